/*
 * Says whether an empty-state view shows, with its message resource and action button.
 */
package com.valvorix.gatir.data

data class EmptyState(
    val mustShow: Boolean,
    val messageResId: Int = 0,
    val mustShowCallToActionButton: Boolean = false
)
