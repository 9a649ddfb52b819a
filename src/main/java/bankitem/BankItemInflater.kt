/*
 * Creates the TextLayoutBinding for a bank list row by inflating the row layout and checking that
 * two required child views are present. It returns the binding or throws a NullPointerException
 * that names the missing view.
 */
package bankitem

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import alrazo.binding.TextLayoutBinding
import app.me2me.ui.Me2MeLayouts
import app.me2me.ui.Me2MeViewIds
import ru.telvoro.alrazo.widget.ViennaTextView

object BankItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> TextLayoutBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean,
    ): TextLayoutBinding {
        // The view is always inflated without attaching, then added by hand when attachToRoot is
        // true; a null parent with attachToRoot true throws.
        val view = inflater.inflate(Me2MeLayouts.me2me_bank_item, parent, false)
        if (attachToRoot) parent!!.addView(view)
        // Id of the view that is checked last; reported when it is missing
        var missingId = Me2MeViewIds.bankNameTextView
        val bankNameTextView = ViewBindings.findChildViewById(
            view,
            missingId,
        ) as ViennaTextView?
        if (bankNameTextView != null) {
            // The second view must be present, but only the bank name view is kept in the binding.
            missingId = Me2MeViewIds.sbpTextView
            if (ViewBindings.findChildViewById(view, missingId) as ViennaTextView? != null) {
                return TextLayoutBinding(view as ConstraintLayout, bankNameTextView)
            }
        }
        // The message names whichever lookup failed, because missingId is advanced before each
        // lookup.
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                view
                    .resources
                    .getResourceName(missingId),
            ),
        )
    }
}
