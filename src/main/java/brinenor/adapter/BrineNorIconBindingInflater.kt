/*
 * Inflates the icon row layout, checks for its iconSquircle child, and builds the icon binding
 * from the ConstraintLayout root and that squircle.
 */
package brinenor.adapter

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.galrivex.IdRes
import app.galrivex.LayoutRes
import ru.telvoro.brinenor.databinding.BrinenorItemHistoryDetailsIconBinding
import ru.telvoro.alrazo.widget.ViennaSquircle

object BrineNorIconBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> BrinenorItemHistoryDetailsIconBinding {

    override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
    ): BrinenorItemHistoryDetailsIconBinding {
        val root = inflater.inflate(LayoutRes.brinenor_item_history_details_icon, parent, false)

        // The root is added by hand because inflation used attach false. parent!! throws when
        // attachToParent is true but parent is null.
        if (attachToParent) parent!!.addView(root)

        val squircleView: ViennaSquircle? = ViewBindings.findChildViewById(root, IdRes.iconSquircle)

        return when {
            // Without the squircle the row cannot be built, so inflation fails with a
            // NullPointerException naming the id.
            squircleView == null ->
                    throw NullPointerException("Missing required view with ID: " +
                            root.resources.getResourceName(IdRes.iconSquircle))
            else -> {
                // The cast runs only after the child check, so a wrong root type surfaces as
                // ClassCastException rather than the missing-view error.
                val constraintLayout = root as ConstraintLayout
                BrinenorItemHistoryDetailsIconBinding(constraintLayout, squircleView)
            }
        }
    }
}
