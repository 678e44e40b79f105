// Stand-in for osmbonuspack's OSRMRoadManager (no registry serves osmbonuspack here), with the
// members the app calls: it asks an OSRM-style routing service for the road through the waypoints
// and builds an osmdroid Polyline overlay from it. It reads the app's gatir.server setting.
package org.osmdroid.bonuspack.routing

import android.content.Context
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Polyline

class OSRMRoadManager(context: Context, private val userAgent: String) {
    private var mean = "routed-car/route/v1/driving/"

    fun setMean(mean: String) {
        this.mean = mean
    }

    /**
     * Blocking: the road through the waypoints, or an empty road with STATUS_INVALID when the
     * service can't be reached or finds none.
     */
    fun getRoad(waypoints: ArrayList<GeoPoint>): Road {
        val coordinates = waypoints.joinToString(";") { "${it.longitude},${it.latitude}" }
        return try {
            val connection = URL("$serviceUrl$mean$coordinates?overview=full&geometries=geojson")
                .openConnection() as HttpURLConnection
            connection.setRequestProperty("User-Agent", userAgent)
            val json = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
            val routes = json.optJSONArray("routes")
            if (json.optString("code") != "Ok" || routes == null || routes.length() == 0) return Road()
            val points = routes.getJSONObject(0).getJSONObject("geometry").getJSONArray("coordinates")
            val route = ArrayList<GeoPoint>()
            for (i in 0 until points.length()) {
                val point = points.getJSONArray(i)
                route.add(GeoPoint(point.getDouble(1), point.getDouble(0)))
            }
            Road(route, Road.STATUS_OK)
        } catch (e: Exception) {
            Road()
        }
    }

    companion object {
        /** The routing service; the app's gatir.server setting points it at this machine for runs and tests. */
        @JvmStatic
        val serviceUrl: String
            get() = System.getProperty("gatir.server")?.plus("routing/") ?: "https://routing.openstreetmap.de/"

        @JvmStatic
        fun buildRoadOverlay(road: Road, color: Int, width: Float): Polyline {
            val overlay = Polyline()
            overlay.setPoints(road.mRouteHigh)
            overlay.outlinePaint.color = color
            overlay.outlinePaint.strokeWidth = width
            return overlay
        }
    }
}
