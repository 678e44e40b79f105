/*
 * Centres and animates the map on the location overlay's current fix, shows that overlay and zooms
 * in.
 */
package com.valvorix.gatir.feature.map

fun MapActivity.updateLocationCamera() {
    currentPoint = myLocationOverlay.myLocation
    mapController.apply {
        setCenter(currentPoint)
        animateTo(currentPoint)
    }
    mMap.overlays.add(myLocationOverlay)
    mapController.setZoom(19.0)
}
