/*
 * Creates the ApiService the app calls for store requests. Every instance parses JSON with a
 * lenient Gson and hands Retrofit callbacks to a main-looper Handler, so callback code can touch
 * views directly.
 */
package com.example.MallLine.data.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the store client. The setting mallline.store.url, when given, replaces the base URL.
 */
public class NetworkClient {

    public static ApiService NetWorkClient() {
        return NetWorkClient("https://store.example/");
    }

    public static ApiService NetWorkClient(String baseUrl) {
        // Each callback posted through this handler runs on the UI thread rather than on the
        // thread that finished the request.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("mallline.store.url", baseUrl))
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .callbackExecutor(mainHandler::post)
                .build()
                .create(ApiService.class);
    }
}
