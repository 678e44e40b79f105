/*
 * Drives MapActivity end to end: choosing a vehicle, centring the map by province, and turning the
 * map centre into an address in the search field. It then fills the origin and destination
 * dialogs, prices the trip, and starts AwaitingDeliveryActivity with the built order. Two further
 * tests cover the profile overlay with the find-me button, and a denied location permission for a
 * module without vehicles. openLeg is the shared step for both legs: it taps the confirm button
 * and returns the DeliveryDialogFragment found under the confirm tag once its view exists.
 */
package com.valvorix.gatir

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.valvorix.gatir.adapter.VehiclesAdapter
import com.valvorix.gatir.data.AppModule
import com.valvorix.gatir.data.DeliveryDetail
import com.valvorix.gatir.feature.Delivery.AwaitingDeliveryActivity
import com.valvorix.gatir.feature.Delivery.DeliveryDialogFragment
import com.valvorix.gatir.feature.map.MapActivity
import com.valvorix.gatir.feature.profile.ProfileFragment
import com.valvorix.gatir.services.http.ApiServices
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PlaceOrderTest : AppTest() {

    @Test
    fun anOrderIsPlacedFromAModuleThroughBothLegsAndItsPrice() {
        login("09120000091")
        val api = GlobalContext.get().get<ApiServices>()
        // The account's first and last names are set up front because the origin dialog fills the
        // sender's name from the account.
        api.updateUser(JsonObject().apply { addProperty("FirstName", "سارا"); addProperty("LastName", "احمدی") }).blockingAwait()
        // Location permission is granted before the activity starts, so this run skips the
        // permission request that the third test denies.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val module = api.getModules().blockingGet()[0]
        val activity = Robolectric.buildActivity(MapActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MapActivity::class.java).putExtra("extra_module", module)).setup().get()
        val map = activity.findViewById<MapView>(R.id.map)
        val vehicles = activity.findViewById<RecyclerView>(R.id.Vehicles_RV)
        // Vehicles and map markers load asynchronously, and the checks below need both vehicles
        // and both markers in place.
        idleUntil { vehicles.adapter?.itemCount == 2 && map.overlays.count { it is Marker } == 2 }

        // the first vehicle is selected, a tap moves the selection
        val adapter = vehicles.adapter as VehiclesAdapter
        assertTrue(adapter.Vehicles[0].isActive)
        vehicles.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("موتور برقی", adapter.selecteditem.VehicleName)
        assertTrue(!adapter.Vehicles[0].isActive && adapter.Vehicles[1].isActive)

        // a province with coordinates centres the map on them; one without says so
        fun pickProvince(row: Int) {
            activity.findViewById<TextView>(R.id.proviences_btn).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it, row, row.toLong()) }
            idleUntil { true }
        }
        pickProvince(1)
        assertEquals(35.6892, map.mapCenter.latitude, 1e-3)
        assertEquals(51.3890, map.mapCenter.longitude, 1e-3)
        pickProvince(2)
        assertTrue(shows(activity.binding.root, "برای استان مورد نظر شما موقعیتی دریافت نشد"))

        // the map centre's address once the finger lifts
        map.controller.setCenter(GeoPoint(38.0741, 46.2963))
        val now = SystemClock.uptimeMillis()
        // A lone synthetic ACTION_UP, with no DOWN before it, is enough to start the address
        // lookup for the centre set just above.
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10f, 10f, 0))
        val search = activity.findViewById<EditText>(R.id.editTextText_vendorSearch)
        idleUntil { search.text.isNotEmpty() }
        assertEquals("تبریز، میدان ساعت", search.text.toString())

        // origin: the sender comes from the account, and an empty name stops the leg
        map.controller.setZoom(19.0)
        map.controller.setCenter(GeoPoint(38.0, 46.3))
        var dialog = openLeg(activity)
        // The sender field is filled asynchronously from the account, so the test waits for the
        // full name before clearing it.
        idleUntil { dialog.requireView().findViewById<EditText>(R.id.fullname_et).text.toString() == "سارا احمدی" }
        dialog.requireView().findViewById<EditText>(R.id.fullname_et).setText("")
        dialog.requireView().findViewById<TextView>(R.id.submitDelivery_btn).performClick()
        // An empty sender name keeps the dialog open with the error on its layout; after a name is
        // entered, the same button accepts the leg.
        assertEquals("نام فرستنده را وارد نمایید", dialog.requireView().findViewById<TextInputLayout>(R.id.fullnameLayout).error)
        dialog.requireView().findViewById<EditText>(R.id.fullname_et).setText("سارا")
        dialog.requireView().findViewById<TextView>(R.id.submitDelivery_btn).performClick()
        idleUntil { true }
        // Once the origin leg is accepted, the confirm button switches to the destination label,
        // which is what makes the next openLeg open the second leg.
        assertEquals("تایید مقصد", activity.binding.confirmLocationBtn.text)

        // destination a tenth of a degree north: the recipient's name is required
        map.controller.setCenter(GeoPoint(38.1, 46.3))
        // The destination dialog's recipient field starts empty, so submitting at once must raise
        // the recipient-name error.
        dialog = openLeg(activity)
        dialog.requireView().findViewById<TextView>(R.id.submitDelivery_btn).performClick()
        assertEquals("نام گیرنده را وارد نمایید", dialog.requireView().findViewById<TextInputLayout>(R.id.deliverFullNameLayout).error)
        dialog.requireView().findViewById<EditText>(R.id.deliverFullName_tv).setText("رضا")
        dialog.requireView().findViewById<TextView>(R.id.submitDelivery_btn).performClick()
        idleUntil { true }

        // 6.909 miles at 12,000 a mile is 82,908, rounded up to the next thousand
        assertEquals("83,000 تومان", activity.binding.requestPriceTv.text)
        // A price already on a thousand is still raised by a full thousand: 3000 gives 4000, not
        // 3000.
        assertEquals(4000, activity.roundToNextThousand(3000))

        activity.binding.confirmLocationBtn.performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val awaiting = shadowOf(activity).nextStartedActivity
        assertEquals(AwaitingDeliveryActivity::class.java.name, awaiting.component!!.className)
        val sent = awaiting.getParcelableExtra<DeliveryDetail>("data")!!
        // The order sent on carries the rounded price, 83000, not the raw 82,908.
        assertEquals(83000, sent.Amount)
        assertEquals("رضا", sent.OrderDirections[1].DeliverFulltName)
    }

    @Test
    fun profileOverlaysTheMapAndFindMeCentresOnTheUser() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = Robolectric.buildActivity(MapActivity::class.java).setup().get()
        // Opening the profile adds ProfileFragment over the map and makes the find-me button
        // INVISIBLE, so it keeps its space. Going back removes the fragment and shows the button
        // again.
        activity.binding.profileBtn.performClick()
        idleUntil { true }
        assertTrue(activity.supportFragmentManager.fragments.any { it is ProfileFragment })
        assertEquals(View.INVISIBLE, activity.binding.findMeBtn.visibility)
        activity.onBackPressed()
        idleUntil { true }
        assertTrue(activity.supportFragmentManager.fragments.none { it is ProfileFragment })
        assertEquals(View.VISIBLE, activity.binding.findMeBtn.visibility)

        activity.binding.findMeBtn.performClick()
        // Tapping find-me adds myLocationOverlay to the map; the simulated GPS location below is
        // then expected to move the map centre onto it.
        assertTrue(activity.mMap.overlays.contains(activity.myLocationOverlay))
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 38.05; longitude = 46.33 })
        // The recentring does not happen within the click, so the test waits on the latitude and
        // then checks the longitude to the same tolerance.
        idleUntil { Math.abs(activity.mMap.mapCenter.latitude - 38.05) < 1e-4 }
        assertEquals(46.33, activity.mMap.mapCenter.longitude, 1e-4)
    }

    @Test
    fun aDeniedLocationIsNotAskedAgainAndAModuleWithoutVehiclesSelectsNone() {
        val app = RuntimeEnvironment.getApplication()
        // A module built by hand rather than fetched from the server, for which the vehicle list
        // is expected to come back empty.
        val module = AppModule(3, null, "بدون خودرو", null, "", "بدون خودرو", false)
        val activity = Robolectric.buildActivity(MapActivity::class.java,
            Intent(app, MapActivity::class.java).putExtra("extra_module", module)).setup().get()
        // No permission is granted in this test, so starting the activity requests
        // ACCESS_FINE_LOCATION alone.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // assertSame proves a denial starts no second request: the last request is still the first
        // one.
        assertSame(request, shadowOf(activity).lastRequestedPermission)
        assertEquals("Denied!", ShadowToast.getTextOfLatestToast())

        val vehicles = activity.findViewById<RecyclerView>(R.id.Vehicles_RV)
        idleUntil { vehicles.adapter != null }
        assertEquals(0, vehicles.adapter!!.itemCount)
    }

    private fun openLeg(activity: MapActivity): DeliveryDialogFragment {
        activity.binding.confirmLocationBtn.performClick()
        // The dialog is shown asynchronously; waiting for its view lets callers use requireView
        // without it throwing.
        idleUntil { activity.supportFragmentManager.findFragmentByTag("confirm")?.view != null }
        return activity.supportFragmentManager.findFragmentByTag("confirm") as DeliveryDialogFragment
    }
}
