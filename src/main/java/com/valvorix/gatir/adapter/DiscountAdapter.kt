/*
 * Lists discount codes in a RecyclerView and lets the user copy a code to the clipboard.
 * onCreateViewHolder stores the parent's Context in the shared context field. copyTextToClipboard
 * reads that field when a row's copy button is tapped, and a button only exists once its row has
 * been created, so the field is already set by then. changeDiscountsDataSet replaces the whole
 * list and redraws every row.
 */
package com.valvorix.gatir.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.gatir.R
import com.valvorix.gatir.data.Discount
import com.google.android.material.button.MaterialButton

class DiscountAdapter(var discounts:List<Discount>):RecyclerView.Adapter<DiscountAdapter.ViewHolder>() {

    var context: Context? = null

    /**
     * Replaces the list and calls notifyDataSetChanged, which rebinds every visible row because no
     * per-item changes are worked out. An empty list leaves no rows.
     */
    fun changeDiscountsDataSet(
        discounts: List<Discount>
    ) {
        this.discounts = discounts
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val discountName: TextView = itemView.findViewById(R.id.discountName)
        val discountCode: TextView = itemView.findViewById(R.id.discount_code)
        val useLimit: TextView = itemView.findViewById(R.id.discount_limit)
        val useDateLimit: TextView = itemView.findViewById(R.id.discount_date_limit)
        val copyBtn: MaterialButton = itemView.findViewById(R.id.btn_copy_code)


        fun bind(discount: Discount) {
            discountName.text = discount.DiscountName
            discountCode.text = discount.DiscountCode
            // Shows the number first and then a fixed suffix, so a UseLimit of 3 is shown as 3
            // followed by the suffix.
            useLimit.text = discount.UseLimit.toString()+" بار استفاده "
            copyBtn.setOnClickListener {
                copyTextToClipboard(discount.DiscountCode)
            }

        }
    }

    /**
     * Puts the text on the system clipboard as a plain-text clip, which replaces the current clip,
     * and then shows a short toast.
     */
    private fun copyTextToClipboard(text: String) {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("label", text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, "متن کپی شد!", Toast.LENGTH_SHORT).show()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context

        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_discount, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount() = discounts.size


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(discounts[position])

    }

}
