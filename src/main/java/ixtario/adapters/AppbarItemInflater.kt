/*
 * Supplies the inflater function that turns the app bar layout into a ToolbarBinding whose root is
 * a ViennaToolbar.
 */
package ixtario.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding9.ToolbarBinding
import ixtario.IxtaRioLayouts
import ru.telvoro.alrazo.widget.ViennaToolbar

object AppbarItemInflater {

    /**
     * The layout is inflated unattached and added to the parent here only on request, so the same
     * function serves both attach modes.
     */
    val instance: (
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) -> ToolbarBinding =
        { layoutInflater, parent, attachToParent ->
            val root = layoutInflater.inflate(
                IxtaRioLayouts.ixtario_appbar_item, parent, false
            )

            if (attachToParent) {
                // With attachToParent true, a null parent makes the !! throw before any binding is
                // built.
                parent!!.addView(root)
            }
            if (root == null) {
                throw NullPointerException("rootView")
            }
            ToolbarBinding(root as ViennaToolbar)
        }
}
