/*
 * Inflates the step description row layout and wraps its root text view in a TextPairBinding; the
 * description delegate uses the single companion INSTANCE as its binding inflater.
 */
package app.certificate.items

import android.view.LayoutInflater
import android.view.ViewGroup
import app.bindings2.TextPairBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import app.cylalia.resources.LayoutIds
import ru.telvoro.alrazo.widget.ViennaTextView

/** Function reference to the step description binding's inflate. */
class StepDescriptionInflater(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    Function3<LayoutInflater, ViewGroup, Boolean, TextPairBinding> {

    override fun invoke(p1: LayoutInflater, p2: ViewGroup, p3: Boolean): TextPairBinding {
        val inflater: LayoutInflater = p1 as LayoutInflater
        val parent: ViewGroup = p2 as ViewGroup
        val attachToParent: Boolean = p3 as Boolean
        // Inflates with attachToRoot false so the call returns the inflated root itself rather
        // than the parent; attaching, when requested, is done separately below.
        val root = inflater.inflate(LayoutIds.rcapitalstrategyoperations_item_iia_how_to_type_b_step_description, parent, false)
        if (attachToParent) {
            parent.addView(root)
        }
        // A null root ends in a NullPointerException carrying the message rootView.
        if (root == null) {
            throw NullPointerException("rootView")
        }
        // The layout root must be a ViennaTextView, otherwise this cast throws ClassCastException.
        val textView = root as ViennaTextView

        // The same view is passed for both constructor arguments.
        return TextPairBinding(textView, textView)
    }

    /**
     * One shared instance, reused by every delegate that reads INSTANCE.
     */
    companion object {
        @JvmField
        val INSTANCE = StepDescriptionInflater(
            3, TextPairBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lru/telvoro/rcapitalstrategyoperations/databinding/RcapitalstrategyoperationsItemIiaHowToTypeBStepDescriptionBinding;", 0
        )
    }
}
