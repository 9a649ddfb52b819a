/*
 * Inflates the paid-header layout by hand and wraps its root in AccrualsRootBinding, after
 * checking first that the subtitle text view exists and then the title.
 */
package garlavex.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import priroren.AccrualsRootBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import w30.LayoutIds
import w30.ViewIds
import ru.telvoro.alrazo.widget.ViennaTextView
import viewlookup.ViewLookup

internal object PaidHeaderInflater : Function3<LayoutInflater, ViewGroup?, Boolean, AccrualsRootBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): AccrualsRootBinding {
        // Inflation never attaches here, so the view is added to parent below only on request;
        // attachToParent true with a null parent throws.
        val root = inflater.inflate(LayoutIds.accruals_by_id_item_paid_header, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        // Both text views are required; the id of the first missing one is reported
        var viewId = ViewIds.subtitleTextView
        if ((ViewLookup.findChildViewById(viewId, root) as ViennaTextView?) != null) {
            viewId = ViewIds.titleTextView
            if ((ViewLookup.findChildViewById(viewId, root) as ViennaTextView?) != null) {
                return AccrualsRootBinding(root as ConstraintLayout)
            }
        }
        // Reached when either lookup returns null; the message carries getResourceName of that id.
        val resourceName = root.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
