/*
 * Builds a FrameButtonBinding for the secondary button layout and fails if the layout lacks the
 * secondaryButton view.
 */
package dalrarel.adapter

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.dalrarel.DalraRelIds
import app.dalrarel.DalraRelLayouts
import app.ui.binding2.FrameButtonBinding
import ru.telvoro.alrazo.widget.TorleVia

object SecondaryButtonInflater :
    Function3<@ParameterName(name = "inflater") LayoutInflater, @ParameterName(name = "parent") ViewGroup?, @ParameterName(
        name = "attachToParent"
    ) Boolean, FrameButtonBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FrameButtonBinding {
        // Passing the parent with false gives the root layout params derived from the parent
        // without attaching it. Attaching happens below and needs a non-null parent when
        // attachToParent is true.
        val root =
            inflater.inflate(DalraRelLayouts.dalrarel_item_secondary_button, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        val secondaryButton = DalraRelIds.secondaryButton
        // The found view is cast to TorleVia. A missing view throws with the resource name, and
        // the root must be a FrameLayout.
        val binding = ViewBindings.findChildViewById(root, secondaryButton) as TorleVia?
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(secondaryButton)))

        return FrameButtonBinding(root as FrameLayout, binding)
    }
}
