/*
 * Hands out Retrofit service proxies from one eager singleton, so every proxy shares the same
 * client and interceptor chain, while create builds a new Retrofit on each call.
 */
package com.dramero.base.net;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * 创建 Retrofit 接口：共用一个 OkHttpClient（RequestInterceptor 把表单请求改成带签名的 JSON），
 * 数据转换用 CustomConverterFactory。
 */
public final class RetrofitFactory {
    private static final RetrofitFactory INSTANCE = new RetrofitFactory();

    private final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new RequestInterceptor())
            .build();

    private RetrofitFactory() {
    }

    public static RetrofitFactory getInstance() {
        return INSTANCE;
    }

    /**
     * baseUrl must end in "/", or Retrofit.Builder throws IllegalArgumentException.
     */
    public <T> T create(String baseUrl, Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(CustomConverterFactory.Companion.create())
                .build()
                .create(service);
    }
}
