/*
 * Builds the binding for the hint row. It inflates the hint layout, attaches it to the parent if
 * asked, and wraps the root view in a ValueTextBinding. HintDelegate uses the shared instance.
 */
package portfolio.openiia

import android.view.LayoutInflater
import android.view.ViewGroup
import app.investments.res.LayoutRes
import ru.telvoro.alrazo.widget.ViennaTextView
import viewbinding2.ValueTextBinding

class HintBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ValueTextBinding> {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ValueTextBinding {
        val view = layoutInflater.inflate(LayoutRes.rcdetails_item_portfolio_open_iia_hint, parent, false)
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or !! throws.
            parent!!.addView(view)
        }
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The layout's root must itself be a ViennaTextView, or this cast throws.
        return ValueTextBinding(view as ViennaTextView)
    }

    companion object {
        val instance: HintBindingInflater = HintBindingInflater()
    }
}
