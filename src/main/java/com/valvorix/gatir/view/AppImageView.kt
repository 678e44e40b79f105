package com.valvorix.gatir.view

import android.content.Context
import android.util.AttributeSet
import com.facebook.drawee.view.SimpleDraweeView

/**
 * The app's image view: a Fresco drawee, so ImageLoadingService can hand it a controller.
 */
class AppImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SimpleDraweeView(context, attrs)
