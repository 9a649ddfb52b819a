/*
 * Inflates the security description layout and wraps its root view in a TextBinding, with no child
 * lookups. That root must be a ViennaTextView.
 */
package dalrarel.items

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding2.TextBinding
import ru.telvoro.alrazo.widget.ViennaTextView
import app.dalrarel.DalraRelLayouts

class SecurityDescriptionInflater : (LayoutInflater, ViewGroup?, Boolean) -> TextBinding {

    companion object {
        val instance = SecurityDescriptionInflater()
    }

    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean): TextBinding {
        val root = inflater.inflate(
            DalraRelLayouts.dalrarel_item_security_description,
            viewGroup,
            false
        )
        // When attachToRoot is true, viewGroup must be non-null, or the !! throws before the view
        // is attached.
        if (attachToRoot) viewGroup!!.addView(root)
        if (root == null) throw NullPointerException("rootView")
        return TextBinding(root as ViennaTextView)
    }
}
