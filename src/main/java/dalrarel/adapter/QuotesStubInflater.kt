/*
 * Builds a StatusLayoutBinding for the quotes stub layout in three steps: inflate the layout,
 * attach it to the parent if asked, then look up the required status view.
 */
package dalrarel.adapter

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.dalrarel.DalraRelIds
import app.dalrarel.DalraRelLayouts
import app.ui.binding2.StatusLayoutBinding
import ru.telvoro.alrazo.widget.ViennaStatus

object QuotesStubInflater :
    Function3<@ParameterName(name = "inflater") LayoutInflater, @ParameterName(name = "parent") ViewGroup?, @ParameterName(
        name = "attachToParent"
    ) Boolean, StatusLayoutBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): StatusLayoutBinding {
        // Inflated with the parent only to get layout params and left unattached. Attaching is
        // done by hand below, so the parent must be non-null whenever attachToParent is true.
        val root = inflater.inflate(DalraRelLayouts.dalrarel_quotes_stub, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        val statusView = DalraRelIds.statusView
        // If statusView is missing from the layout, this fails at once with a NullPointerException
        // naming the resource. The root must be a FrameLayout, or the cast below throws.
        val binding = ViewBindings.findChildViewById(root, statusView) as ViennaStatus?
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(statusView)))

        return StatusLayoutBinding(root as FrameLayout, binding)
    }
}
