/*
 * Lists wallet transactions, optionally limited to the first showCount entries. Each row shows a
 * direction icon and label, the formatted amount, the description and the creation date.
 * getItemCount sets how many positions exist, and onBindViewHolder passes the transaction at that
 * position to the holder, which fills in its views.
 */
package com.valvorix.gatir.adapter.wallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.gatir.R
import com.valvorix.gatir.common.formatPrice
import com.valvorix.gatir.data.WITHDRAW
import com.valvorix.gatir.data.WalletTransaction

class WalletTransactionAdapter(
    val tansactions: List<WalletTransaction>,
    val showCount: Int? = null
) : RecyclerView.Adapter<WalletTransactionAdapter.TransactionViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val item = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_transaction, parent, false)
        return TransactionViewHolder(item)
    }

    /**
     * Returns the smaller of showCount and the list size, or the full size when showCount is null.
     * For example, showCount 3 with 10 transactions gives 3, showCount 5 with 2 transactions gives
     * 2, and null with 10 transactions gives 10.
     */
    override fun getItemCount(): Int {
        if (showCount != null)
            if (showCount >= tansactions.size)
                return tansactions.size
            else return showCount
        return tansactions.size
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        // Positions come from getItemCount, which never goes above the list size, so only the
        // first rows of the list are ever bound.
        holder.bind(tansactions[position])
    }

    inner class TransactionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(transact: WalletTransaction) {
            // The views are looked up again on every bind instead of being kept in the holder.
            val iconIv = itemView.findViewById<ImageView>(R.id.request_state_icon)
            val amountTxt = itemView.findViewById<TextView>(R.id.transaction_amount_text)
            val transactionType = itemView.findViewById<TextView>(R.id.request_state_txt)
            val transactionDescription =
                itemView.findViewById<TextView>(R.id.transaction_description)
            val transactionDatetime =
                itemView.findViewById<TextView>(R.id.request_datetime)


            // Only WITHDRAW is shown as a deduction with the upward icon. Every other value,
            // including unknown ones, is shown as a deposit with the downward icon.
            if (transact.WalletTrasnactionType == WITHDRAW) {
                iconIv.setImageResource(R.drawable.ic_upward)
                transactionType.setText("کسر از کیف پول")
            } else {
                iconIv.setImageResource(R.drawable.ic_downward)
                transactionType.setText("واریز به کیف پول")
            }
            // The raw amount is shown only after formatPrice, while the description and date are
            // set exactly as stored.
            amountTxt.setText(formatPrice(transact.Amount))
            transactionDescription.setText(transact.Description)
            transactionDatetime.setText(transact.CreateDate)
        }
    }
}
