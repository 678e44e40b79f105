// Stand-in for uCrop's crop screen (no registry serves uCrop here): shows the picked image and,
// on its button, crops the largest centred square (a circle is cut inside it when the options ask
// for one), writes it as a JPEG to the output Uri and returns that Uri.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

class UCropActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(UCrop.EXTRA_TITLE) ?: ""
        val input = intent.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT)
        val source = input?.let { contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) }
        if (source == null) {
            finishWith(UCrop.RESULT_ERROR, Intent().putExtra(UCrop.EXTRA_ERROR, IllegalArgumentException("No image at $input")))
            return
        }
        val layout = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        layout.addView(ImageView(this).apply { setImageBitmap(source) },
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        layout.addView(Button(this).apply {
            text = "Crop"
            setOnClickListener { crop(source) }
        })
        setContentView(layout)
    }

    private fun crop(source: Bitmap) {
        val size = minOf(source.width, source.height)
        var cropped = Bitmap.createBitmap(source, (source.width - size) / 2, (source.height - size) / 2, size, size)
        if (intent.getBooleanExtra(UCrop.EXTRA_CIRCLE, false)) {
            val circle = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(circle)
            canvas.drawColor(Color.WHITE)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint)
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            canvas.drawBitmap(cropped, 0f, 0f, paint)
            cropped = circle
        }
        val output = intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT)!!
        contentResolver.openOutputStream(output)!!.use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The result carries only the output Uri; uCrop's result also holds the crop's aspect
        // ratio, image size and offsets, which this stub never sets.
        finishWith(RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT, output))
    }

    private fun finishWith(resultCode: Int, data: Intent) {
        setResult(resultCode, data)
        finish()
    }
}
