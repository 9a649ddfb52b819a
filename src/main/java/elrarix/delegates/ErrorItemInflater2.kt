/*
 * Inflates the details error layout into its binding; the root is itself the ViennaStatus and is
 * passed twice, as the binding root and as the status view.
 */
package elrarix.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import elrarix.ids.LayoutIds
import ru.telvoro.elrarix.databinding.ElrarixDetailsErrorItemBinding
import ru.telvoro.alrazo.widget.ViennaStatus

object ErrorItemInflater2 : (LayoutInflater, ViewGroup?, Boolean) -> ElrarixDetailsErrorItemBinding {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): ElrarixDetailsErrorItemBinding {
        // Inflated detached, then added to the container only when attachToParent is true; a null
        // container with true fails at !!.
        val rootView = inflater.inflate(LayoutIds.elrarix_details_error_item, container, false)
        if (attachToParent) {
            container!!.addView(rootView)
        }
        if (rootView == null) {
            throw NullPointerException("rootView")
        }
        return ElrarixDetailsErrorItemBinding(rootView as ViennaStatus, rootView)
    }

}
