/*
 * Describes one app module (its name, icon, description, active flag and optional color and
 * activity name) as a Parcelable value.
 */
package com.valvorix.gatir.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppModule(
    val Id: Int,
    val BackgroundColor: String?,
    val Description: String,
    val ModuleActivityName: String?,
    val ModuleIcon: String,
    val ModuleName: String,
    val IsActive: Boolean

) : Parcelable
