/*
 * Inflates the title layout, a lone ViennaTextView, into a LabelPairBinding, adding the root to
 * parent by hand when attachToParent is set.
 */
package zennelio.items2

import android.view.LayoutInflater
import android.view.ViewGroup
import bindings.LabelPairBinding
import zennelio.bridge.LayoutResources
import ru.telvoro.alrazo.widget.ViennaTextView

object HistoryTitleInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> LabelPairBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): LabelPairBinding {
        val root =
            inflater.inflate(
                LayoutResources.zennelio_item_history_details_title,
                parent,
                false,
            )
        if (attachToParent) {
            parent!!.addView(root)
        }
        if (root == null) {
            throw NullPointerException("rootView")
        }
        // Both binding slots receive the same text view, so valueText, used by
        // HistoryTitleDelegate, is the root itself.
        val textView = root as ViennaTextView
        return LabelPairBinding(
            textView,
            textView,
        )
    }
}
