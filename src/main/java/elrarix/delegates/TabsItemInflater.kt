/*
 * Inflates the tabs row layout, whose root is itself the ViennaTabs, and passes that one view
 * twice to the binding.
 */
package elrarix.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import elrarix.ids.LayoutIds
import ru.telvoro.elrarix.databinding.ElrarixItemViennaTabsBinding
import ru.telvoro.alrazo.widget.ViennaTabs

object TabsItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> ElrarixItemViennaTabsBinding {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): ElrarixItemViennaTabsBinding {
        // Inflated detached, then added to the container only when attachToParent is true, which
        // then needs a non-null container.
        val rootView = inflater.inflate(LayoutIds.elrarix_item_vienna_tabs, container, false)
        if (attachToParent) {
            container!!.addView(rootView)
        }
        if (rootView == null) {
            throw NullPointerException("rootView")
        }
        return ElrarixItemViennaTabsBinding(rootView as ViennaTabs, rootView)
    }

}
