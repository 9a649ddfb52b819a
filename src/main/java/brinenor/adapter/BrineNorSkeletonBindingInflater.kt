/*
 * Inflates the skeleton placeholder layout, verifies its four skeleton line views, and returns a
 * binding that holds only the ConstraintLayout root. The line views are looked up only so that a
 * missing one fails fast with a NullPointerException. That error names the first absent id,
 * checked from the first to the fourth line view.
 */
package brinenor.adapter

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.galrivex.IdRes
import app.galrivex.LayoutRes
import ru.telvoro.brinenor.databinding.BrinenorItemHistoryDetailsSkeletonBinding
import ru.telvoro.alrazo.skeleton.ViennaSkeletonView

object BrineNorSkeletonBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> BrinenorItemHistoryDetailsSkeletonBinding {

    override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
    ): BrinenorItemHistoryDetailsSkeletonBinding {
        val root = inflater.inflate(
                LayoutRes.brinenor_item_history_details_skeleton, parent, false)

        // The root is added by hand because inflation used attach false. parent!! throws when
        // attachToParent is true with a null parent.
        if (attachToParent) parent!!.addView(root)

        val line1View: ViennaSkeletonView? = ViewBindings.findChildViewById(root, IdRes.brokerSkeletonLine_1_Left)

        val line2View: ViennaSkeletonView? = ViewBindings.findChildViewById(root, IdRes.brokerSkeletonLine_2_Left)

        val line3View: ViennaSkeletonView? = ViewBindings.findChildViewById(root, IdRes.broker_skeleton_line_3_Left)

        val line4View: ViennaSkeletonView? = ViewBindings.findChildViewById(root, IdRes.broker_skeleton_line_4_Left)

        // All four lookups run even when an earlier one is null, and the chain then picks the
        // first missing id. For example, if the first and third line views are both absent, the
        // message names the first one's id.
        return if (
                line1View == null ||
                line2View == null ||
                line3View == null ||
                line4View == null
        ) throw NullPointerException("Missing required view" +
                " with ID: ${root.resources.getResourceName(
                        if (line1View == null) IdRes.brokerSkeletonLine_1_Left
                        else if (line2View == null) IdRes.brokerSkeletonLine_2_Left
                        else if (line3View == null) IdRes.broker_skeleton_line_3_Left
                        else IdRes.broker_skeleton_line_4_Left)}")
        else {
            val constraintLayout = root as ConstraintLayout
            // The four verified line views are not passed on, and the binding takes the root
            // alone.
            BrinenorItemHistoryDetailsSkeletonBinding(constraintLayout)
        }
    }
}
