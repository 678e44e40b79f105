/*
 * Lists delivery orders in a RecyclerView, one item_order row each. A row shows the status,
 * amount, date, description, a fixed service title and the vehicle image. onCreateViewHolder saves
 * the parent Context in the context field, and bind uses it to read the OrderType string array.
 * This works because RecyclerView always creates a row before it binds it. Images load through the
 * ImageLoadingService given at construction.
 */
package com.valvorix.gatir.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.gatir.R
import com.valvorix.gatir.common.formatPrice
import com.valvorix.gatir.data.DeliveryDetail
import com.valvorix.gatir.services.ImageLoadingService
import com.valvorix.gatir.view.AppImageView

class OrdersAdapter(
    var orders: List<DeliveryDetail>,
    val imageLoadingService: ImageLoadingService
    , orderType: Int? = 2
) :RecyclerView.Adapter<OrdersAdapter.ViewHolder>() {
    /**
     * Set again on every onCreateViewHolder call, and null until the first row is created.
     */
    var context: Context? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val orderSum: TextView = itemView.findViewById(R.id.orderSum_tv)
        val order_vendor_image: AppImageView = itemView.findViewById(R.id.order_vendor_image)
        val order_status: TextView = itemView.findViewById(R.id.order_status_tv)
        val order_date: TextView = itemView.findViewById(R.id.order_date_tv)
        val transactionType: TextView = itemView.findViewById(R.id.transactionType_order)
        val serviceName_order: TextView = itemView.findViewById(R.id.serviceName_order)



        fun bind(order: DeliveryDetail) {
            // OrderType is used directly as an index into the OrderType strings, so an OrderType
            // of 1 shows the second entry and a value outside the array throws. When context is
            // null, the status text is left unchanged.
            context?.resources?.getStringArray(R.array.OrderType)?.let { order_status.setText(it[order.OrderType]) }
            orderSum.text = formatPrice(order.Amount)
            order_date.text = order.CreateDate
            transactionType.text=order.Description
            serviceName_order.text="سفارش حمل و نقل گتیر"
            // The image is loaded only when vehicleImage is non-null. Otherwise the view is cleared,
            // so a recycled row does not keep the image of the order it showed before.
            order.VehicleImage?.let { imageLoadingService.load(order_vendor_image, it) }
                ?: order_vendor_image.setImageURI(null as Uri?)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context

        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_order, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount() = orders.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(orders[position])

    }
}
