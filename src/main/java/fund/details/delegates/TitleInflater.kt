/*
 * Inflates the title layout and wraps its root view, expected to be a ViennaTextView, in a
 * TitleTextBinding.
 */
package fund.details.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.investments.res.LayoutRes
import ru.telvoro.alrazo.widget.ViennaTextView
import viewbinding2.TitleTextBinding

/**
 * Фабрика inflate для делегата заголовка
 */
internal class TitleInflater private constructor() : (LayoutInflater, ViewGroup?, Boolean) -> TitleTextBinding {

    companion object {
        @JvmField
        val instance = TitleInflater()
    }

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): TitleTextBinding {
        // Passing false returns the layout root rather than parent, which the cast below needs;
        // attaching is done by hand.
        val rootView = inflater.inflate(LayoutRes.rcdetails_item_fund_details_title, parent, false)
        if (attachToRoot) {
            // When attachToRoot is true, parent must be non-null.
            parent!!.addView(rootView)
        }
        return if (rootView != null) TitleTextBinding(rootView as ViennaTextView) else {
            throw NullPointerException("rootView")
        }
    }
}
