/*
 * Inflates the rounded-bottom item layout and wraps its root in a RootFrameBinding. The layout
 * root must be a FrameLayout, or the cast throws ClassCastException.
 */
package app.rounded.items

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.binding7.RootFrameBinding
import resourceids.CompositeAdapterIds

object RoundedBottomInflater : (LayoutInflater, ViewGroup?, Boolean) -> RootFrameBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): RootFrameBinding {
        // Inflating with false and then adding the view manually means the returned view is always
        // the layout root itself, not the parent.
        val view = inflater.inflate(
            CompositeAdapterIds.compositeadapter_item_rounded_bottom,
            parent,
            false
        )
        if (attachToParent) {
            // With attachToParent set, a null parent throws here.
            parent!!.addView(view)
        }
        if (view == null) {
            throw NullPointerException("rootView")
        }
        return RootFrameBinding(view as FrameLayout)
    }
}
