/*
 * Shows the discounts published by DiscountViewModel as a vertical RecyclerView list, and closes
 * itself when the toolbar back button is pressed.
 */
package com.valvorix.gatir.feature.discount

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvorix.gatir.adapter.DiscountAdapter
import com.valvorix.gatir.databinding.ActivityDiscountBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class DiscountActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDiscountBinding

    private val discountViewModel: DiscountViewModel by viewModel<DiscountViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDiscountBinding.inflate(layoutInflater)
        binding.appToolbar.setOnBackButtonClickListener { finish() }
        setContentView(binding.root)

        // Observed with the activity as lifecycle owner; every emitted list gets a fresh layout
        // manager and a new DiscountAdapter built from that whole list, replacing the previous
        // ones.
        discountViewModel.discountsLiveData.observe(this) {
            binding.rvDiscounts.layoutManager = LinearLayoutManager(this@DiscountActivity, LinearLayoutManager.VERTICAL, false)
            binding.rvDiscounts.adapter = DiscountAdapter(it)
        }
    }
}
