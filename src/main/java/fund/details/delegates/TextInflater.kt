/*
 * Inflates the text layout and wraps its root, which must be a ViennaTextView, in a
 * StatusTextBinding.
 */
package fund.details.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.investments.res.LayoutRes
import ru.telvoro.alrazo.widget.ViennaTextView
import viewbinding2.StatusTextBinding

/**
 * Фабрика inflate для делегата текста
 */
internal class TextInflater private constructor() : (LayoutInflater, ViewGroup?, Boolean) -> StatusTextBinding {

    companion object {
        @JvmField
        val instance = TextInflater()
    }

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): StatusTextBinding {
        // attachToRoot false keeps the inflated root as the return value; attaching happens
        // separately below.
        val rootView = inflater.inflate(LayoutRes.rcdetails_item_fund_details_text, parent, false)
        if (attachToRoot) {
            parent!!.addView(rootView)
        }
        // A root view of any other type fails this cast with ClassCastException.
        return if (rootView != null) StatusTextBinding(rootView as ViennaTextView) else {
            throw NullPointerException("rootView")
        }
    }
}
