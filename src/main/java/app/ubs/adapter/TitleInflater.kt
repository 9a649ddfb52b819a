/*
 * Inflates the title layout, whose root must be a ViennaTextView, and passes that root twice to
 * the binding, as both root and text field.
 */
package app.ubs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.capital.resources.CapitalLayouts
import ru.telvoro.rcapitalcommon.databinding.RcapitalcommonItemUbsTitleBinding
import ru.telvoro.alrazo.widget.ViennaTextView

object TitleInflater : (LayoutInflater, ViewGroup?, Boolean) -> RcapitalcommonItemUbsTitleBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RcapitalcommonItemUbsTitleBinding {
        // Adds the view by hand after a detached inflate; a null parent with attachToParent true
        // throws.
        val view = inflater.inflate(CapitalLayouts.rcapitalcommon_item_ubs_title, parent, false).apply {
            if (attachToParent) parent!!.addView(this)
        } ?: throw NullPointerException("rootView")
        return (view as ViennaTextView).let { RcapitalcommonItemUbsTitleBinding(it, it) }
    }
}
