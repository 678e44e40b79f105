/*
 * Fetches a route from OSRM on the IO dispatcher and draws it on the map as a thick overlay; if
 * end is null, the waypoint list holds only start.
 */
package com.valvorix.gatir.feature.map

import com.valvorix.gatir.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.osmdroid.bonuspack.routing.OSRMRoadManager
import org.osmdroid.util.GeoPoint

suspend fun MapActivity.directionDriverToDestination(
    start: GeoPoint,
    end: GeoPoint?,
    roadManager: OSRMRoadManager
) {
    withContext(Dispatchers.IO) {
        val waypoints = ArrayList<GeoPoint>().apply {
            add(start)
            end?.let {
                add(it)
            }
        }
        roadManager.setMean("routed-foot/route/v1/driving/")
        val road = roadManager.getRoad(waypoints)
        val roadOverlay =
            OSRMRoadManager.buildRoadOverlay(road, getColor(R.color.purple_200), 30.0F)
        // Overlay changes and invalidate must run on the main thread, which the IO block is not.
        runOnUiThread {
            mMap.overlays.add(roadOverlay)
            mMap.invalidate()
        }
    }
}
