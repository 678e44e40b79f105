// Stand-in for uCrop's UCrop (no registry serves uCrop here), with the members the app calls:
// it starts UCropActivity on a picked image and reads its result.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

class UCrop private constructor(private val source: Uri, private val destination: Uri) {
    private var options = Bundle()

    class Options {
        internal val bundle = Bundle()

        fun setCircleDimmedLayer(circle: Boolean) = bundle.putBoolean(EXTRA_CIRCLE, circle)

        fun setToolbarTitle(title: String) = bundle.putString(EXTRA_TITLE, title)
    }

    fun withOptions(options: Options): UCrop {
        this.options = options.bundle
        return this
    }

    fun start(activity: Activity) {
        val intent = Intent(activity, UCropActivity::class.java)
            .putExtras(options)
            .putExtra(EXTRA_INPUT, source)
            .putExtra(EXTRA_OUTPUT, destination)
        activity.startActivityForResult(intent, REQUEST_CROP)
    }

    companion object {
        /**
         * uCrop itself uses 69 for REQUEST_CROP and 96 for RESULT_ERROR; code using these
         * constants works with both, literal numbers would not.
         */
        const val REQUEST_CROP = 609
        const val RESULT_ERROR = 610
        internal const val EXTRA_INPUT = "com.yalantis.ucrop.Input"
        internal const val EXTRA_OUTPUT = "com.yalantis.ucrop.Output"
        internal const val EXTRA_ERROR = "com.yalantis.ucrop.Error"
        internal const val EXTRA_CIRCLE = "com.yalantis.ucrop.Circle"
        internal const val EXTRA_TITLE = "com.yalantis.ucrop.Title"

        @JvmStatic
        fun of(source: Uri, destination: Uri) = UCrop(source, destination)

        @JvmStatic
        fun getOutput(intent: Intent): Uri? = intent.getParcelableExtra(EXTRA_OUTPUT)

        @JvmStatic
        fun getError(intent: Intent): Throwable? = intent.getSerializableExtra(EXTRA_ERROR) as? Throwable
    }
}
