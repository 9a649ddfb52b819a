/*
 * Builds the traffic light binding from a layout whose root is a ComposeView, which serves as both
 * the binding root and its secondaryView.
 */
package dalrarel.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.dalrarel.DalraRelLayouts
import app.ui.binding2.DalrarelItemTrafficLightBinding

/** Inflates the traffic light item layout into its binding. */
internal object TrafficLightItemInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DalrarelItemTrafficLightBinding> {

    /**
     * The layout is inflated detached and added to p2 only when p3 is true. There are no children
     * to find, so the only check is on the root.
     */
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): DalrarelItemTrafficLightBinding {
        val root = p1.inflate(DalraRelLayouts.dalrarel_item_traffic_light, p2, false)
            .also { if (p3) { p2!!.addView(it) } }
        if (root == null) {
            throw NullPointerException("rootView")
        }
        return DalrarelItemTrafficLightBinding(
            root as ComposeView,
            root,
        )
    }

}
