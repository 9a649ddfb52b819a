/*
 * Builds a LinearContentBinding for the search bottom divider layout, mapping the view with id
 * nextItemTopView to the binding's contentView.
 */
package dalrarel.adapter

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.dalrarel.DalraRelIds
import app.dalrarel.DalraRelLayouts
import app.ui.binding2.LinearContentBinding

object SearchBottomDividerInflater :
    Function3<@ParameterName(name = "inflater") LayoutInflater, @ParameterName(name = "parent") ViewGroup?, @ParameterName(
        name = "attachToParent"
    ) Boolean, LinearContentBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): LinearContentBinding {
        // Passing the parent but not attaching gives the root layout params derived from the
        // parent. When attachToParent is true, the parent must be non-null for the manual addView
        // below.
        val root =
            inflater.inflate(DalraRelLayouts.dalrarel_item_search_bottom_divider, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        val nextItemTopView = DalraRelIds.nextItemTopView
        // A missing view throws a NullPointerException that names the resource id. The root must
        // be a LinearLayout for the cast below.
        val binding: View = ViewBindings.findChildViewById(root, nextItemTopView)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(nextItemTopView)))

        return LinearContentBinding(root as LinearLayout, binding)
    }
}
