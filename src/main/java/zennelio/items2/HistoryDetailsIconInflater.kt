/*
 * Inflates the history details icon layout and builds a HistoryDetailsIconBinding from its
 * ConstraintLayout root, the iconSquircle and the statusImageView.
 */
package zennelio.items2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.HistoryDetailsIconBinding
import zennelio.bridge.IdResources
import zennelio.bridge.LayoutResources
import ru.telvoro.alrazo.widget.ViennaSquircle
import viewlookup.ViewLookup

object HistoryDetailsIconInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> HistoryDetailsIconBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): HistoryDetailsIconBinding {
        val root =
            inflater.inflate(LayoutResources.zennelio_item_history_details_icon, parent, false)
        // Inflation stays detached; the root is added to parent by hand only when asked, and
        // parent must then be non-null.
        if (attachToParent) {
            parent!!.addView(root)
        }
        // Each required child is looked up by id; when one is absent, inflation fails with a
        // NullPointerException naming the missing resource, so the binding never holds a null
        // view.
        val iconSquircle =
            (ViewLookup.findChildView(IdResources.iconSquircle, root) as ViennaSquircle?) ?: run {
                val missingId = root.resources.getResourceName(IdResources.iconSquircle)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
        val statusImageView =
            (ViewLookup.findChildView(IdResources.statusImageView, root) as AppCompatImageView?) ?: run {
                val missingId = root.resources.getResourceName(IdResources.statusImageView)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
        return HistoryDetailsIconBinding(
            root as ConstraintLayout,
            iconSquircle,
            statusImageView,
        )
    }
}
