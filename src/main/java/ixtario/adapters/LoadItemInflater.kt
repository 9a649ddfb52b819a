package ixtario.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.binding9.FrameContainerBinding
import ixtario.IxtaRioLayouts
import ixtario.IxtaRioViewIds
import app.ui.binding7.UiUtils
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
                parent!!.addView(root)
            }
            val viewId = IxtaRioViewIds.loadSpinner
            val viewOptional = UiUtils.findChildViewById(viewId, root) as ViennaSpinner?
            if (viewOptional == null) {
                val name = root.resources.getResourceName(viewId)
                throw NullPointerException("Missing required view with ID: $name")
            }

            FrameContainerBinding(root as FrameLayout)
        }
}
