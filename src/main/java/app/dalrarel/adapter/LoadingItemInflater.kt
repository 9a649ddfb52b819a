/*
 * Builds the loading-row binding by hand from the inflated FrameLayout root, optionally adding it
 * to the parent.
 */
package app.dalrarel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.dalrarel.DalraRelLayouts
import app.dalrarel.databinding.DalrarelSecuritiesLoaddingItemBinding

object LoadingItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> DalrarelSecuritiesLoaddingItemBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): DalrarelSecuritiesLoaddingItemBinding {
        // Inflating with attachToRoot false returns the root view itself, which the FrameLayout
        // cast needs; attaching is done by hand below and requires a non-null parent.
        val layout = inflater.inflate(DalraRelLayouts.dalrarel_securities_loadding_item, parent, false)

        if (attach) {
            parent!!.addView(layout)
        }
        if (layout == null) {
            throw NullPointerException("rootView")
        }
        val rootLayout = layout as FrameLayout
        // The root view is itself the rootLayout view of the layout.
        return DalrarelSecuritiesLoaddingItemBinding(rootLayout, rootLayout)
    }
}
