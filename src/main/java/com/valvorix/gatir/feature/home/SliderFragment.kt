/*
 * Shows one slider banner as a full image: newInstance packs the AppSlider into the fragment
 * arguments under "data", and onCreateView reads it back and hands its Slider_Image to the
 * injected image loader.
 */
package com.valvorix.gatir.feature.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valvorix.gatir.R
import com.valvorix.gatir.data.AppSlider
import com.valvorix.gatir.services.ImageLoadingService
import com.valvorix.gatir.view.AppImageView
import org.koin.android.ext.android.inject

class SliderFragment : Fragment() {
    companion object{
        fun newInstance(banner: AppSlider): SliderFragment{
            return SliderFragment().also {
                it.arguments = Bundle().also { bundle ->
                    bundle.putParcelable("data", banner)
                }
            }
        }
    }
    private val imageLoadingService: ImageLoadingService by inject()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_banner, container, false) as AppImageView
        // Arguments survive fragment recreation, so the banner is read from them here rather than
        // kept in a field; a missing bundle or key throws.
        val banner = requireArguments().getParcelable<AppSlider>("data") ?: throw IllegalStateException("Banner cannot be null")
        imageLoadingService.load(view, banner.Slider_Image)
        return view
    }
}
