/*
 * Three fixed vehicle categories, with ordinals 0 to 2 in declared order.
 */
package com.valvorix.gatir.data

enum class VehicleTypeEnum{
    sadan,motorcycle,cargo
}
