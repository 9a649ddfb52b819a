/*
 * Inflates the top rounded spacer layout and wraps its FrameLayout root in the binding.
 */
package app.dalrarel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.dalrarel.DalraRelLayouts
import app.dalrarel.databinding.DalrarelItemTopRoundedSpacerBinding

object TopRoundedSpacerInflater : (LayoutInflater, ViewGroup?, Boolean) -> DalrarelItemTopRoundedSpacerBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): DalrarelItemTopRoundedSpacerBinding {
        // Inflated unattached so the root itself is returned; attaching is done by hand and needs
        // a non-null parent, and a root that is not a FrameLayout fails the cast.
        val view = inflater.inflate(DalraRelLayouts.dalrarel_item_top_rounded_spacer, parent, false)

        if (attach) {
            parent!!.addView(view)
        }
        if (view == null) {
            throw NullPointerException("rootView")
        }
        return DalrarelItemTopRoundedSpacerBinding(view as FrameLayout)
    }
}
