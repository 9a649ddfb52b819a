/*
 * Shows a collapsible details block: it inflates its layout, requires three child views and throws
 * if any is missing. Tapping the label opens or closes the ExpandableLayout, so the view toggles
 * itself without any callback from the host.
 */
package ru.telvoro.rmobile.view.oneclick

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.broker.bindings.MultiViewBinding
import net.cachapa.expandablelayout.ExpandableLayout
import oneclick.R

class OneClickMoreDetailsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    internal val binding: MultiViewBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_oneclick_more_details, this)
        // The agreement text view is only checked for presence and is never stored.
        ViewBindings.findChildViewById(this, R.id.agreeDetailsTextView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.agreeDetailsTextView))
        val detailsLabel = ViewBindings.findChildViewById(this, R.id.detailsLabel) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.detailsLabel))
        val detailsLayout = ViewBindings.findChildViewById(this, R.id.detailsLayout) as ExpandableLayout?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.detailsLayout))
        // The holder keeps only the label and the expandable layout.
        binding = MultiViewBinding(this, detailsLabel, detailsLayout, 4)
        orientation = VERTICAL
        // Each tap flips the current state, so two taps leave the layout as it was.
        detailsLabel.setOnClickListener { detailsLayout.toggle() }
    }
}
