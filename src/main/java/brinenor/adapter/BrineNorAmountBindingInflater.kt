/*
 * Inflates the amount row layout, whose root is itself a ViennaTextView, and wraps it in its
 * binding class.
 */
package brinenor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.galrivex.LayoutRes
import ru.telvoro.brinenor.databinding.BrinenorItemHistoryDetailsAmountBinding
import ru.telvoro.alrazo.widget.ViennaTextView

object BrineNorAmountBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> BrinenorItemHistoryDetailsAmountBinding {

    override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
    ): BrinenorItemHistoryDetailsAmountBinding {
        // Inflating with attach set to false returns the inflated root rather than the parent. The
        // root is then added by hand, and parent!! throws if attachToParent is true while parent
        // is null.
        val root = inflater.inflate(LayoutRes.brinenor_item_history_details_amount, parent, false)

        if (attachToParent) parent!!.addView(root)

        if (root == null) throw NullPointerException("rootView")

        val viennaTextView = root as ViennaTextView

        // The root view fills both constructor slots.
        return BrinenorItemHistoryDetailsAmountBinding(viennaTextView, viennaTextView)
    }
}
