package com.telroren.pimenton.http.json

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.telroren.pimenton.http.ApiResponse
import com.telroren.pimenton.http.HttpException
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Reads the backend's envelope (see ApiResponse). A declared ApiResponse gets the envelope as it
 * is; any other type gets data, after a code check that turns a failure into HttpException. A
 * String gets data's text (a JSON object as its JSON). A missing data, or one of another shape,
 * reads as an empty object (or list), so Rx streams and suspend calls, which refuse null, still
 * get a value.
 */
class ApiResponseConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val gson = SafeDeserializer.gson
        val raw = getRawType(type)
        if (raw == ApiResponse::class.java) {
            return Converter<ResponseBody, Any?> { body -> body.use { gson.fromJson<Any>(it.charStream(), type) } }
        }
        val envelopeType = object : TypeToken<ApiResponse<JsonElement>>() {}.type
        val empty = if (raw.isArray || Collection::class.java.isAssignableFrom(raw)) JsonArray() else JsonObject()
        return Converter<ResponseBody, Any?> { body ->
            val envelope: ApiResponse<JsonElement> = body.use { gson.fromJson(it.charStream(), envelopeType) }
                ?: throw JsonParseException("reply is not an envelope")
            if (!envelope.isSuccess) {
                throw HttpException(envelope.code, envelope.msg)
            }
            val data = envelope.data?.takeUnless { it.isJsonNull }
            when {
                raw != String::class.java -> data?.let { gson.fromJson<Any>(it, type) } ?: gson.fromJson<Any>(empty, type)
                data == null -> ""
                data.isJsonPrimitive -> data.asString
                else -> data.toString()
            }
        }
    }
}
