package com.telroren.pimenton.utils.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.telroren.wtp.log.LoggerFacade;

import java.io.IOException;

public class IntegerTypeAdapter extends TypeAdapter<Integer> {
    @Override
    public void write(JsonWriter out, Integer value) throws IOException {
        // A null value is written as 0, and errors are printed rather than rethrown.
        try {
            if (value == null) {
                value = 0;
            }
            out.value(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Integer read(JsonReader in) throws IOException {
        // Quoted values must pass NumberStrings.isInteger, so "12" gives 12 but "1.5" gives 0.
        try {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                LoggerFacade.logErrorMessage("TypeAdapter", "null is not a number");
                return 0;
            }

            if (in.peek() == JsonToken.BOOLEAN) {
                LoggerFacade.logErrorMessage("TypeAdapter", in.nextBoolean() + " is not a number");
                return 0;
            }

            if (in.peek() == JsonToken.STRING) {
                String number = in.nextString();
                if (NumberStrings.isInteger(number)) {
                    return Integer.parseInt(number);
                } else {
                    LoggerFacade.logErrorMessage("TypeAdapter", number + " is not a int number");
                    return 0;
                }
            }
            // A bare 1.5 or a value beyond the int range makes nextInt throw, so it reads as 0.
            try {
                return in.nextInt();
            } catch (NumberFormatException | IllegalStateException e) {
                in.skipValue();
                throw e;
            }
        } catch (Exception e) {
            LoggerFacade.logWtfWithThrowable("TypeAdapter", "Not a number", e);
            return 0;
        }
    }
}
