/*
 * Supplies the inflater function for the loading layout. It checks that the spinner child is
 * present, then returns a FrameContainerBinding over the root FrameLayout.
 */
package ixtario.adapters

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.binding9.FrameContainerBinding
import ixtario.IxtaRioLayouts
import ixtario.IxtaRioViewIds
import ru.telvoro.alrazo.widget.ViennaSpinner

object LoadItemInflater {

    val instance: (
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) -> FrameContainerBinding =
        { layoutInflater, parent, attachToParent ->
            val root = layoutInflater.inflate(
                IxtaRioLayouts.ixtario_load_item, parent, false
            )

            if (attachToParent) {
                // With attachToParent true, a null parent makes the !! throw.
                parent!!.addView(root)
            }
            val viewId = IxtaRioViewIds.loadSpinner
            val viewOptional = ViewBindings.findChildViewById(root, viewId) as ViennaSpinner?
            if (viewOptional == null) {
                // The spinner is checked for but not kept in the binding. If it is missing,
                // inflation fails with the ID's resource name in package:type/entry form, which
                // names the absent view.
                val name = root.resources.getResourceName(viewId)
                throw NullPointerException("Missing required view with ID: $name")
            }

            FrameContainerBinding(root as FrameLayout)
        }
}
