/*
 * Inflates the plain text row and returns a PlainTextItemBinding holding the root plus two text
 * views, text and title. The lookups run in that order. If either child is absent, the method
 * throws a NullPointerException naming the resource it was looking for. For example, a layout
 * lacking title reports title's name, not text's.
 */
package brinezo.delegates

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.viewbinding.screens.PlainTextItemBinding
import brinezo.res.LayoutIds
import brinezo.res.ViewIds
import ru.telvoro.alrazo.widget.ViennaTextView

internal object PlainTextInflater: Function3<LayoutInflater,ViewGroup?,Boolean, PlainTextItemBinding> {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PlainTextItemBinding {
        val view = inflater.inflate(LayoutIds.rcfundoperations_item_plain_text, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        // id of the child currently looked up, reported if it is missing
        var id = ViewIds.text
        val text = ViewBindings.findChildViewById(view, id) as ViennaTextView?
        if (text != null) {
            id = ViewIds.title
            val title = ViewBindings.findChildViewById(view, id) as ViennaTextView?
            if (title != null) {
                // The binding's arguments are root, text, then title, the same order as the
                // lookups above.
                return PlainTextItemBinding(view as ConstraintLayout, text, title)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
