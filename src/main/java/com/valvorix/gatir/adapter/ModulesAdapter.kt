/*
 * Shows app modules as image rows and reports a tap on a row to the ModuleEventListener given at
 * construction. Each onCreateViewHolder call puts a new BadgeDrawable into the adapter-wide
 * badgeDrawable field just before it builds the holder. The holder copies that field during its
 * own construction, so the field has to be set first, and each row keeps a badge of its own. bind
 * loads the icon through ImageLoadingService, sets the badge's visibility from IsActive and sets
 * the badge's offsets and text.
 */
package com.valvorix.gatir.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.gatir.R
import com.valvorix.gatir.data.AppModule
import com.valvorix.gatir.services.ImageLoadingService
import com.valvorix.gatir.view.AppImageView
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils

class ModulesAdapter(
    val serviceArrayList: List<AppModule>,
    val imageLoadingService: ImageLoadingService,
    val event: ModuleEventListener

) : RecyclerView.Adapter<ModulesAdapter.ServiceCategoryViewHolder>() {

    interface ModuleEventListener {
        fun onCatgoryClickListener(module: AppModule)
    }

    /**
     * Holds only the badge made by the most recent onCreateViewHolder call. Each row reads this
     * field once, when the row is constructed, and not later.
     */
    var badgeDrawable: BadgeDrawable? = null

    inner class ServiceCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val moduleImage: AppImageView = itemView.findViewById(R.id.iv_serviceCategory)
        // Each row keeps the badge made for it in onCreateViewHolder, drawn over its image once
        // the image has its size.
        private val badgeDrawable = this@ModulesAdapter.badgeDrawable?.also { badge ->
            moduleImage.doOnLayout { BadgeUtils.attachBadgeDrawable(badge, moduleImage) }
        }

        fun bind(module: AppModule) {
            imageLoadingService.load(moduleImage, module.ModuleIcon)
            badgeDrawable?.isVisible = module.IsActive
            // Moves the badge by 50 in both directions from its anchor. These values are set again
            // on every bind, but they never change.
            badgeDrawable?.horizontalOffset =50
            badgeDrawable?.verticalOffset=50
            badgeDrawable?.text="به زودی"

            itemView.setOnClickListener {
                event.onCatgoryClickListener(module)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceCategoryViewHolder {
        badgeDrawable = BadgeDrawable.create(parent.context)
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_service, parent, false)
        return ServiceCategoryViewHolder(itemView)
    }

    override fun getItemCount() = serviceArrayList.size


    override fun onBindViewHolder(holder: ServiceCategoryViewHolder, position: Int) {
        holder.bind(serviceArrayList[position])
    }
}
