/*
 * Inflates the section title layout and wraps it in a ValueTextBinding whose root and hintView are
 * the same ViennaTextView. The parent is attached by hand only when attachToParent is true, and
 * the companion instance is shared by SectionTitleDelegate.
 */
package ui.cells

import android.view.LayoutInflater
import android.view.ViewGroup
import app.capital.resources.CapitalLayouts
import ru.telvoro.alrazo.widget.ViennaTextView
import alrazo.cellbinding.ValueTextBinding

class SectionTitleInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ValueTextBinding> {
    override operator fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): ValueTextBinding {
        val rootView =
            inflater.inflate(CapitalLayouts.rcapitalcommon_item_section_title, viewGroup, false)
        if (attachToParent) {
            viewGroup!!.addView(rootView)
        }
        if (rootView != null) {
            // The layout root must be a ViennaTextView, or this cast throws ClassCastException.
            val hintView = (rootView as ViennaTextView)
            return ValueTextBinding(rootView, hintView)
        }
        throw NullPointerException("rootView")
    }

    companion object {
        val inflater = SectionTitleInflater()
    }
}
