/*
 * Parses a response body into the target type. The whole body is read as a string, passed through
 * ApiConfig.filterResult, and the filtered JSON is read with the TypeAdapter that
 * CustomConverterFactory chose for the declared return type.
 */
package com.dramero.base.net;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.StringReader;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import unnamed.AdConfig;
import unnamed.ApiConfig;

/**
 * 相应结果转换器
 *
 */
public final class ResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    public ResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() reads the full body into memory, so filterResult gets the complete text before
        // parsing.
        String json = value.string();
        ApiConfig apiConfig = AdConfig.INSTANCE.getApiConfig();
        json = apiConfig.filterResult(json);
        JsonReader jsonReader = this.gson.newJsonReader(new StringReader(json));
        try {
            return adapter.read(jsonReader);
        } finally {
            value.close();
            jsonReader.close();
        }

    }
}
