/*
 * Creates the single-line text row, whose layout root is itself the text view, and wraps that root
 * in a TextViewBinding.
 */
package brinezo.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.viewbinding.screens.TextViewBinding
import brinezo.res.LayoutIds
import ru.telvoro.alrazo.widget.ViennaTextView

internal object SingleLineTextInflater: Function3<LayoutInflater,ViewGroup?,Boolean, TextViewBinding> {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TextViewBinding {
        val view = inflater.inflate(LayoutIds.rcfundoperations_operation_item_single_line_text, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // There are no children to look up. The layout's root must itself be a ViennaTextView, or
        // this cast throws.
        return TextViewBinding(view as ViennaTextView)
    }
}
