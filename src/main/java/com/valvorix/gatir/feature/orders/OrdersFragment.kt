/*
 * Shows orders in a vertical RecyclerView and lets a toggle group switch to filtered views. It
 * observes the view model's full and filtered order lists, and each emission rebuilds the layout
 * manager and a new adapter. Checking a toggle button asks the view model to filter by a numeric
 * order type, and the result arrives through the filtered-list observer. The view binding exists
 * only between onCreateView and onDestroyView.
 */
package com.valvorix.gatir.feature.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvorix.gatir.R
import com.valvorix.gatir.adapter.OrdersAdapter
import com.valvorix.gatir.databinding.FragmentOrdersBinding
import com.valvorix.gatir.services.ImageLoadingService
import org.koin.android.ext.android.inject

class OrdersFragment : Fragment() {


    private var _binding: FragmentOrdersBinding? = null
    /**
     * Throws if read outside the view lifecycle, because _binding is null before onCreateView and
     * after onDestroyView.
     */
    private val binding: FragmentOrdersBinding get() = _binding!!
    val ordersViewModel: OrdersViewModel by inject()
    val imageLoadingService: ImageLoadingService by inject()
    lateinit var ordersAdapter: OrdersAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // todo: loading.
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // nulled binding is never touched.
        ordersViewModel.orders.observe(viewLifecycleOwner, {
            binding.rvOrders.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            ordersAdapter = OrdersAdapter(it, imageLoadingService)
            binding.rvOrders.adapter = ordersAdapter
        })
        ordersViewModel.filterdorders.observe(viewLifecycleOwner, {
            binding.rvOrders.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            ordersAdapter = OrdersAdapter(it, imageLoadingService)
            binding.rvOrders.adapter = ordersAdapter
        })

        binding.toggleGroupOrders.addOnButtonCheckedListener { group, checkedId, isChecked ->
            if (isChecked){
                when (checkedId) {
                    R.id.completed_orders -> {
                        // The codes 2, 1 and 3 go unchanged to filterOrders, which compares them
                        // with each order's OrderType.
                        ordersViewModel.filterOrders(2)
                    }
                    R.id.inFlow_orders -> {
                        ordersViewModel.filterOrders(1)
                    }
                    R.id.canceled_orders -> {
                        ordersViewModel.filterOrders(3)
                    }
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOrdersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

}
