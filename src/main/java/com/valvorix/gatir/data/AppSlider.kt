/*
 * Describes one slider entry (name, image, description and active flag) as a Parcelable value.
 */
package com.valvorix.gatir.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppSlider(
    val Description: String,
    val Slider_Name: String,
    val IsActive: Boolean,
    val Slider_Image:String,
): Parcelable
