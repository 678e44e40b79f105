/*
 * Shows the home screen: a grid of service modules, a banner slider and, when an order is stored
 * in shared preferences, a card for the service in progress. Module and slider lists come from
 * HomeViewModel's LiveData and are observed with the view lifecycle, so a recreated view gets the
 * last lists again without a new request. The current-order card is rebuilt in onStart from the
 * stored JSON, which means it refreshes each time the screen returns to the foreground. Both a
 * module tap and a card tap open MapActivity, one passing the module and the other the stored
 * delivery detail.
 */
package com.valvorix.gatir.feature.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.valvorix.gatir.adapter.BannerSliderAdapter
import com.valvorix.gatir.adapter.ModulesAdapter
import com.valvorix.gatir.common.AppBaseFragment
import com.valvorix.gatir.common.EXTRA_KEY_DATA
import com.valvorix.gatir.common.EXTRA_KEY_MODULE
import com.valvorix.gatir.common.KEY_ORDER_PREFERENCES
import com.valvorix.gatir.common.ORDER_PREFERENCES_DATA
import com.valvorix.gatir.common.openUrlInCustomTab
import com.valvorix.gatir.data.AppModule
import com.valvorix.gatir.data.DeliveryDetail
import com.valvorix.gatir.databinding.FragmentHomeBinding
import com.valvorix.gatir.feature.map.MapActivity
import com.valvorix.gatir.services.ImageLoadingService
import com.google.gson.Gson
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : AppBaseFragment(),ModulesAdapter.ModuleEventListener{

    private lateinit var binding: FragmentHomeBinding
    private val homeViewModel: HomeViewModel by viewModel()


    val imageLoadingService: ImageLoadingService by inject()

    override fun onStart() {
        super.onStart()

        // Hidden first because onStart runs on every return to the screen; if the stored order has
        // since been removed, the card must not stay visible from an earlier pass.
        binding.currentOrderedService.visibility = View.GONE

        // A stored order means there is a service in progress to show
        val pref = requireActivity().getSharedPreferences(KEY_ORDER_PREFERENCES, Context.MODE_PRIVATE)
        // Yields null when no order has been saved, which is the only case that leaves the card
        // hidden.
        val jsonData = pref.getString(ORDER_PREFERENCES_DATA,null)
        if(jsonData != null){

            binding.currentOrderedService.visibility = View.VISIBLE

            val gson = Gson()
            // The whole DeliveryDetail is rebuilt from JSON on each start, so the card reflects
            // whatever was last written to preferences.
            val deliveryOrder = gson.fromJson(jsonData,DeliveryDetail::class.java)




            // The driver image is loaded only when the agent and its vehicle image are both
            // present; otherwise the view keeps its current content.
            deliveryOrder.DeliveryAgent?.VehicleImage?.let { imageLoadingService.load(binding.driverImg, it) }
            binding.carName.text = deliveryOrder.DeliveryAgent?.VhiecleName+" " + deliveryOrder.DeliveryAgent?.VhiecleColor
            binding.carPlaque.text = deliveryOrder.DeliveryAgent?.Plaque
            binding.serviceStatus.text = deliveryOrder.DeliveryAgent?.FullName+" - " + deliveryOrder.OrderType

            // The listener captures this start's parsed order, so the map screen receives the same
            // object the card was filled from.
            binding.currentOrderedService.setOnClickListener {
               val intent = Intent(requireActivity(), MapActivity::class.java)
                intent.putExtra(EXTRA_KEY_DATA, deliveryOrder)
                startActivity(intent)
            }

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeViewModel.progressBarLiveData.observe(viewLifecycleOwner) {
            setLoadingIndicator(it)
        }

        val slider = binding.bannerSliderViewPager
        val indicator = binding.sliderIndicator

        binding.SignUpOnlineBtn.setOnClickListener {
            requireContext().openUrlInCustomTab("http://company.example/SignUpOnline")
        }

        homeViewModel.modules.observe(viewLifecycleOwner) {
            // A new adapter and layout manager are set on each emission, so a new module list
            // fully replaces the previous grid with two columns.
            val adapter = ModulesAdapter(it, imageLoadingService, this)
            binding.rvModules.layoutManager = GridLayoutManager(requireContext(), 2)
            binding.rvModules.adapter = adapter
        }

        homeViewModel.sliders.observe(viewLifecycleOwner) {
            val adapter = BannerSliderAdapter(this, it)
            slider.adapter = adapter
            val viewPagerLayoutParams = slider.layoutParams
            // Layout params height is in raw pixels, so this sets a fixed pixel height rather than
            // a density-scaled one.
            viewPagerLayoutParams.height = 350
            slider.layoutParams = viewPagerLayoutParams
            // The indicator is bound after the adapter is set so it counts the current slider
            // pages.
            indicator.setViewPager2(slider)
        }


    }

    /**
     * Callback from ModulesAdapter when a module is tapped; the map screen gets the module under
     * EXTRA_KEY_MODULE instead of an order under EXTRA_KEY_DATA.
     */
    override fun onCatgoryClickListener(module: AppModule) {
        val intent = Intent(requireActivity(), MapActivity::class.java)
        intent.putExtra(EXTRA_KEY_MODULE,module)
        startActivity(intent)
    }

}
