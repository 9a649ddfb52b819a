/*
 * Builds the security detail binding by inflating its layout under a ConstraintLayout root and
 * finding three required children in a fixed order: details icon, title, then value. The first
 * view that is missing stops the search and is named in the thrown exception.
 */
package dalrarel.items

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dalrarel.DalraRelIds
import app.dalrarel.DalraRelLayouts
import app.ui.binding2.DalrarelItemSecurityDetailBinding
import ru.telvoro.alrazo.widget.ViennaTextView

/** Inflates the security detail item layout into its binding. */
internal object SecurityDetailItemInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DalrarelItemSecurityDetailBinding> {

    /**
     * The view is attached to p2 only when p3 is true, and p3 true with a null p2 throws.
     */
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): DalrarelItemSecurityDetailBinding {
        val root = p1.inflate(DalraRelLayouts.dalrarel_item_security_detail, p2, false)
            .also { if (p3) { p2!!.addView(it) } }
        // missingId is set again before each lookup. When the method fails it still holds the id
        // that could not be found.
        var missingId = DalraRelIds.detailsIcon
        val detailsIcon = ViewBindings.findChildViewById(root, missingId) as AppCompatImageView?
        if (detailsIcon != null) {
            missingId = DalraRelIds.titleTextView
            val titleTextView = ViewBindings.findChildViewById(root, missingId) as ViennaTextView?
            if (titleTextView != null) {
                missingId = DalraRelIds.valueTextView
                val valueTextView = ViewBindings.findChildViewById(root, missingId) as ViennaTextView?
                if (valueTextView != null) {
                    // Built only when all three lookups succeed.
                    return DalrarelItemSecurityDetailBinding(
                        root as ConstraintLayout,
                        detailsIcon,
                        titleTextView,
                        valueTextView,
                    )
                }
            }
        }
        // Reached only after one of the three lookups returned null. For example, a missing
        // valueTextView produces a message with that view's resource name, even though the other
        // two were found.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
