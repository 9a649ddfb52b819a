/*
 * Inflates the subtitle layout, whose root is itself a ViennaTextView, into a
 * TitleSubtitleBinding, adding it to parent by hand when attachToParent is set.
 */
package zennelio.items2

import android.view.LayoutInflater
import android.view.ViewGroup
import bindings.TitleSubtitleBinding
import zennelio.bridge.LayoutResources
import ru.telvoro.alrazo.widget.ViennaTextView

object HistorySubtitleInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> TitleSubtitleBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): TitleSubtitleBinding {
        val root =
            inflater.inflate(
                LayoutResources.zennelio_item_history_details_subtitle,
                parent,
                false,
            )
        if (attachToParent) {
            parent!!.addView(root)
        }
        if (root == null) {
            throw NullPointerException("rootView")
        }
        // The root is the only view, so the same ViennaTextView fills both binding slots; a root
        // of another type throws a ClassCastException.
        val textView = root as ViennaTextView
        return TitleSubtitleBinding(
            textView,
            textView,
        )
    }
}
