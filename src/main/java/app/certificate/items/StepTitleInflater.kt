/*
 * Inflates the step title row layout and wraps its root text view in an AmountTextBinding; the
 * title delegate takes the single companion INSTANCE as its binding inflater.
 */
package app.certificate.items

import android.view.LayoutInflater
import android.view.ViewGroup
import app.bindings2.AmountTextBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import app.cylalia.resources.LayoutIds
import ru.telvoro.alrazo.widget.ViennaTextView

/** Function reference to the step title binding's inflate. */
class StepTitleInflater(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    Function3<LayoutInflater, ViewGroup, Boolean, AmountTextBinding> {

    override fun invoke(p1: LayoutInflater, p2: ViewGroup, p3: Boolean): AmountTextBinding {
        val inflater: LayoutInflater = p1 as LayoutInflater
        val parent: ViewGroup = p2 as ViewGroup
        val attachToParent: Boolean = p3 as Boolean
        // Passing false for attachToRoot makes inflate return the new root view, not the parent;
        // the optional attach follows.
        val root = inflater.inflate(LayoutIds.rcapitalstrategyoperations_item_iia_how_to_type_b_step_title, parent, false)
        if (attachToParent) {
            parent.addView(root)
        }
        // A null root ends in a NullPointerException with message rootView.
        if (root == null) {
            throw NullPointerException("rootView")
        }
        // The root of this layout has to be a ViennaTextView, or the cast throws
        // ClassCastException.
        val textView = root as ViennaTextView

        // Both constructor arguments receive the same view.
        return AmountTextBinding(textView, textView)
    }

    /**
     * Single shared instance read by the title delegate.
     */
    companion object {
        @JvmField
        val INSTANCE = StepTitleInflater(
            3, AmountTextBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lru/telvoro/rcapitalstrategyoperations/databinding/RcapitalstrategyoperationsItemIiaHowToTypeBStepTitleBinding;", 0
        )
    }
}
