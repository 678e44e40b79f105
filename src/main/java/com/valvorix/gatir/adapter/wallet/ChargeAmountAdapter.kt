/*
 * Shows six fixed charge amounts as selectable rows and keeps the one picked amount in adapter
 * state. A click stores that amount, redraws every row so that only the matching row uses the
 * selected colour and background, and then reports the amount to the optional listener.
 */
package com.valvorix.gatir.adapter.wallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.gatir.R

class ChargeAmountAdapter() : RecyclerView.Adapter<ChargeAmountAdapter.ViewHolder>() {
    var listener : AmountListener? = null
    /**
     * Rows follow array order, so position 0 shows 30000 and position 3 shows 200000.
     */
    val chargesArray = arrayOf(30000,20000,10000,200000,100000,50000)
    /**
     * This is null until the first click, so no row starts highlighted.
     */
    private var selectedAmount: Int? = null

    interface AmountListener{
        fun onSelectAmount(amount: Int)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val item = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_charge_amount, parent, false)
        return ViewHolder(item)
    }

    override fun getItemCount(): Int {
        return chargesArray.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(chargesArray[position])
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val amountTv = itemView.findViewById<TextView>(R.id.amount_tv)
        /**
         * These colours are read once, before bind can change them, so a recycled row can return
         * to its original colours when it is no longer selected.
         */
        private val defaultTextColors = amountTv.textColors

        fun bind(amount: Int) {
            itemView.setOnClickListener {
                // Every row is bound again, so only the picked amount shows as selected.
                selectedAmount = amount
                notifyDataSetChanged()
                // With no listener set, a click only restyles the items.
                listener?.onSelectAmount(amount)
            }
            amountTv.text = amount.toString()
            // Both branches set the colour and the background because a recycled holder keeps
            // whatever styling it had for its last amount.
            if (amount == selectedAmount) {
                amountTv.setTextColor(itemView.context.getColor(R.color.purple_200))
                itemView.background = itemView.context.getDrawable(R.drawable.bg_charge_amount_selected)
            } else {
                amountTv.setTextColor(defaultTextColors)
                itemView.background = itemView.context.getDrawable(R.drawable.bg_charge_amount)
            }
        }
    }
}
