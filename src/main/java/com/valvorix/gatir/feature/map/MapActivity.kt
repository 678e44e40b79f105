/*
 * Runs a map screen in two modes, chosen by whether the launching intent carries a DeliveryDetail.
 * Without one, the user pans the osmdroid map so its centre marks a point and confirms it through
 * DeliveryDialogFragment. onDialogSubmit then collects the origin and then the destination into
 * markersList, shows a price from the straight-line distance and the selected vehicle's rate, and
 * the next confirm tap sends the order. With one, the screen tracks an existing order: it draws
 * the pickup, drop-off and driver, routes the driver to the pickup, and follows WebSocketManager
 * events to move the driver until the order ends and a survey opens. Both modes share the map's
 * overlay list, where markers are found by id, and the confirm button, whose listener tracking
 * mode replaces.
 */
package com.valvorix.gatir.feature.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.GpsStatus
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvorix.gatir.R
import com.valvorix.gatir.adapter.VehiclesAdapter
import com.valvorix.gatir.common.AppBaseActivity
import com.valvorix.gatir.common.EXTRA_KEY_DATA
import com.valvorix.gatir.common.EXTRA_KEY_MODULE
import com.valvorix.gatir.common.KEY_ORDER_PREFERENCES
import com.valvorix.gatir.common.asyncNetworkRequest
import com.valvorix.gatir.common.formatPrice
import com.valvorix.gatir.common.ws_mapper.WebSocketBaseMessage
import com.valvorix.gatir.common.ws_mapper.WebSocketEvent
import com.valvorix.gatir.data.AppModule
import com.valvorix.gatir.data.DeliveryDetail
import com.valvorix.gatir.data.DriverLocationUpdate
import com.valvorix.gatir.data.OrderDirection
import com.valvorix.gatir.data.Vehicle
import com.valvorix.gatir.data.VehicleTypeEnum
import com.valvorix.gatir.databinding.ActivityMapBinding
import com.valvorix.gatir.feature.Delivery.ApplyCouponFragment
import com.valvorix.gatir.feature.Delivery.DeliveryDialogFragment
import com.valvorix.gatir.feature.Delivery.DeliveryViewModel
import com.valvorix.gatir.feature.checkout.CheckoutActivity
import com.valvorix.gatir.feature.profile.ProfileFragment
import com.valvorix.gatir.feature.survey.SurveyActivity
import com.valvorix.gatir.services.ImageLoadingService
import com.valvorix.gatir.services.http.NeshanApiServices
import com.valvorix.gatir.services.socket.MyWebSocketListener
import com.valvorix.gatir.services.socket.WebSocketManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.WebSocket
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.osmdroid.api.IMapController
import org.osmdroid.bonuspack.routing.OSRMRoadManager
import org.osmdroid.config.Configuration
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polyline
import org.osmdroid.views.overlay.mylocation.GpsMyLocationProvider
import org.osmdroid.views.overlay.mylocation.IMyLocationProvider
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay
import timber.log.Timber
import kotlin.math.PI
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin

/**
 * Marker ids: changeMarkerLocation finds the driver's marker by DRIVER_POINT, and the agents
 * observer removes earlier agent markers by AGENT_POINT before adding new ones.
 */
private const val DRIVER_POINT = "DriverPoint"
private const val AGENT_POINT = "AgentPoint"

/**
 * Acts as the vehicle list's click listener, a GPS status listener and the delivery dialog's
 * result listener, so the adapter and DeliveryDialogFragment report back into this activity's
 * onClick and onDialogSubmit.
 */
