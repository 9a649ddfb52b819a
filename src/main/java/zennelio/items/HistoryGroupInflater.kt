/*
 * Builds a FrameTextBinding from the group header layout: inflate without attaching, optionally
 * attach to the parent, then require the single zenneLioGroupTextView child.
 */
package zennelio.items

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import bindings.FrameTextBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import zennelio.bridge.IdResources
import zennelio.bridge.LayoutResources
import ru.telvoro.alrazo.widget.ViennaTextView

class HistoryGroupInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : Function3<LayoutInflater, ViewGroup?, Boolean, FrameTextBinding> {

    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FrameTextBinding {
        val root = p1.inflate(LayoutResources.zennelio_item_history_group, p2, false)
        // With p3 true, p2 must be non-null or p2!! throws NullPointerException.
        if (p3) {
            p2!!.addView(root)
        }
        val _id = IdResources.zenneLioGroupTextView
        val zenneLioGroupTextView = ViewBindings.findChildViewById<ViennaTextView>(root, _id)
        // A missing child produces a NullPointerException carrying the id's resource name,
        // resolved through the inflated root's resources.
        if (zenneLioGroupTextView == null) {
            val missingId = root.resources.getResourceName(_id)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        // Throws ClassCastException if the layout root is not a FrameLayout.
        return FrameTextBinding(root as FrameLayout, zenneLioGroupTextView)
    }

    companion object {
        val instance = HistoryGroupInflater(3, FrameTextBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lru/telvoro/zennelio/databinding/ZennelioItemHistoryGroupBinding;", 0)
    }
}
