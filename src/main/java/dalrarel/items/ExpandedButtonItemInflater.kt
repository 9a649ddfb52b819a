/*
 * Builds the expanded button binding by inflating its layout under a LinearLayout root and looking
 * up two required children, the button text and the expanded icon. A missing child ends with an
 * exception that names its resource.
 */
package dalrarel.items

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import app.dalrarel.DalraRelIds
import app.dalrarel.DalraRelLayouts
import app.ui.binding2.DalrarelItemExpandedButtonBinding
import ru.telvoro.alrazo.widget.ViennaTextView

/** Inflates the expanded button item layout into its binding. */
internal object ExpandedButtonItemInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DalrarelItemExpandedButtonBinding> {

    /**
     * missingId always holds the id of the lookup in progress. Lookups stop at the first view that
     * is absent. For example, if buttonText is found but iconExpanded is not, the exception names
     * iconExpanded.
     */
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): DalrarelItemExpandedButtonBinding {
        val root = p1.inflate(DalraRelLayouts.dalrarel_item_expanded_button, p2, false)
            .also { if (p3) { p2!!.addView(it) } }
        var missingId = DalraRelIds.buttonText
        val buttonText = ViewBindings.findChildViewById(root, missingId) as ViennaTextView?
        if (buttonText != null) {
            missingId = DalraRelIds.iconExpanded
            val iconExpanded = ViewBindings.findChildViewById(root, missingId) as AppCompatImageView?
            if (iconExpanded != null) {
                // Reached only when both children exist. The root is cast to LinearLayout,
                // matching the binding's root type.
                return DalrarelItemExpandedButtonBinding(root as LinearLayout, buttonText, iconExpanded)
            }
        }
        // Reached only after a lookup returned null. missingId still holds the id that failed,
        // which turns into a readable resource name for the message.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
