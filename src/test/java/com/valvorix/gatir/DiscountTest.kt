/*
 * Opens the discount screen for a signed-in user and waits until its list holds two entries. It
 * checks the first row's name and usage-limit text, then taps that row's copy button and reads the
 * system clipboard to confirm the discount code was placed there.
 */
package com.valvorix.gatir

import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.gatir.feature.discount.DiscountActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiscountTest : AppTest() {

    @Test
    fun discountsAreListedAndCopyPutsTheCodeOnTheClipboard() {
        login("09120000081")
        val activity = Robolectric.buildActivity(DiscountActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_discounts)
        idleUntil { list.adapter?.itemCount == 2 }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("تخفیف خوش آمد", row.findViewById<TextView>(R.id.discountName).text)
        // The expected limit text ends in a space, so a change to the row's format that trims or
        // drops it would fail this check.
        assertEquals("1 بار استفاده ", row.findViewById<TextView>(R.id.discount_limit).text)

        row.findViewById<TextView>(R.id.btn_copy_code).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("WELCOME", clipboard.primaryClip!!.getItemAt(0).text)
    }
}
