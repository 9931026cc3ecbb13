/*
 * Supplies Retrofit with converters backed by one Gson instance: for each declared request or
 * response type it asks that Gson for a TypeAdapter and wraps it in RequestBodyConverter or
 * ResponseBodyConverter. The constructor is private, so instances come from Companion.create,
 * which uses a default-configured Gson.
 */
package com.dramero.base.net;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * HTTP 请求响应内容转换器
 *
 */
public final class CustomConverterFactory extends Converter.Factory {
    public static final Companion Companion = new Companion();

    private final Gson gson;

    private CustomConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public final Gson getGson() {
        return gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The type token is built from the Retrofit parameter type, so each endpoint gets an
        // adapter that matches its declared Java type.
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        return new RequestBodyConverter(this.gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The same Gson is reused here, so response parsing follows the same settings as request
        // serialization.
        TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
        return new ResponseBodyConverter(this.gson, adapter);
    }

    public static final class Companion {
        private Companion() {
        }

        public final CustomConverterFactory create() {
            return new CustomConverterFactory(new Gson());
        }
    }
}
