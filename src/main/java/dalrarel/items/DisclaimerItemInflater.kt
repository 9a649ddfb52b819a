/*
 * Builds the disclaimer binding from a layout whose root is itself a ViennaTextView, so that one
 * view is both the binding root and its text field.
 */
package dalrarel.items

import android.view.LayoutInflater
import android.view.ViewGroup
import app.dalrarel.DalraRelLayouts
import app.ui.binding2.DalrarelItemDisclaimerBinding
import ru.telvoro.alrazo.widget.ViennaTextView

/** Inflates the disclaimer item layout into its binding. */
internal object DisclaimerItemInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DalrarelItemDisclaimerBinding> {

    /**
     * The layout is inflated detached and added to p2 only when p3 is true, so p3 true with a null
     * p2 throws a NullPointerException.
     */
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): DalrarelItemDisclaimerBinding {
        val root = p1.inflate(DalraRelLayouts.dalrarel_item_disclaimer, p2, false)
            .also { if (p3) { p2!!.addView(it) } }
        if (root == null) {
            throw NullPointerException("rootView")
        }
        return DalrarelItemDisclaimerBinding(
            root as ViennaTextView,
            root,
        )
    }
}
