package com.solvodor.abdental.RestNew.network;

import android.os.Handler;
import android.os.Looper;

import com.solvodor.abdental.include.Config;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Service over the configured API base URL. Replies are handed to the main thread.
 */
public class ServiceFactory {

    public static Service getServices() {
        return new Retrofit.Builder()
                .baseUrl(Config.apiBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainThread())
                .build()
                .create(Service.class);
    }

    /**
     * Runs each callback on the main thread, as Retrofit does by itself only on a device.
     */
    public static Executor mainThread() {
        final Handler handler = new Handler(Looper.getMainLooper());
        return new Executor() {
            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }
        };
    }
}
