/*
 * Builds the Retrofit client for the Neshan map API. It attaches the API key and the JSON accept
 * header to every request, and it logs full bodies with the key redacted.
 */
package com.valvorix.gatir.services.http

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

private const val BASE_URL = "https://api.neshan.org/v5/"

fun createNeshanApiServiceInstance(): NeshanApiServices {

    val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val oldRequest = chain.request()
                val newRequestBuilder = oldRequest.newBuilder()
                newRequestBuilder.addHeader("Accept", "application/json")
                // The key travels in this header on every request, and the logger below prints it
                // redacted.
                newRequestBuilder.addHeader("Api-Key", "YOUR_NESHAN_API_KEY")
                newRequestBuilder.method(oldRequest.method, oldRequest.body)
                return@addInterceptor chain.proceed(newRequestBuilder.build())
            }
            .addInterceptor(HttpLoggingInterceptor().apply { redactHeader("Api-Key") }.setLevel(HttpLoggingInterceptor.Level.BODY))
            .readTimeout(60, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .connectTimeout(60, TimeUnit.SECONDS)
            .build()

    // When localServer is set, its value plus v5/ replaces the public Neshan base URL, in the same
    // way as the api/ override in createApiServiceInstance.
    val retrofit = Retrofit.Builder().baseUrl(localServer?.plus("v5/") ?: BASE_URL)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
    return retrofit.create(NeshanApiServices::class.java)
}
