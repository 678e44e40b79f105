/*
 * Builds the Retrofit client for the backend. Each request passes through an interceptor that adds
 * the bearer token and the JSON accept and host headers, then through a logger. AppAuthenticator
 * is attached to handle authentication challenges.
 */
package com.valvorix.gatir.services.http

import com.example.easytop.services.http.AppAuthenticator
import com.valvorix.gatir.common.TokenContainer
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

const val DEVELOPMENT_BASE_URL = "http://10.0.2.2:5015/api/"
const val DEVELOPMENT_HOST = "localhost:5015"

const val PRODUCTION_BASE_URL = "https://app.example/api/"
const val PRODUCTION_HOST = "app.example"

/**
 * Switching servers means changing both lines together, since the Host header comes from
 * CURRENT_HOST while requests go to CURRENT_BASE_URL.
 */
const val CURRENT_BASE_URL = PRODUCTION_BASE_URL
const val CURRENT_HOST = PRODUCTION_HOST


fun createApiServiceInstance(): ApiServices {

    val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val oldRequest = chain.request()
                val newRequestBuilder = oldRequest.newBuilder()

                // Add the bearer token if one is set
                if (TokenContainer.token != null) {
                    newRequestBuilder.addHeader("Authorization", "Bearer ${TokenContainer.token}")
                }

                newRequestBuilder.addHeader("Accept", "application/json")
                newRequestBuilder.addHeader("Host", CURRENT_HOST)
                newRequestBuilder.method(oldRequest.method, oldRequest.body)
                return@addInterceptor chain.proceed(newRequestBuilder.build())
            }
            // Bodies carry the login code and the tokens, so only the development server logs them.
            .addInterceptor(HttpLoggingInterceptor().apply { redactHeader("Authorization") }.setLevel(
                if (CURRENT_BASE_URL == PRODUCTION_BASE_URL) HttpLoggingInterceptor.Level.HEADERS else HttpLoggingInterceptor.Level.BODY))
            .authenticator(AppAuthenticator())
            .readTimeout(60, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .connectTimeout(60, TimeUnit.SECONDS)
            .build()


    // A non-null localServer replaces the base URL with its value plus api/. For example, a value
    // ending in :5015/ gives :5015/api/, so that value needs its trailing slash.
    val retrofit = Retrofit.Builder().baseUrl(localServer?.plus("api/") ?: CURRENT_BASE_URL)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
    return retrofit.create(ApiServices::class.java)
}
