/*
 * Inflates the variant title row layout and wraps its root text view in a DetailTextBinding; the
 * variant delegate uses the single companion INSTANCE as its binding inflater.
 */
package app.certificate.items

import android.view.LayoutInflater
import android.view.ViewGroup
import app.bindings2.DetailTextBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import app.cylalia.resources.LayoutIds
import ru.telvoro.alrazo.widget.ViennaTextView

/** Function reference to the variant title binding's inflate. */
class VariantTitleInflater(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    Function3<LayoutInflater, ViewGroup, Boolean, DetailTextBinding> {

    override fun invoke(p1: LayoutInflater, p2: ViewGroup, p3: Boolean): DetailTextBinding {
        val inflater: LayoutInflater = p1 as LayoutInflater
        val parent: ViewGroup = p2 as ViewGroup
        val attachToParent: Boolean = p3 as Boolean
        // With attachToRoot false, inflate hands back the inflated root rather than the parent;
        // attaching is handled just after.
        val root = inflater.inflate(LayoutIds.rcapitalstrategyoperations_item_iia_how_to_type_b_variant_title, parent, false)
        if (attachToParent) {
            parent.addView(root)
        }
        // If the root is null, a NullPointerException with message rootView is thrown.
        if (root == null) {
            throw NullPointerException("rootView")
        }
        // The layout root is expected to be a ViennaTextView; any other type throws
        // ClassCastException.
        val textView = root as ViennaTextView

        // The one view fills both constructor arguments.
        return DetailTextBinding(textView, textView)
    }

    /**
     * One shared instance, read by the variant delegate.
     */
    companion object {
        @JvmField
        val INSTANCE = VariantTitleInflater(
            3, DetailTextBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lru/telvoro/rcapitalstrategyoperations/databinding/RcapitalstrategyoperationsItemIiaHowToTypeBVariantTitleBinding;", 0
        )
    }
}
