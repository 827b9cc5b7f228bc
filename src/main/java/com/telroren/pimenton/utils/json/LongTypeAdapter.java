/*
 * Gson adapter for Long that reads leniently. Nulls, booleans, strings failing
 * NumberStrings.isInteger, non-integral numbers, objects and arrays all yield 0 with a log entry,
 * and a null Long is written as 0.
 */
package com.telroren.pimenton.utils.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.telroren.wtp.log.LoggerFacade;

import java.io.IOException;

public class LongTypeAdapter extends TypeAdapter<Long> {
    @Override
    public void write(JsonWriter out, Long value) throws IOException {
        try {
            if (value == null) {
                value = 0L;
            }
            out.value(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Long read(JsonReader in) throws IOException {
        try {
            // Consuming the null keeps the reader aligned for the next value.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                LoggerFacade.logErrorMessage("TypeAdapter", "null is not a number");
                return 0L;
            }

            if (in.peek() == JsonToken.BOOLEAN) {
                LoggerFacade.logErrorMessage("TypeAdapter", in.nextBoolean() + " is not a number");
                return 0L;
            }

            // Only strings passing NumberStrings.isInteger reach parseLong. A string that passes
            // but exceeds the long range throws and ends in the outer catch as 0.
            if (in.peek() == JsonToken.STRING) {
                String number = in.nextString();
                if (NumberStrings.isInteger(number)) {
                    return Long.parseLong(number);
                } else {
                    LoggerFacade.logErrorMessage("TypeAdapter", number + " is not a int number");
                    return 0L;
                }
            }
            // If nextLong fails, for example on 1.5 (NumberFormatException) or on an object
            // (IllegalStateException), skipValue consumes the value or the whole structure so the
            // reader is not left on it. The rethrow then reaches the outer catch, which returns 0.
            try {
                return in.nextLong();
            } catch (NumberFormatException | IllegalStateException e) {
                in.skipValue();
                throw e;
            }
        } catch (Exception e) {
            LoggerFacade.logWtfWithThrowable("TypeAdapter", "Not a number", e);
            return 0L;
        }
    }
}
