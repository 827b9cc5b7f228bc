/*
 * Gson adapter for Float that reads leniently, turning null, booleans, non-numeric strings,
 * objects, arrays and parse failures into 0 with a log entry. Unlike the Double adapter it writes
 * through value(String), so numbers are written as JSON strings.
 */
package com.telroren.pimenton.utils.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.telroren.wtp.log.LoggerFacade;

import java.io.IOException;

public class FloatTypeAdapter extends TypeAdapter<Float> {
    @Override
    public void write(JsonWriter out, Float value) throws IOException {
        // A null value becomes 0F. A value such as 1.5F is written as the quoted string "1.5",
        // which this adapter reads back through its STRING branch. Writer exceptions are printed,
        // not rethrown.
        try {
            if (value == null) {
                value = 0F;
            }
            out.value(value.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Float read(JsonReader in) throws IOException {
        try {
            // Consuming the null keeps the reader aligned for the following value.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                LoggerFacade.logErrorMessage("TypeAdapter", "null is not a number");
                return 0F;
            }

            // nextBoolean runs inside the log call, so the boolean is consumed before 0 is
            // returned.
            if (in.peek() == JsonToken.BOOLEAN) {
                LoggerFacade.logErrorMessage("TypeAdapter", in.nextBoolean() + " is not a number");
                return 0F;
            }

            if (in.peek() == JsonToken.STRING) {
                // Only strings accepted by NumberStrings.isNumeric reach parseFloat; any other
                // string is logged and read as 0.
                String number = in.nextString();
                if (NumberStrings.isNumeric(number)) {
                    return Float.parseFloat(number);
                } else {
                    LoggerFacade.logErrorMessage("TypeAdapter", number + " is not a number");
                    return 0F;
                }
            }
            if (in.peek() == JsonToken.BEGIN_OBJECT || in.peek() == JsonToken.BEGIN_ARRAY) {
                in.skipValue();
                LoggerFacade.logErrorMessage("TypeAdapter", "object or array is not a number");
                return 0F;
            }
            // Bare JSON numbers arrive here and are read as text. Objects or arrays are skipped
            // above and give 0.
            return Float.valueOf(in.nextString());
        } catch (Exception e) {
            // Every failure from the branches above lands here, is logged with a fixed message and
            // read as 0.
            LoggerFacade.logWtfWithThrowable("TypeAdapter", "Not a number", e);
            return 0F;
        }
    }
}
