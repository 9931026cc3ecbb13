/*
 * Turns a request object into a JSON request body. The object is written through its Gson
 * TypeAdapter into an in-memory okio Buffer, and the bytes are sent with an application/json UTF-8
 * media type. CustomConverterFactory creates one converter per request parameter type.
 */
package com.dramero.base.net;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

/**
 *
 * 请求数据的类型转换
 */
public final class RequestBodyConverter<T> implements Converter<T, RequestBody> {
    public static final Companion Companion = new Companion();

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    public RequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    public final TypeAdapter<T> getAdapter() {
        return this.adapter;
    }

    public static final class Companion {
        private Companion() {
        }
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        // The writer encodes as UTF-8 so the bytes agree with the charset declared in MEDIA_TYPE.
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        JsonWriter jsonWriter = this.gson.newJsonWriter(writer);
        this.adapter.write(jsonWriter, value);
        // Closing flushes the JsonWriter and the OutputStreamWriter into the buffer. Without this,
        // buffered output could be missing from the bytes read next.
        jsonWriter.close();
        // readByteString drains the buffer, so the body holds exactly the serialized JSON.
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
