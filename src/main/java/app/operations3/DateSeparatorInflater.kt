/*
 * Builds a TextPairBinding for a date separator row. It inflates the layout, attaches it to the
 * parent only on request, and wraps the root view.
 */
package app.operations3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.investments.res.LayoutRes
import ru.telvoro.alrazo.widget.ViennaTextView
import viewbinding2.TextPairBinding

object DateSeparatorInflater : (LayoutInflater, ViewGroup?, Boolean) -> TextPairBinding {

    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): TextPairBinding {
        // The layout is always inflated unattached; attaching is done by hand on the next line.
        val inflate : View?  = p1.inflate(LayoutRes.rcdetails_item_strategy_operations_date_separator, p2, false)
        // Attaching needs a non-null parent; a null parent with p3 true throws from the non-null
        // assertion.
        if (p3) p2!!.addView(inflate)
        if (inflate == null) throw NullPointerException("rootView")

        // The layout root must be a ViennaTextView, and that one view is passed for both binding
        // arguments.
        val view = inflate as ViennaTextView
        return TextPairBinding(
            view,
            view
        )
    }
}
