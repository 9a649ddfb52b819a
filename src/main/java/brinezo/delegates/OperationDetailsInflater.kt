/*
 * Builds the LabelLayoutBinding for the operation details row. It inflates the layout, attaches it
 * to the parent only when asked, then checks both required children in order. The image view is
 * only verified, and the text view becomes the binding's label. The first missing child aborts the
 * method with a NullPointerException carrying its resource name.
 */
package brinezo.delegates

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.viewbinding.screens.LabelLayoutBinding
import brinezo.res.LayoutIds
import brinezo.res.ViewIds
import ru.telvoro.alrazo.widget.ViennaTextView

internal object OperationDetailsInflater: Function3<LayoutInflater,ViewGroup?,Boolean, LabelLayoutBinding> {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LabelLayoutBinding {
        val view = inflater.inflate(LayoutIds.rcfundoperations_operation_item_details, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        // The root cast runs before any child lookup. A root that is not a ConstraintLayout
        // therefore fails with ClassCastException rather than with the missing-view error.
        val layout = view as ConstraintLayout
        // id of the child currently looked up, reported if it is missing
        var id = ViewIds.imageView
        if ((ViewBindings.findChildViewById(view, id) as ImageView?) != null) {
            id = ViewIds.textView
            val textView = ViewBindings.findChildViewById(view, id) as ViennaTextView?
            if (textView != null) {
                return LabelLayoutBinding(layout, textView)
            }
        }
        // A missing image view is reported under the image view's name, and the text view lookup
        // is never reached.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
