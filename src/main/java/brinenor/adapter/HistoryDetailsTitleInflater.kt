/*
 * Builds a ValuePairBinding for the history-details title row, whose root view is a single
 * ViennaTextView.
 */
package brinenor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.broker.bindings.ValuePairBinding
import app.galrivex.LayoutRes
import ru.telvoro.alrazo.widget.ViennaTextView

internal object HistoryDetailsTitleInflater : (LayoutInflater, ViewGroup?, Boolean) -> ValuePairBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): ValuePairBinding {
        // The layout is inflated unattached and added by hand only when asked; a null container
        // with attachToRoot true throws at the `!!`.
        val view = inflater.inflate(LayoutRes.brinenor_item_history_details_title, container, false)
        if (attachToRoot) {
            container!!.addView(view)
        }
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // Throws ClassCastException if the layout root is not a ViennaTextView; that one view goes
        // into both binding arguments.
        view as ViennaTextView
        return ValuePairBinding(view, view)
    }
}
