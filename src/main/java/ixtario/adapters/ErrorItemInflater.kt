/*
 * Supplies the inflater function that turns the error layout into a StatusPairBinding whose root
 * is a ViennaStatus.
 */
package ixtario.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding9.StatusPairBinding
import ixtario.IxtaRioLayouts
import ru.telvoro.alrazo.widget.ViennaStatus

object ErrorItemInflater {

    /**
     * Both constructor arguments of StatusPairBinding get the same ViennaStatus root, so either
     * field of the binding refers to that one view.
     */
    val instance: (
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) -> StatusPairBinding =
        { layoutInflater, parent, attachToParent ->
            val root = layoutInflater.inflate(
                IxtaRioLayouts.ixtario_error_item, parent, false
            )

            if (attachToParent) {
                // With attachToParent true, a null parent makes the !! throw.
                parent!!.addView(root)
            }
            if (root == null) {
                throw NullPointerException("rootView")
            }
            val firstStatus = root as ViennaStatus
            val secondStatus = firstStatus
            StatusPairBinding(firstStatus, secondStatus)
        }
}
