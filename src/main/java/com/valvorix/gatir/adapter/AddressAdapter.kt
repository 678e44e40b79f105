/*
 * Shows a fixed list of Address records in a RecyclerView, one item_address row each.
 * onCreateViewHolder inflates a row, and its ViewHolder looks up the four TextViews once.
 * onBindViewHolder passes the record at the row's position to bind, which copies the title,
 * address, plaque and floor into those views. The list given at construction is used as it is, and
 * the adapter has no way to replace it.
 */
package com.valvorix.gatir.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.gatir.R
import com.valvorix.gatir.data.Address

class AddressAdapter(val address:List<Address>) :RecyclerView.Adapter<AddressAdapter.ViewHolder>() {

    /**
     * Looks up its views only when the row is created, so rebinding a recycled row only has to set
     * text.
     */
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val addressTitle: TextView = itemView.findViewById(R.id.addressTitle)
        val addressText: TextView = itemView.findViewById(R.id.address_text)
        val pluque: TextView = itemView.findViewById(R.id.pluque_tv)
        val floor: TextView = itemView.findViewById(R.id.floor_tv)

        fun bind(address: Address) {
            addressTitle.text = address.AddressTitle
            addressText.text = address.Address
            pluque.text = address.Plaque
           floor.text = address.Floor
        }    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_address, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount() = address.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(address[position])    }
}
