/*
 * Builds the group title binding by inflating its layout under a LinearLayout root and checking
 * for two required children, the icon and the title text view. A missing child raises an exception
 * that names its resource.
 */
package dalrarel.items

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.dalrarel.DalraRelIds
import app.dalrarel.DalraRelLayouts
import app.ui.binding2.DalrarelQuotesGroupTitleItemBinding
import ru.telvoro.alrazo.widget.ViennaTextView

/** Inflates the quotes group title item layout into its binding. */
internal object GroupTitleItemInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DalrarelQuotesGroupTitleItemBinding> {

    /**
     * p2 gets the inflated view only when p3 is true. missingId moves forward with each lookup, so
     * it always names the view being checked. If the icon is missing, the title is never looked
     * up.
     */
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): DalrarelQuotesGroupTitleItemBinding {
        val root = p1.inflate(DalraRelLayouts.dalrarel_quotes_group_title_item, p2, false)
            .also { if (p3) { p2!!.addView(it) } }
        var missingId = DalraRelIds.icon
        val icon = ViewBindings.findChildViewById(root, missingId) as ImageView?
        if (icon != null) {
            missingId = DalraRelIds.quotesGroupTitleTextView
            val quotesGroupTitleTextView = ViewBindings.findChildViewById(root, missingId) as ViennaTextView?
            if (quotesGroupTitleTextView != null) {
                return DalrarelQuotesGroupTitleItemBinding(root as LinearLayout, icon, quotesGroupTitleTextView)
            }
        }
        // Only reached when a lookup returned null. missingId names that view, for example
        // quotesGroupTitleTextView when the icon was found but the title was not.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
