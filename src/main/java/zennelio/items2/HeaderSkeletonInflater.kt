/*
 * Inflates the header skeleton layout into a LinearOnlyBinding, inflating detached and then adding
 * the root to the parent itself only when attachToParent is set.
 */
package zennelio.items2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import bindings.LinearOnlyBinding
import zennelio.bridge.LayoutResources

object HeaderSkeletonInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> LinearOnlyBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): LinearOnlyBinding {
        val root =
            inflater.inflate(
                LayoutResources.zennelio_item_history_header_details_skeleton,
                parent,
                false,
            )
        if (attachToParent) {
            // A true attachToParent with a null parent throws here, before any binding exists.
            parent!!.addView(root)
        }
        if (root == null) {
            throw NullPointerException("rootView")
        }
        return LinearOnlyBinding(root as LinearLayout)
    }
}
