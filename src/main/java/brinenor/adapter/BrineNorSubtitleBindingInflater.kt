/*
 * Inflates the subtitle row layout, whose root is a ViennaTextView, and builds the subtitle
 * binding from it.
 */
package brinenor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.galrivex.LayoutRes
import ru.telvoro.brinenor.databinding.BrinenorItemHistoryDetailsSubtitleBinding
import ru.telvoro.alrazo.widget.ViennaTextView

object BrineNorSubtitleBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> BrinenorItemHistoryDetailsSubtitleBinding {

    override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
    ): BrinenorItemHistoryDetailsSubtitleBinding {
        val root = inflater.inflate(
                LayoutRes.brinenor_item_history_details_subtitle, parent, false)

        // The root is added by hand because inflation used attach false. parent!! throws if
        // attachToParent is true with a null parent.
        if (attachToParent) parent!!.addView(root)

        // Throws a NullPointerException with the message rootView if inflation yields no view.
        if (root == null) throw NullPointerException("rootView")

        val viennaTextView = root as ViennaTextView

        return with(viennaTextView) {
            // The text view fills both constructor slots, and the subtitle delegate reads it as
            // subtitle.
            BrinenorItemHistoryDetailsSubtitleBinding(this, this)
        }
    }
}
