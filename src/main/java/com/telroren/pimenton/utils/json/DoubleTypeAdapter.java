/*
 * Gson adapter for Double that does not throw on malformed input. Nulls, booleans, non-numeric
 * strings, objects, arrays and unreadable numbers all become 0 after a log entry. Numeric strings
 * are parsed, so "2.5" and 2.5 both read as 2.5, and writing turns a null Double into 0.
 */
package com.telroren.pimenton.utils.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.telroren.wtp.log.LoggerFacade;

import java.io.IOException;

public class DoubleTypeAdapter extends TypeAdapter<Double> {
    /**
     * A null value is written as 0, so output never contains JSON null. Exceptions from the writer
     * are printed and swallowed rather than passed on.
     */
    @Override
    public void write(JsonWriter out, Double value) throws IOException {
        try {
            if (value == null) {
                value = 0D;
            }
            out.value(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Double read(JsonReader in) throws IOException {
        try {
            // nextNull consumes the token, which keeps the reader positioned for the next value.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                LoggerFacade.logErrorMessage("TypeAdapter", "null is not a number");
                return 0D;
            }

            // The boolean is consumed inside the log call, which moves the reader past it; true
            // therefore reads as 0.
            if (in.peek() == JsonToken.BOOLEAN) {
                LoggerFacade.logErrorMessage("TypeAdapter", in.nextBoolean() + " is not a number");
                return 0D;
            }

            // Strings that fail NumberStrings.isNumeric, such as "abc", are consumed, logged and
            // read as 0.
            if (in.peek() == JsonToken.STRING) {
                String number = in.nextString();
                if (NumberStrings.isNumeric(number)) {
                    return Double.parseDouble(number);
                } else {
                    LoggerFacade.logErrorMessage("TypeAdapter", number + " is not a number");
                    return 0D;
                }
            }
            // Objects and arrays are skipped and read as 0. Any other token goes to nextDouble;
            // its failures fall through both catches to the final return of 0.
            if (in.peek() == JsonToken.BEGIN_OBJECT || in.peek() == JsonToken.BEGIN_ARRAY) {
                in.skipValue();
                LoggerFacade.logErrorMessage("TypeAdapter", "object or array is not a number");
                return 0D;
            }
            Double result = in.nextDouble();
            return result == null ? 0D : result;
        } catch (NumberFormatException e) {
            LoggerFacade.logWtfWithThrowable("TypeAdapter", e.getMessage(), e);
        } catch (Exception e) {
            LoggerFacade.logWtfWithThrowable("TypeAdapter", e.getMessage(), e);
        }
        return 0D;
    }
}
