/*
 * Builds a ComposeListBinding for a strategy operation row. It inflates the layout, attaches it to
 * the parent only on request, and wraps the root view.
 */
package app.operations3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.investments.res.LayoutRes
import viewbinding2.ComposeListBinding

object StrategyOperationInflater : (LayoutInflater, ViewGroup?, Boolean) -> ComposeListBinding {

    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): ComposeListBinding {
        // Always inflates unattached; attaching is done by hand next, and needs a non-null parent
        // when p3 is true.
        val inflate : View?  = p1.inflate(LayoutRes.rcdetails_item_strategy_operation, p2, false)
        if (p3) p2!!.addView(inflate)
        if (inflate == null) throw NullPointerException("rootView")

        // The layout root must be a ComposeView, and that one view fills both binding arguments.
        val view = inflate as ComposeView
        return ComposeListBinding(
            view,
            view
        )
    }
}
