/*
 * Shows selectable vehicles in a RecyclerView and reports a tap on a row to the
 * VehicleItemEventListener. bind draws a selection border behind the vehicle image only when
 * isActive is true. Otherwise it clears the background, so a recycled row loses the border it had
 * before. The adapter never changes isActive, so a new selection appears only after the list is
 * updated and the adapter is notified.
 */
package com.valvorix.gatir.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.gatir.R
import com.valvorix.gatir.data.Vehicle
import com.valvorix.gatir.services.ImageLoadingService
import com.valvorix.gatir.view.AppImageView
import java.util.ArrayList

class VehiclesAdapter(
    val Vehicles: ArrayList<Vehicle>,
    val imageLoadingService: ImageLoadingService,
    val listener:VehicleItemEventListener

) : RecyclerView.Adapter<VehiclesAdapter.ViewHolder>() {
    lateinit var selecteditem:Vehicle
    interface VehicleItemEventListener{
        fun onClick(vehicleItem: Vehicle)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val title_Vehicle: TextView = itemView.findViewById(R.id.title_Vehicle)
        val img_Vehicle: AppImageView = itemView.findViewById(R.id.img_Vehicle)
        fun bind(vehicleItem: Vehicle) {
           // The listener is set again on each bind, so a tap reports the vehicle the recycled row
           // is showing now.
           itemView.setOnClickListener{
               listener.onClick(vehicleItem)
           }
            img_Vehicle.setBackground(
                if(vehicleItem.isActive) itemView.context.getDrawable(R.drawable.selected_border_shape)
                else null)
            title_Vehicle.text = vehicleItem.VehicleName
            imageLoadingService.load(img_Vehicle, vehicleItem.VehicleIcon)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.vehicle_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount() = Vehicles.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(Vehicles[position])
    }


}
