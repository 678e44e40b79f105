/*
 * Collects a new address from a form, checks the required fields, and saves it through
 * AddressViewModel. A click on the submit button runs the checks in a fixed order and stops at the
 * first empty field. If every check passes, the screen builds an Address and subscribes to the
 * view model's save call. On success it shows a confirmation and closes the screen.
 */
package com.valvorix.gatir.feature.address

import android.os.Bundle
import com.valvorix.gatir.common.AppBaseActivity
import com.valvorix.gatir.common.BaseCompletableObserver
import com.valvorix.gatir.data.Address
import com.valvorix.gatir.databinding.ActivityNewAddressBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject

class NewAddressActivity : AppBaseActivity() {
    private lateinit var binding : ActivityNewAddressBinding
    /**
     * Koin resolves the view model lazily, on the first access to this property.
     */
    private val addressViewModel : AddressViewModel by inject()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before setContentView so that its root and child views exist
        // when the click listener is wired below.
        binding = ActivityNewAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // The checks run top to bottom, and the first empty field wins. Its layout gets an error
        // message and the listener returns, so nothing is saved. For example, if the title and
        // street are both empty, only the title layout shows an error.
        binding.submitUserAddressBtn.setOnClickListener {
            if(binding.addressTitleEditText.text.isNullOrEmpty()){
                binding.AddressTitleLayout.error = "عنوان آدرس نباید خالی باشد"
                return@setOnClickListener
            }
            else if(binding.pluqueUser.text.isNullOrEmpty()){
                binding.pluqueLayout.error = "پلاک نباید خالی باشد"
                return@setOnClickListener
            }
            else if(binding.StreetEditText.text.isNullOrEmpty()){
                binding.StreetLayout.error = "خیابان نباید خالی باشد"
                return@setOnClickListener
            }
            else if(binding.alleyUser.text.isNullOrEmpty()){
                binding.alleyLayout.error = "کوچه نباید خالی باشد"
                return@setOnClickListener
            }
                else if(binding.alleyUser.text.isNullOrEmpty()){
                binding.alleyLayout.error = "طبقه آدرس نباید خالی باشد"
                return@setOnClickListener
            }
            else if(binding.addressText.text.isNullOrEmpty()){
                binding.addressTextLayout.error = " آدرس نباید خالی باشد"
                return@setOnClickListener
            }

            // The arguments are positional: title, address text, department, floor, street,
            // plaque, alley, then two values fixed at 0.0. Department and floor are taken as
            // entered, even when empty.
            val userAddress =  Address(
                binding.addressTitleEditText.text.toString(),
                binding.addressText.text.toString(),
                binding.departmentEditText.text.toString(),
                binding.floorUser.text.toString(),
                binding.StreetEditText.text.toString(),
                binding.pluqueUser.text.toString(),
                binding.alleyUser.text.toString(),
                0.0,
                0.0

            )

            // The save work is subscribed on the IO scheduler, and results are delivered on the
            // main thread so the UI calls in onComplete run there. The view model's
            // compositeDisposable is handed to the observer.
            addressViewModel.AddNewAddress(userAddress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : BaseCompletableObserver(addressViewModel.compositeDisposable){
                    // Only completion is overridden here. It shows the confirmation and then
                    // finishes this activity, which returns the user to the previous screen.
                    override fun onComplete() {
                        showSnackBar("ثبت اطلاعات با موفقیت انجام شد")
                        this@NewAddressActivity.finish()
                    }
                })
        }


    }
}
