/*
 * Has the same function shape as a view-binding inflate call: it inflates the rounded-top item
 * layout and returns a ContainerFrameBinding around its FrameLayout root.
 */
package app.rounded.items

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.binding7.ContainerFrameBinding
import resourceids.CompositeAdapterIds

object RoundedTopInflater : (LayoutInflater, ViewGroup?, Boolean) -> ContainerFrameBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ContainerFrameBinding {
        // Passing parent with false lets the parent's layout params apply without attaching.
        // Attaching is done separately below.
        val view = inflater.inflate(
            CompositeAdapterIds.compositeadapter_item_rounded_top,
            parent,
            false
        )
        if (attachToParent) {
            parent!!.addView(view)
        }
        if (view == null) {
            throw NullPointerException("rootView")
        }
        return ContainerFrameBinding(view as FrameLayout)
    }
}
