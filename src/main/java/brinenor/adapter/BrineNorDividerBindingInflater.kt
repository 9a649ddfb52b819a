/*
 * Inflates the divider_v2 layout, requires its divider child, and builds the divider binding from
 * the FrameLayout root and that child.
 */
package brinenor.adapter

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.galrivex.IdRes
import app.galrivex.LayoutRes
import ru.telvoro.brinenor.databinding.BrinenorItemHistoryDetailsDividerV2Binding

object BrineNorDividerBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> BrinenorItemHistoryDetailsDividerV2Binding {

    override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
    ): BrinenorItemHistoryDetailsDividerV2Binding {
        val root = inflater.inflate(LayoutRes.brinenor_item_history_details_divider_v2, parent, false)

        // Adding by hand after inflating with attach set to false keeps root as the inflated view.
        // parent!! throws if attachToParent is true with a null parent.
        if (attachToParent) parent!!.addView(root)

        val dividerView: View? = ViewBindings.findChildViewById(root, IdRes.zenneLioDetailsTradeDivider)

        return when {
            // A missing divider stops inflation with a NullPointerException naming the expected
            // resource id. The root cast happens only after this check.
            dividerView == null ->
                    throw NullPointerException("Missing required view with ID: " +
                            root.resources.getResourceName(IdRes.zenneLioDetailsTradeDivider))
            else -> {
                val viewGroup = root as FrameLayout
                BrinenorItemHistoryDetailsDividerV2Binding(viewGroup, dividerView)
            }
        }
    }
}
