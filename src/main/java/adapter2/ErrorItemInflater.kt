/*
 * Inflates the error row layout and builds its view binding, failing at inflation when the layout
 * lacks either required child.
 */
package adapter2

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import ru.telvoro.torravan.R
import ru.telvoro.torravan.databinding.RcdetailsItemPortfolioErrorBinding
import ru.telvoro.alrazo.widget.TorleVia
import ru.telvoro.alrazo.widget.ViennaTextView

object ErrorItemInflater : Function3<LayoutInflater, ViewGroup?, Boolean, RcdetailsItemPortfolioErrorBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): RcdetailsItemPortfolioErrorBinding {
        // attachToRoot is false, so the parent only supplies layout params; p3 decides attaching,
        // and p3 true with a null p2 throws at the non-null assertion.
        val inflate = p1.inflate(R.layout.rcdetails_item_portfolio_error, p2, false)
        if (p3) {
            p2!!.addView(inflate)
        }
        // id is reassigned before each lookup so the message below names the missing child:
        // errorText if that lookup fails, retryButton if only the button is absent.
        var id = R.id.errorText
        val errorText = ViewBindings.findChildViewById(inflate, id) as ViennaTextView?
        if (errorText != null) {
            id = R.id.retryButton
            val button = ViewBindings.findChildViewById(inflate, id) as TorleVia?
            if (button != null) {
                // The layout root must be a ConstraintLayout, otherwise this cast throws
                // ClassCastException.
                return RcdetailsItemPortfolioErrorBinding(inflate as ConstraintLayout, errorText, button)
            }
        }
        throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(id)}")
    }
}
