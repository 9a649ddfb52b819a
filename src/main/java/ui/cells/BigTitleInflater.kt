/*
 * Inflates the big-title layout and wraps its root, which must be a ViennaTextView, in a
 * TitleSubtitleBinding.
 */
package ui.cells

import android.view.LayoutInflater
import android.view.ViewGroup
import app.capital.resources.CapitalLayouts
import alrazo.cellbinding.TitleSubtitleBinding
import ru.telvoro.alrazo.widget.ViennaTextView

class BigTitleInflater : Function3<LayoutInflater, ViewGroup, Boolean, TitleSubtitleBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup,
        attachToParent: Boolean
    ): TitleSubtitleBinding {
        // Inflates with attachToParent false so the parent's layout params apply without
        // attaching; the view is attached below only when the caller asks.
        val view = inflater.inflate(
            CapitalLayouts.rcapitalcommon_item_common_big_title,
            group,
            false
        )
        if (attachToParent) {
            group.addView(view)
        }
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The root doubles as subtitleView, and a root of another type throws ClassCastException.
        return view.let { root ->
            val subtitleView = root as ViennaTextView
            TitleSubtitleBinding(
                root,
                subtitleView
            )
        }
    }

    companion object {
        val inflater = BigTitleInflater()
    }
}
