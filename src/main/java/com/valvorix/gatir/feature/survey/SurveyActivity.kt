/*
 * Shows a rating form for one delivery and sends the driver's score to the server. The
 * DeliveryDetail arrives as a parcelable extra under EXTRA_KEY_DATA, and its vehicle image,
 * vehicle name and agent name fill the header views. On submit, the rating bar and description
 * become a DriverSurvey. SurveyViewModel returns it as a Single, which gets asyncNetworkRequest
 * applied before the subscribe. The observer is given the view model's compositeDisposable. After
 * a successful submit, and after a tap on the toolbar's back icon, the screen starts MainActivity
 * and finishes itself.
 */
package com.valvorix.gatir.feature.survey

import android.content.Intent
import android.os.Bundle
import com.valvorix.gatir.MainActivity
import com.valvorix.gatir.common.AppBaseActivity
import com.valvorix.gatir.common.BaseSingleObserver
import com.valvorix.gatir.common.EXTRA_KEY_DATA
import com.valvorix.gatir.common.asyncNetworkRequest
import com.valvorix.gatir.data.DeliveryDetail
import com.valvorix.gatir.data.DriverSurvey
import com.valvorix.gatir.databinding.ActivitySurveyBinding
import com.valvorix.gatir.services.ImageLoadingService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SurveyActivity : AppBaseActivity() {

    private val surveyViewModel: SurveyViewModel by viewModel()
    private val imageLoadingService: ImageLoadingService by inject()
    private lateinit var binding: ActivitySurveyBinding
    private var deliveryDetail: DeliveryDetail? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This stays null when the intent carries no extras or nothing under this key, and then
        // the header blocks below set nothing.
        deliveryDetail = intent.extras?.getParcelable(EXTRA_KEY_DATA)



        binding = ActivitySurveyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener {
            startActivity(Intent(this@SurveyActivity, MainActivity::class.java))
            finish()
        }

        // Each nested let skips its step when any field along the chain is null, so that view
        // keeps whatever the layout gave it.
        deliveryDetail?.let {
            it.VehicleImage?.let { drivierimg ->
                imageLoadingService.load(
                    binding.driverImg, drivierimg
                )
            }
        }
        deliveryDetail?.let {
            it.DeliveryAgent?.let {
                it.VhiecleName?.let {
                    binding.vhiecleName.setText(it)
                }
            }
        }
        deliveryDetail?.let {
            it.DeliveryAgent?.let {
                it.FullName?.let {
                    binding.driverName.setText(it)
                }
            }
        }
        binding.submitBtn.setOnClickListener {
            // The rating is a Float, and toInt() drops the fraction, so 3.5 stars gives a Score of
            // 3.
            val data = DriverSurvey(
                OrderId = deliveryDetail!!.Id,
                Score = binding.ratingBar.rating.toInt(),
                Description = binding.descriptionEditText.text.toString()
            )
            surveyViewModel.submitSurvey(data).asyncNetworkRequest()
                .subscribe(object :
                    BaseSingleObserver<DriverSurvey>(surveyViewModel.compositeDisposable) {
                    override fun onSuccess(t: DriverSurvey) {
                        showSnackBar("با موفقیت نظر شما ثبت شد")
                        startActivity(Intent(this@SurveyActivity, MainActivity::class.java))
                        finish()
                    }
                })
        }
    }

}
