package com.obvano.obvano.network;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The two Retrofit clients: the backend, and the card gateway. Their base URLs are the settings
 * base_url and card_gateway_url in network.properties; a system property of the same name wins.
 * Callbacks are delivered on the main thread.
 */
public class RetrofitClient {
    private static Retrofit retrofit;
    private static Retrofit retrofit2;

    public static synchronized Retrofit getClient() {
        if (retrofit == null) {
            retrofit = builder("base_url").addConverterFactory(GsonConverterFactory.create()).build();
        }
        return retrofit;
    }

    public static synchronized Retrofit getClient2() {
        if (retrofit2 == null) {
            retrofit2 = builder("card_gateway_url")
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit2;
    }

    private static Retrofit.Builder builder(String setting) {
        Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder().baseUrl(setting(setting)).callbackExecutor(main::post);
    }

    static String setting(String key) {
        Properties properties = new Properties();
        try (InputStream in = RetrofitClient.class.getResourceAsStream("/network.properties")) {
            properties.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("network.properties is unreadable", e);
        }
        return System.getProperty(key, properties.getProperty(key));
    }
}
