/*
 * Builds a ChartContentBinding for the bottom spacer layout, inflating it detached and adding it
 * to the parent only when attachToParent is true.
 */
package app.dalrarel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.dalrarel.DalraRelLayouts
import app.ui.binding2.ChartContentBinding

object SpacerItemInflater : Function3<LayoutInflater, ViewGroup, Boolean, ChartContentBinding> {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup, attachToParent: Boolean): ChartContentBinding {
        val view = layoutInflater.inflate(DalraRelLayouts.dalrarel_item_bottom_rounded_spacer, viewGroup, false)
        if (attachToParent) {
            viewGroup.addView(view)
        }
        // Fails with a NullPointerException naming rootView if inflation produced no view.
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The cast requires the spacer layout's root to be a FrameLayout.
        return ChartContentBinding(view as FrameLayout, 0)
    }
}
