/*
 * Builds the toolbar by inflating view_toolbar into itself and reading its title from the XML
 * attributes once, at construction. After that, only the back button's listener can be set.
 */
package com.valvorix.gatir.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.valvorix.gatir.R

/**
 * A title (the nt_title attribute) with a back button, inflated from view_toolbar.
 */
class AppToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_toolbar, this, true)
        // The typed array must be recycled once read. A missing nt_title gives null, which leaves
        // the title empty.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppToolbar)
        findViewById<TextView>(R.id.toolbarTitleTv).text = typedArray.getString(R.styleable.AppToolbar_nt_title)
        typedArray.recycle()
    }

    fun setOnBackButtonClickListener(listener: View.OnClickListener) {
        findViewById<View>(R.id.backBtn).setOnClickListener(listener)
    }
}
