// Stand-in for osmbonuspack's Road (no registry serves osmbonuspack here): the points of a route
// as OSRMRoadManager got it, and whether it was found.
package org.osmdroid.bonuspack.routing

import org.osmdroid.util.GeoPoint

class Road(val mRouteHigh: ArrayList<GeoPoint> = ArrayList(), val mStatus: Int = STATUS_INVALID) {
    companion object {
        const val STATUS_OK = 0
        const val STATUS_INVALID = 1
    }
}
