package com.telroren.pimenton.http.json

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * The app's Gson. A value of the wrong JSON type ("" for a number, a string for an object, an
 * object for a list ...) reads as null, so a field keeps its default and the rest of the reply
 * still parses, instead of failing the whole call.
 */
object SafeDeserializer {

    val gson: Gson = GsonBuilder().registerTypeAdapterFactory(SafeFactory).create()

    private object SafeFactory : TypeAdapterFactory {
        override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
            val delegate = gson.getDelegateAdapter(this, type)
            return object : TypeAdapter<T>() {
                override fun write(out: JsonWriter, value: T?) = delegate.write(out, value)

                override fun read(reader: JsonReader): T? {
                    // The value is taken whole first, so a failure inside it leaves the reader
                    // at the next value.
                    val tree = JsonParser.parseReader(reader)
                    return try {
                        delegate.fromJsonTree(tree)
                    } catch (e: JsonParseException) {
                        null
                    } catch (e: IllegalStateException) {
                        null
                    } catch (e: NumberFormatException) {
                        null
                    }
                }
            }
        }
    }
}
