/*
 * Lists the user's addresses in a vertical list fed by AddressViewModel's LiveData, and opens
 * NewAddressActivity from a button.
 */
package com.valvorix.gatir.feature.address

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvorix.gatir.adapter.AddressAdapter
import com.valvorix.gatir.databinding.ActivityAddressBinding
import org.koin.android.ext.android.inject

class AddressActivity : AppCompatActivity() {

    private val addressViewModel: AddressViewModel by inject()
    private lateinit var binding : ActivityAddressBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.newAddressBtn.setOnClickListener {
            startActivity(Intent(this, NewAddressActivity::class.java))
        }
        // Each emission builds a new adapter and layout manager, so the whole list is replaced
        // rather than updated item by item.
        addressViewModel.addressListLiveData.observe(this){
            val adptr = AddressAdapter(it)
            binding.rvAddress.layoutManager = LinearLayoutManager(this@AddressActivity,LinearLayoutManager.VERTICAL,false)
            binding.rvAddress.adapter = adptr
        }
    }

}
