/*
 * Inflates the text layout, whose root must be a ViennaTextView, and hands that root to the
 * binding twice, as root and as text field.
 */
package app.ubs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.capital.resources.CapitalLayouts
import ru.telvoro.rcapitalcommon.databinding.RcapitalcommonItemUbsTextBinding
import ru.telvoro.alrazo.widget.ViennaTextView

object UbsTextInflater : (LayoutInflater, ViewGroup?, Boolean) -> RcapitalcommonItemUbsTextBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RcapitalcommonItemUbsTextBinding {
        // Inflation is always detached; the view is added only when attachToParent is set, and a
        // null parent then throws.
        val view = inflater.inflate(CapitalLayouts.rcapitalcommon_item_ubs_text, parent, false).apply {
            if (attachToParent) parent!!.addView(this)
        } ?: throw NullPointerException("rootView")
        return (view as ViennaTextView).let { RcapitalcommonItemUbsTextBinding(it, it) }
    }
}
