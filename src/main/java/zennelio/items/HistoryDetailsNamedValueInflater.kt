/*
 * Builds a NamedValueBinding from the named-value row layout: it inflates without attaching,
 * optionally attaches to the parent, then looks up the name and value text views and fails with
 * the missing view's resource name if either is absent.
 */
package zennelio.items

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import alrazo.cellbinding.NamedValueBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import zennelio.bridge.IdResources
import zennelio.bridge.LayoutResources
import ru.telvoro.alrazo.widget.ViennaTextView

class HistoryDetailsNamedValueInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : Function3<LayoutInflater, ViewGroup?, Boolean, NamedValueBinding> {

    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): NamedValueBinding {
        val root = p1.inflate(LayoutResources.zennelio_item_history_details_named_value, p2, false)
        // Inflation always passes attachToRoot false and attaching is done here; with p3 true and
        // a null parent, p2!! throws NullPointerException.
        if (p3) {
            p2!!.addView(root)
        }
        // _id always holds the id last looked up, so the error names the first view not found; for
        // example, if name exists but value does not, _id is IdResources.value.
        var _id = IdResources.name
        val name = ViewBindings.findChildViewById<ViennaTextView>(root, _id)
        if (name != null) {
            _id = IdResources.value
            val value = ViewBindings.findChildViewById<ViennaTextView>(root, _id)
            if (value != null) {
                // Throws ClassCastException if the layout root is not a ConstraintLayout.
                return NamedValueBinding(root as ConstraintLayout, name, value)
            }
        }
        val missingId = root.resources.getResourceName(_id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    companion object {
        val instance = HistoryDetailsNamedValueInflater(3, NamedValueBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lru/telvoro/zennelio/databinding/ZennelioItemHistoryDetailsNamedValueBinding;", 0)
    }
}
