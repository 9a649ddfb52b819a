/*
 * Inflates the manifest row layout and wraps it in a TextLayoutBinding by hand. The info icon is
 * only checked for presence, and the manifest text view is kept in the binding. The first missing
 * child stops the method with a NullPointerException that names that child's resource.
 */
package brinezo.delegates

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.viewbinding.screens.TextLayoutBinding
import brinezo.res.LayoutIds
import brinezo.res.ViewIds
import ru.telvoro.alrazo.widget.ViennaTextView

internal object ManifestItemInflater:Function3<LayoutInflater,ViewGroup?,Boolean, TextLayoutBinding> {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TextLayoutBinding {
        // Inflating with attach set to false keeps the parent's layout params, and the flag below
        // decides attachment. parent must be non-null whenever attachToParent is true.
        val view = inflater.inflate(LayoutIds.rcfundoperations_item_manifest, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        // id of the child currently looked up, reported if it is missing
        var id = ViewIds.infoIcon
        if ((ViewBindings.findChildViewById(view, id) as ImageView?) != null) {
            id = ViewIds.manifest
            val manifest = ViewBindings.findChildViewById(view, id) as ViennaTextView?
            if (manifest != null) {
                return TextLayoutBinding(view as ConstraintLayout, manifest)
            }
        }
        // id still holds the lookup that failed, so the message names the missing child: the icon
        // if it is absent, otherwise the manifest view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
