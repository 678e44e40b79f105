/*
 * Shows a Fresco-backed image view and points it at the given URL through a new drawee controller
 * built on each call.
 */
package com.valvorix.gatir.services

import android.view.View
import com.facebook.drawee.backends.pipeline.Fresco
import com.valvorix.gatir.view.AppImageView

class FrescoImageLoadingService : ImageLoadingService {
    override fun load(imageView: AppImageView, imageUrl: String) {
        val controller = Fresco.newDraweeControllerBuilder()
                .setUri(imageUrl)
                .build()
        imageView.visibility = View.VISIBLE
        imageView.controller = controller
    }
}
