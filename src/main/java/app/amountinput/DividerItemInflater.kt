/*
 * Inflates the divider row, attaches it to the parent only when asked, and wraps the root alone in
 * a SingleViewBinding.
 */
package app.amountinput

import android.view.LayoutInflater
import android.view.ViewGroup
import elrarix.ids.LayoutIds
import viewbinding3.SingleViewBinding

object DividerItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> SingleViewBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SingleViewBinding {
        val root = inflater.inflate(LayoutIds.elrarix_item_divider, parent, false)

        if (attachToParent) parent!!.addView(root)

        // A null root from inflate fails here before the binding is built.
        if (root == null) throw NullPointerException("rootView")

        return SingleViewBinding((root))
    }
}
