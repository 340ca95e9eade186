/*
 * Creates a Retrofit Service whose OkHttp client reads the saved access token afresh for each
 * outgoing request. Because of this, a token saved after the service is built still gets sent.
 * Each call builds a new client and a new Retrofit instance.
 */
package com.solvodor.abdental.Rest.network;

import com.solvodor.abdental.entities.TokenManager;
import com.solvodor.abdental.include.Config;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the older Service over the configured API base URL. Every request carries the stored
 * token as header "token", and replies are handed to the main thread.
 */
public class ServiceFactory {

    public static Service getServices(final TokenManager tokenManager) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        Request.Builder request = chain.request().newBuilder();
                        // getToken returns a new AccessToken each time; its value is null when
                        // nothing is stored, and then the header is left off.
                        String token = tokenManager.getToken().getAccessToken();
                        if (token != null) {
                            request.header("token", token);
                        }
                        return chain.proceed(request.build());
                    }
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(Config.apiBaseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(com.solvodor.abdental.RestNew.network.ServiceFactory.mainThread())
                .build()
                .create(Service.class);
    }
}
