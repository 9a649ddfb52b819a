/*
 * Inflates the history details skeleton layout and returns a ConstraintBinding that wraps only the
 * ConstraintLayout root. Before returning, it looks up four skeleton line views by id, so a layout
 * lacking any of them fails at inflation time instead of later.
 */
package zennelio.items2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.ConstraintBinding
import zennelio.bridge.IdResources
import zennelio.bridge.LayoutResources
import ru.telvoro.alrazo.skeleton.ViennaSkeletonView
import viewlookup.ViewLookup

object HistoryDetailsSkeletonInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ConstraintBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ConstraintBinding {
        val root =
            inflater.inflate(
                LayoutResources.zennelio_item_history_details_skeleton,
                parent,
                false,
            )
        // The layout is inflated detached and added to parent manually; a true attachToParent with
        // a null parent throws.
        if (attachToParent) {
            parent!!.addView(root)
        }
        // Each lookup casts to ViennaSkeletonView?, so a missing view yields null and the run
        // block throws a NullPointerException carrying the resource name of the absent id; a view
        // of another type fails the cast instead.
        val brokerSkeletonLine1Left =
            (ViewLookup.findChildView(IdResources.brokerSkeletonLine_1_Left, root) as ViennaSkeletonView?)
                ?: run {
                    val missingId = root.resources.getResourceName(
                        IdResources.brokerSkeletonLine_1_Left
                    )
                    throw NullPointerException("Missing required view with ID: $missingId")
                }
        val brokerSkeletonLine2Left =
            (ViewLookup.findChildView(IdResources.brokerSkeletonLine_2_Left, root) as ViennaSkeletonView?)
                ?: run {
                    val missingId = root.resources.getResourceName(
                        IdResources.brokerSkeletonLine_2_Left
                    )
                    throw NullPointerException("Missing required view with ID: $missingId")
                }
        val broker_skeleton_line_3_Left =
            (ViewLookup.findChildView(IdResources.broker_skeleton_line_3_Left, root) as ViennaSkeletonView?)
                ?: run {
                    val missingId = root.resources.getResourceName(
                        IdResources.broker_skeleton_line_3_Left
                    )
                    throw NullPointerException("Missing required view with ID: $missingId")
                }
        val broker_skeleton_line_4_Left =
            (ViewLookup.findChildView(IdResources.broker_skeleton_line_4_Left, root) as ViennaSkeletonView?)
                ?: run {
                    val missingId = root.resources.getResourceName(
                        IdResources.broker_skeleton_line_4_Left
                    )
                    throw NullPointerException("Missing required view with ID: $missingId")
                }
        // The four looked-up views are not kept; the binding exposes the root alone.
        return ConstraintBinding(root as ConstraintLayout)
    }
}
