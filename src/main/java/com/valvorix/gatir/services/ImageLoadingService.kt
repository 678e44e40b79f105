/*
 * Contract for loading an image URL into an AppImageView; FrescoImageLoadingService implements it.
 */
package com.valvorix.gatir.services

import com.valvorix.gatir.view.AppImageView

interface ImageLoadingService {
    fun load(imageView: AppImageView, imageUrl: String)
}
