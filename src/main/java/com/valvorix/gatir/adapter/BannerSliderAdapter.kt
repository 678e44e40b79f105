/*
 * Feeds a ViewPager2 one page per AppSlider. The page count is the size of the list, and each page
 * is a SliderFragment built by SliderFragment.newInstance from the banner at that position.
 */
package com.valvorix.gatir.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valvorix.gatir.data.AppSlider
import com.valvorix.gatir.feature.home.SliderFragment

class BannerSliderAdapter(
    fragment: Fragment,
    val banners:List<AppSlider>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return banners.size
    }

    override fun createFragment(position: Int): Fragment {
        return SliderFragment.newInstance(banners[position])

    }


}