class MapActivity : AppBaseActivity(), VehiclesAdapter.VehicleItemEventListener,
    GpsStatus.Listener, DeliveryDialogFragment.DialogResultListener {
    val provienceViewModel: ProvienceViewModel by viewModel()
    /**
     * Registered as a field initializer, so it exists before the activity starts, which the
     * Activity Result API requires. Only fine location is requested, and a grant starts the
     * location overlay.
     */
    private var permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // Permission granted, you can now perform the action that requires the permission.
                requestLocationUpdate()
                Toast.makeText(this, "Granted", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "Denied!", Toast.LENGTH_SHORT).show()
            }
        }


    /**
     * Set from binding.map in onCreate before initializeOSM; mMap and binding.map are the same
     * view and both are used below.
     */
    lateinit var mMap: MapView
    private val REQUEST_PERMISSIONS_REQUEST_CODE = 1
    /**
     * Created in initializeOSM; requestLocationUpdate adds it to the map and enables it.
     */
    lateinit var myLocationOverlay: MyLocationNewOverlay
    lateinit var mapController: IMapController
    var currentPoint: GeoPoint? = null
    lateinit var binding: ActivityMapBinding
    /**
     * Origin then destination, each the selector marker as it was when the user submitted the
     * dialog. Its size picks what the confirm button does: two sends the order, fewer opens the
     * dialog.
     */
    private var markersList: List<Marker> = emptyList()

    private val deliveryViewModel: DeliveryViewModel by inject()
    /**
     * Non-null only when the intent carried an existing order; that switches onCreate into
     * tracking mode.
     */
    private var deliveryDetail: DeliveryDetail? = null
    /**
     * Kept only so onDestroy can tell whether WebSocketManager still holds this screen's listener.
     */
    private var socketListener: MyWebSocketListener? = null


    /**
     * Read from the intent; when it is null, onStart loads neither vehicles nor agents.
     */
    private var selectedModule: AppModule? = null

    private val imageLoadingService: ImageLoadingService by inject()
    private val neshanApiServices: NeshanApiServices by inject()
    /**
     * Sent as the new order's VehicleId.
     */
    private var vehicleId = 1
    lateinit var vehiclesAdapter: VehiclesAdapter
    val compositeDisposable = CompositeDisposable()


    private fun requestLocationUpdate() {
        // The map draws only its overlays; added once, however often find-me is tapped.
        if (!mMap.overlays.contains(myLocationOverlay)) mMap.overlays.add(myLocationOverlay)
        myLocationOverlay.enableMyLocation()

        // ic_user_loc must be a BitmapDrawable, since resize casts to one. It is scaled to 150 by
        // 150 pixels and used for both the still and the moving icon, each anchored at its centre
        // so the icon sits on the fix.
        val currentDraw = ResourcesCompat.getDrawable(resources, R.drawable.ic_user_loc, null)
        var currentIcon: Bitmap? = null
        if (currentDraw != null) {
            currentIcon = (resize(currentDraw, 150, 150) as BitmapDrawable).bitmap
        }

        myLocationOverlay.isDrawAccuracyEnabled = false
        myLocationOverlay.setPersonAnchor(.5f, .5f)
        myLocationOverlay.setDirectionAnchor(.5f, .5f)
        myLocationOverlay.setPersonIcon(currentIcon)
        myLocationOverlay.setDirectionIcon(currentIcon)
        // Keeps the map moving with each new fix.
        myLocationOverlay.enableFollowLocation()
        // The first-fix callback is moved onto Dispatchers.Main, so updateLocationCamera runs on
        // the main thread.
        myLocationOverlay.runOnFirstFix {
            GlobalScope.launch(Dispatchers.Main) {
                updateLocationCamera()
            }
        }
    }

    /**
     * Removes every overlay, not only markers, so the location overlay goes too; tapping find-me
     * later adds that overlay back.
     */
    private fun clearMarkers() {
        mMap.overlays.clear()
        mMap.invalidate()
    }

    /**
     * Moves every marker whose id matches; with no match nothing changes. Each DRIVER_LOCATION
     * event moves the DRIVER_POINT marker this way.
     */
    fun changeMarkerLocation(newLocation: GeoPoint, id: String) {
        for (overlay in mMap.overlays) {
            if (overlay is Marker && overlay.id == id) {
                // Change the marker location
                overlay.position = newLocation
                mMap.invalidate()
            }
        }
    }

    /**
     * Removes the route drawn before, leaving the markers. The route is drawn afterwards in a
     * coroutine dispatched on the main thread.
     */
    private fun directionDriverToDestination(point: GeoPoint, point2: GeoPoint? = null) {
        mMap.overlays.removeAll { it is Polyline }
        mMap.invalidate()
        // A new road manager and a new main-thread scope are made on each call. The call runs once
        // when tracking starts and again on each driver location event.
        val roadManager = OSRMRoadManager(this, packageName)
        val context = CoroutineScope(Dispatchers.Main)
        context.launch {
            directionDriverToDestination(point, point2, roadManager)
        }
    }

    private fun initializeOSM() {
        // MAPNIK tiles with pinch and button zoom. The osmdroid configuration is loaded from
        // preferences named after the app, after onCreate has set the user agent.
        mMap.setTileSource(TileSourceFactory.MAPNIK)
        mMap.setBuiltInZoomControls(true)
        mMap.setMultiTouchControls(true)
        Configuration.getInstance().load(
            this@MapActivity,
            getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE)
        )
        mMap.setMultiTouchControls(true)

        val locationProvider: IMyLocationProvider = GpsMyLocationProvider(this)

        // The overlay is built here but only added to the map by requestLocationUpdate, once
        // permission allows.
        myLocationOverlay = MyLocationNewOverlay(locationProvider, mMap)

        mapController = mMap.controller

        // Each scroll rebuilds selectorMarker at the new map centre, so checkIdle and
        // onDialogSubmit read where the user has panned to.
        mMap.addMapListener(object : MapListener {
            override fun onScroll(event: ScrollEvent): Boolean {
                setMapCenterSelector()
                return false
            }

            override fun onZoom(event: ZoomEvent?): Boolean {
                return false
            }
        })


        // Debounces the address lookup. ACTION_UP schedules checkIdle idleThreshold ms later and
        // any other touch action cancels it, so the lookup runs only after a release with no new
        // touch within 100 ms. Returning false leaves the touch to the map's own gesture handling.
        binding.map.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                handler.postDelayed(checkIdle, idleThreshold)
            } else {
                // If user is still interacting with the map, remove any pending idle checks
                handler.removeCallbacks(checkIdle)
            }
            false
        }


        // Starts at zoom 12 on a fixed point; a province choice or a location fix moves it later.
        mapController.setZoom(12.0)
        var startPoint = GeoPoint(38.074158, 46.296314)
        mapController.setCenter(startPoint)

        // Asks only when neither fine nor coarse location is granted; with either one the overlay
        // starts at once.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            requestLocationUpdate()
        }


    }


    /**
     * Forwards resume and pause to the MapView, as osmdroid's MapView expects from its host.
     */
    override fun onResume() {
        super.onResume()
        binding.map.onResume()


    }

    override fun onPause() {
        super.onPause()
        binding.map.onPause()
    }

    /**
     * Runs on every start, so returning to this screen reloads the module's vehicles and agents.
     * The observers in onCreate then rebuild the list and replace the agent markers.
     */
    override fun onStart() {
        super.onStart()
        selectedModule?.let {
            deliveryViewModel.getVehicles(it.Id)
            deliveryViewModel.getDeliveryAgents(it.Id)
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        val permissionsToRequest = ArrayList<String>()
        var i = 0
        // Only this screen's own request asks again, and only for what was not granted; the
        // launcher's results go on to its callback through super.
        while (i < grantResults.size) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) permissionsToRequest.add(permissions[i])
            i++
        }
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE && permissionsToRequest.size > 0) {
            ActivityCompat.requestPermissions(
                this,
                permissionsToRequest.toTypedArray(),
                REQUEST_PERMISSIONS_REQUEST_CODE
            )
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Spherical law of cosines: the central angle in degrees times 60 gives nautical miles, and
     * times 1.1515 gives statute miles. Example: two points one degree of latitude apart on the
     * same longitude give theta 0 and dist = cos(1°), which becomes 1 degree, and 60 × 1.1515 =
     * 69.09 miles. It is a straight line over the globe, not a road distance.
     */
    private fun distance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {

        val theta = lon1 - lon2
        var dist = (sin(deg2rad(lat1))
                * sin(deg2rad(lat2))
                + (cos(deg2rad(lat1))
                * cos(deg2rad(lat2))
                * cos(deg2rad(theta))))
        dist = acos(dist)
        dist = rad2deg(dist)
        dist = 60 * dist * 1.1515
        Timber.i(dist.toString())
        return dist
    }

    /*:: This function converts decimal degrees to radians        :*/
    private fun deg2rad(deg: Double): Double {
        return deg * PI / 180.0
    }

    /*:: This function converts radians to decimal degrees        :*/
    private fun rad2deg(rad: Double): Double {
        return rad * 180.0 / PI
    }


    /**
     * Builds a marker anchored at its centre with the given icon and id. Only a marker with flat
     * false, the default, is added to mapView's overlays. Callers that pass no id get "None".
     */
    fun addMarker(
        mapView: MapView,
        startPoint: GeoPoint,
        drawable: Drawable?,
        flat: Boolean = false,
        id: String = "None"
    ) {

        val startMarker = Marker(
            mapView
        )
        startMarker.position = startPoint
        startMarker.icon = drawable
        startMarker.setFlat(flat)
        startMarker.id = id
        startMarker.setAnchor(.5f, .5f)

        if (!flat)
            mapView.overlays.add(startMarker)
    }

    /**
     * Precondition: image must be a BitmapDrawable, or the cast throws. Scaling is unfiltered
     * (filter false). The default 15 by 32 size is used for vehicle markers and tracking-mode
     * order points.
     */
    private fun resize(image: Drawable, width: Int = 15, height: Int = 32): Drawable {
        val originalBitmap = (image as BitmapDrawable).bitmap
        val bitmapResized = Bitmap.createScaledBitmap(originalBitmap, width, height, false)
        return BitmapDrawable(resources, bitmapResized)
    }



    /**
     * super first pops the profile fragment when one is on the back stack; then the three buttons
     * hidden by openProfileFragment are shown again.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        binding.profileBtn.visibility = View.VISIBLE
        binding.backBtn.visibility = View.VISIBLE
        binding.findMeBtn.visibility = View.VISIBLE
    }

    @SuppressLint("CommitTransaction")
    private fun openProfileFragment() {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.replace(binding.root.id, ProfileFragment.newInstance(true))
            .addToBackStack(null).commit()
        binding.profileBtn.visibility = View.INVISIBLE
        binding.backBtn.visibility = View.INVISIBLE
        binding.findMeBtn.visibility = View.INVISIBLE
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapBinding.inflate(layoutInflater)
        // The user agent is set before initializeOSM loads the rest of the osmdroid configuration.
        Configuration.getInstance()
            .setUserAgentValue(packageName)
        deliveryDetail = this.intent.extras?.getParcelable(EXTRA_KEY_DATA)
        setContentView(binding.root)

        selectedModule = this.intent.extras?.getParcelable(EXTRA_KEY_MODULE)
        mMap = binding.map

        binding.profileBtn.setOnClickListener {
            openProfileFragment()
        }

        // initViews must run before initializeOSM: it creates selectorMarker, which the scroll and
        // touch handlers registered there read.
        initViews()
        initializeOSM()
        binding.findMeBtn.setOnClickListener {
            requestLocationUpdate()
        }

        // Centres the map only when both coordinates are present. When both are null or empty a
        // message is shown. With a latitude but an empty longitude, neither branch matches and
        // nothing happens.
        provienceViewModel.selectedProvienceLiveData.observe(this) { provience ->

            if (provience.Map_Latiude.isNullOrEmpty() && provience.Map_Longtiude.isNullOrEmpty()) {
                showSnackBar(
                    "برای استان مورد نظر شما موقعیتی دریافت نشد"
                )
            } else if (!provience.Map_Latiude.isNullOrEmpty() && !provience.Map_Longtiude.isNullOrEmpty()) {
                mapController.setCenter(GeoPoint(provience.Map_Latiude.toDouble(), provience.Map_Longtiude.toDouble()))
            }

        }

        // Each emission rebinds the province button to a dialog over the newest list. The
        // preselected row is the index of the current choice, or -1, which checks no row, when
        // none matches. A pick passes its index to the view model, whose selected province then
        // moves the map through the observer above.
        provienceViewModel.proviencesLiveData.observe(this) { pros ->


            val proviences = pros.map { it.ProvianceName }.toTypedArray()
            binding.proviencesBtn.setOnClickListener {
                MaterialAlertDialogBuilder(this@MapActivity)

                    .setSingleChoiceItems(
                        proviences,
                        pros.indexOf(provienceViewModel.selectedProvienceLiveData.value)
                    ) { dialog, which ->
                        dialog.dismiss()
                        provienceViewModel.onSelectedProvienceChangedByUser(which)
                    }
                    .setTitle(getString(R.string.select_provience)).show()
            }

        }

        // Ordering mode: once origin and destination are both set the tap sends the order;
        // otherwise it opens the dialog for the next point. Tracking mode replaces this listener
        // below.
        binding.confirmLocationBtn.setOnClickListener {


            if (markersList.size == 2) {

                // deliveryInfo must already hold the directions posted by onDialogSubmit, or the
                // !! throws. Each direction object is changed in place to run from the first
                // marker to the second, and is then reused.
                val directions = deliveryViewModel.deliveryInfo.value!!.map {
                    it.StartLatiude = markersList[0].position.latitude
                    it.StartLongtiude = markersList[0].position.longitude
                    it.EndLatiude = markersList[1].position.latitude
                    it.EndLongtiude = markersList[1].position.longitude
                    it
                }


                val orderDetail = DeliveryDetail(
                    VehicleId = vehicleId,
                    OrderDirections = directions.toMutableList(),
                )

                // onClick sets isActive and selecteditem together, so this straight-line distance
                // gives the same Amount that onDialogSubmit showed while the same vehicle stays
                // selected.
                val distanceInMiles = distance(
                    markersList[0].position.latitude,
                    markersList[0].position.longitude,
                    markersList[1].position.latitude,
                    markersList[1].position.longitude

                )


                // Rate per mile times miles, truncated to Int and then raised to the next
                // thousand. Example: ApprovedPrice 12000 and 2.5 miles give 30000, which becomes
                // 31000.
                orderDetail.Amount =
                    roundToNextThousand((vehiclesAdapter.selecteditem.ApprovedPrice * distanceInMiles).toInt())

                // The observer gets the view model's composite disposable, which onDestroy clears.
                deliveryViewModel.sendDeliveryOrder(orderDetail)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        DeliveryDetailObserver(
                            this,
                            disposable = deliveryViewModel.compositeDisposable
                        )
                    )


            } else {


                // A null or empty list starts a fresh one; otherwise the view model's list is
                // handed over, and it must be an ArrayList for the cast.
                val initialDeliveryInfo = deliveryViewModel.deliveryInfo.value

                val deliveryDirections = if (initialDeliveryInfo.isNullOrEmpty()) {
                    arrayListOf<OrderDirection>()
                } else {
                    deliveryViewModel.deliveryInfo.value as ArrayList<OrderDirection>
                }

                // The dialog also gets the search box text; its result comes back through
                // onDialogSubmit.
                DeliveryDialogFragment.newInstance(
                    deliveryDirections,
                    binding.editTextTextVendorSearch.text.toString()
                ).show(this.supportFragmentManager, "confirm")
            }
        }



        deliveryViewModel.VehiclesLiveData.observe(this) { v ->

            binding.VehiclesRV.layoutManager = LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )

            // The list is cast to ArrayList for the adapter. The adapter's listener is this
            // activity, so row taps reach onClick.
            vehiclesAdapter = VehiclesAdapter(
                v as ArrayList<Vehicle>,
                imageLoadingService,
                listener = this@MapActivity
            )
            binding.VehiclesRV.adapter = vehiclesAdapter


            // Selects the first vehicle straight away, so vehiclesAdapter.selecteditem is set
            // before any price is computed; a module with no vehicles selects none. The layout
            // manager and adapter are rebuilt on every emission.
            v.firstOrNull()?.let { vehiclesAdapter.listener.onClick(it) }

        }


        deliveryViewModel.DeliveryAgentsLiveData.observe(this) { deliveryAgents ->

            runOnUiThread {
                // A reload on the next start replaces the agents' markers instead of adding more.
                mMap.overlays.removeAll { it is Marker && it.id == AGENT_POINT }
                // Agents without both coordinates are skipped. Cargo agents get the cargo icon and
                // every other vehicle type the motorbike one, scaled to resize's default size.
                deliveryAgents.forEach { i ->
                    if (i.Location_Latiude != null && i.Location_Longtiude != null) {
                        addMarker(
                            binding.map,
                            GeoPoint(i.Location_Latiude!!, i.Location_Longtiude!!),
                            (if (i.getVehicleTypeEnum() == VehicleTypeEnum.cargo)
                                getDrawable(R.drawable.cargo_s_marker)
                            else getDrawable(R.drawable.motorbike_marker))?.let { resize(it) },
                            id = AGENT_POINT
                        )
                    }
                }
            }
        }



        binding.backBtn.setOnClickListener { finish() }

        // The coupon dialog needs an existing order; without deliveryDetail the tap does nothing.
        binding.btnApplyCoupon.setOnClickListener {
            ApplyCouponFragment.newInstance(deliveryDetail ?: return@setOnClickListener)
                .show(supportFragmentManager, "ApplyCoupon")
        }

        // Tracking mode: the order exists, so the ordering controls are hidden and the driver,
        // route and order points are drawn instead.
        if (deliveryDetail != null) {

            // Drops every overlay added so far, including the location overlay from initializeOSM,
            // before this order is drawn.
            clearMarkers()

            binding.confirmLocationBtn.text = "پرداخت"
            binding.lineOrder.visibility = View.GONE
            binding.mapCenterSelector.visibility = View.GONE
            binding.VehiclesRV.visibility = View.GONE
            binding.editTextTextVendorSearch.visibility = View.GONE
            binding.callToDriverBtn.visibility = View.VISIBLE

            binding.tvMoreInfo.visibility = View.VISIBLE
            binding.finalizeRequestSection.visibility = View.VISIBLE

            // The socket listener, driver marker, route, and call and pay buttons are set up only
            // when the order has a DeliveryAgent.
            deliveryDetail?.DeliveryAgent.let { driver ->

                if (driver == null)
                    return@let

                // The listener is set on the shared WebSocketManager and also kept in
                // socketListener, so onDestroy clears it only while it is still this one.
                WebSocketManager
                    .listener = object : MyWebSocketListener {
                        override fun onOpen(webSocket: WebSocket, response: okhttp3.Response) {
                            Timber.e("websocket is open");
                        }

                        override fun onFailure(
                            webSocket: WebSocket,
                            t: Throwable,
                            response: okhttp3.Response?
                        ) {
                            Timber.e(response?.message)
                        }

                        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                            Timber.e("Closing . . .");
                        }

                        override fun onMessage(
                            webSocket: WebSocket,
                            message: WebSocketBaseMessage
                        ) {


                            // The event arrives as an Int and is matched against WebSocketEvent
                            // ordinals, so both sides must agree on the enum's order.
                            // ORDER_ACCEPT, NEW_ORDER, CHAT, PING and unknown values do nothing
                            // here.
                            val event =
                                message.event


                            // Socket callbacks come on OkHttp's thread; the map and the screens change on the main one.
                            runOnUiThread { when (event) {
                                WebSocketEvent.ORDER_ACCEPT.ordinal -> {

                                }

                                WebSocketEvent.NEW_ORDER.ordinal -> {

                                }

                                WebSocketEvent.CHAT.ordinal -> {

                                }

                                WebSocketEvent.PING.ordinal -> {

                                }

                                WebSocketEvent.DRIVER_LOCATION.ordinal -> {

                                    // content is JSON for a DriverLocationUpdate. The driver's
                                    // marker is moved, and the route is redrawn from the new
                                    // position to the pickup of the first direction.
                                    val gson = Gson()

                                    val driverLocationUpdate = gson.fromJson(
                                        message.content,
                                        DriverLocationUpdate::class.java
                                    )


                                    changeMarkerLocation(
                                        GeoPoint(
                                            driverLocationUpdate.lattiuede,
                                            driverLocationUpdate.longtiude
                                        ), DRIVER_POINT
                                    )

                                    // The pickup is read again on every event; it needs a first
                                    // OrderDirection with start coordinates, or the !! throws.
                                    val startServicePoint = GeoPoint(
                                        deliveryDetail!!.OrderDirections[0].StartLatiude!!,
                                        deliveryDetail!!.OrderDirections[0].StartLongtiude!!

                                    )

                                    directionDriverToDestination(
                                        GeoPoint(
                                            driverLocationUpdate.lattiuede,
                                            driverLocationUpdate.longtiude
                                        ), startServicePoint
                                    )

                                }

                                WebSocketEvent.FINAL_ORDER.ordinal -> {

                                    // after done a order is finished by the driver

                                    sendNotification(
                                        "راننده سرویس را  به اتمام رساند",
                                        "درخواست گتیر توسط راننده به اتمام رسید میتوانید جزئیات سفارش را در سفارشات مشاهده کنید"
                                    )

                                    // Clears all of KEY_ORDER_PREFERENCES, then finishes this
                                    // screen and opens the survey with the same order; apply
                                    // writes in the background.
                                    val editor = getSharedPreferences(
                                        KEY_ORDER_PREFERENCES,
                                        MODE_PRIVATE
                                    ).edit()
                                    editor.clear()
                                    editor.apply()
                                    finish()
                                    startActivity(
                                        Intent(
                                            this@MapActivity,
                                            SurveyActivity::class.java
                                        ).apply {
                                            putExtra(EXTRA_KEY_DATA, deliveryDetail)
                                        })



                                }
                            } }
                        }
                    }.also { socketListener = it }

                val driverPoint =
                    GeoPoint(
                        driver.Location_Latiude!!,
                        driver.Location_Longtiude ?: driver.Location_Latiude!!
                    )
                // Tagged DRIVER_POINT so socket updates can find and move it. Cargo drivers get
                // the cargo icon and others the motorbike one.
                addMarker(
                    mMap, driverPoint,
                    (if (driver.getVehicleTypeEnum() == VehicleTypeEnum.cargo)
                        getDrawable(R.drawable.cargo_s_marker)
                    else getDrawable(R.drawable.motorbike_marker))?.let { resize(it) },
                    id = DRIVER_POINT
                )

                val startServicePoint = GeoPoint(
                    deliveryDetail!!.OrderDirections[0].StartLatiude!!,
                    deliveryDetail!!.OrderDirections[0].StartLongtiude!!

                )

                // Draws the first route, from driver to pickup; later DRIVER_LOCATION events
                // replace it.
                directionDriverToDestination(driverPoint, startServicePoint)

                driver.VehicleImage?.let {
                    imageLoadingService.load(binding.vhiecleTypeIcon, it)
                }
                binding.tvMoreInfo.text = driver.VhiecleName + " " + driver.VhiecleColor
                binding.vhiecleTypeName.text = driver.FullName

                // ACTION_DIAL opens the dialer with the number filled in and needs no call
                // permission.
                binding.callToDriverBtn.setOnClickListener {
                    Intent(Intent.ACTION_DIAL).apply {
                        data = Uri.parse("tel:${driver.PhoneNumber}")
                    }.also {
                        startActivity(it)
                    }

                }

                // Replaces the ordering listener set earlier, since a view keeps only one click
                // listener: in tracking mode the button opens checkout for this order.
                binding.confirmLocationBtn.setOnClickListener {
                    startActivity(
                        Intent(
                            this@MapActivity,
                            CheckoutActivity::class.java
                        ).apply {
                            putExtra(EXTRA_KEY_DATA, deliveryDetail!!)
                        })


                }

            }


            // Shows the order's stored Amount rather than recomputing it from distance.
            binding.requestPriceTv.text =
                formatPrice(deliveryDetail!!.Amount)

            val startServicePoint = GeoPoint(
                deliveryDetail!!.OrderDirections[0].StartLatiude!!,
                deliveryDetail!!.OrderDirections[0].StartLongtiude!!

            )
            val endServicePoint = GeoPoint(
                deliveryDetail!!.OrderDirections[0].EndLatiude!!,
                deliveryDetail!!.OrderDirections[0].EndLongtiude!!
            )

            // Pickup and drop-off come from the first direction only, each with its own id so they
            // stay distinct from driver and agent markers.
            addMarker(
                mMap, startServicePoint,
                getDrawable(R.drawable.origin)?.let { resize(it) }, id = "startServicePoint"
            )
            addMarker(
                mMap, endServicePoint, getDrawable(R.drawable.destination)?.let { resize(it) },
                id = "EndServicePoint"
            )

        }


    }


    /**
     * Creates selectorMarker at the starting centre; it must run before any touch or scroll
     * handler reads it.
     */
    fun initViews() {
        setMapCenterSelector()
    }

    /**
     * Always moves up to the next multiple of 1000, even from an exact one, because integer
     * division drops the remainder first. Examples: 2500 gives 3000, 3000 gives 4000, and 0 gives
     * 1000.
     */
    fun roundToNextThousand(num: Int): Int {
        return (num / 1000 + 1) * 1000
    }


    /**
     * Builds a fresh, unattached Marker each time rather than moving one. markersList keeps
     * references to earlier selector markers, so reusing one would move a chosen origin.
     * selectorMarker itself is never added to the map.
     */
    private fun setMapCenterSelector() {
        selectorMarker = Marker(mMap)
        selectorMarker.position = mMap.mapCenter as GeoPoint
        selectorMarker.id = "selector"
    }

    /**
     * Marks only the tapped vehicle active, by equality, and records it as selecteditem. The price
     * in onDialogSubmit reads isActive and the sent order reads selecteditem. The full refresh
     * redraws every row's active state.
     */
    override fun onClick(vehicleItem: Vehicle) {

        vehiclesAdapter.Vehicles.forEach {
            it.isActive = it == vehicleItem
        }

        vehiclesAdapter.selecteditem = vehicleItem

        vehiclesAdapter.notifyDataSetChanged()

    }

    lateinit var selectorMarker: Marker

    /**
     * Built while the activity is constructed, on the main thread, so checkIdle posts run there.
     */
    val handler = Handler()
    val idleThreshold = 100L // milliseconds

    /**
     * Looks up the address at the selector marker's position. The result goes to
     * CheckIdleAddressObserver, whose subscription joins compositeDisposable so onDestroy stops
     * it.
     */
    val checkIdle = Runnable {
        // This block of code will be executed after the user has stopped interacting with the map
        neshanApiServices.getPointAddress(
            selectorMarker.position.latitude,
            selectorMarker.position.longitude
        ).asyncNetworkRequest().subscribe(
            CheckIdleAddressObserver(
                this@MapActivity,
                disposable = compositeDisposable
            )
        )

    }

    override fun onDestroy() {
        super.onDestroy()
        // The manager outlives this screen: its listener is dropped unless a later screen set its own.
        if (WebSocketManager.listener === socketListener) WebSocketManager.listener = null
        // Disposes pending address lookups and the order-send subscription.
        compositeDisposable.clear()
        deliveryViewModel.compositeDisposable.clear()
    }

    /**
     * Any GPS status event just redraws the map.
     */
    override fun onGpsStatusChanged(event: Int) {

        mMap.invalidate()

    }

    /**
     * The selector is rebuilt first, so the marker appended below is a new object holding the
     * centre at submit time. A cancelled dialog changes nothing else.
     */
    override fun onDialogSubmit(isSubmit: Boolean, directions: List<OrderDirection>) {
        setMapCenterSelector()

        if (isSubmit) {

            // The first submit is the origin and the second the destination. After two, the
            // confirm button sends the order instead of reopening the dialog.
            markersList += selectorMarker


            // Add marker to the map
            addMarker(
                binding.map,
                GeoPoint(
                    selectorMarker.position.latitude,
                    selectorMarker.position.longitude
                ),
                if (markersList.size == 1)
                    getDrawable(R.drawable.origin)?.let { resize(it, 60, 68) }
                else
                    getDrawable(R.drawable.destination)?.let { resize(it, 60, 68) }
            )

            binding.confirmLocationBtn.text = "تایید مقصد"
            binding.mapCenterSelector.setActualImageResource(R.drawable.destination)



            // With both points set, the selector is hidden and the price shown: the active
            // vehicle's rate times straight-line miles, rounded up to the next thousand. It stays
            // 0 when no vehicle is active.
            if (markersList.size == 2) {
                binding.mapCenterSelector.visibility = View.GONE
                binding.confirmLocationBtn.text = "تایید و ارسال درخواست"

                val distanceInMiles = distance(
                    markersList[0].position.latitude,
                    markersList[0].position.longitude,
                    markersList[1].position.latitude,
                    markersList[1].position.longitude
                )

                var requestPrice = 0
                deliveryViewModel.VehiclesLiveData.value?.forEach {
                    if (it.isActive) {
                        requestPrice = roundToNextThousand((it.ApprovedPrice * distanceInMiles).toInt())
                        formatPrice(requestPrice)
                    }
                }

                binding.finalizeRequestSection.visibility = View.VISIBLE
                binding.VehiclesRV.visibility = View.GONE

                // The summary shows selecteditem, the same vehicle that onClick marked active.
                imageLoadingService.load(
                    binding.vhiecleTypeIcon,
                    vehiclesAdapter.selecteditem.VehicleIcon
                )
                binding.vhiecleTypeName.text = vehiclesAdapter.selecteditem.VehicleName
                binding.requestPriceTv.text = formatPrice(requestPrice)

            }

            // The dialog's directions are posted for the confirm tap to read. postValue delivers
            // them on the main thread later, not at once, and an empty list leaves the earlier
            // value in place.
            if (directions.isNotEmpty()) {
                deliveryViewModel.deliveryInfo.postValue(directions)
            }


        }
    }

}
