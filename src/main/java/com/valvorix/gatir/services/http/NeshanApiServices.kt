/*
 * Declares the Neshan reverse-geocoding call, which turns a latitude and longitude into an address
 * response.
 */
package com.valvorix.gatir.services.http

import com.valvorix.gatir.data.GeoAddressResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface NeshanApiServices {
    @GET("reverse")
    fun getPointAddress(@Query("lat") lat: Double, @Query("lng") lng: Double): Single<GeoAddressResponse>
}
