/*
 * Builds the empty-result row binding from its layout, as a function taking the inflater, an
 * optional container and an attach flag.
 */
package elrarix.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import elrarix.ids.LayoutIds
import ru.telvoro.elrarix.databinding.ElrarixSearchEmptyResultItemBinding
import ru.telvoro.alrazo.widget.ViennaTextView

object EmptyResultItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> ElrarixSearchEmptyResultItemBinding {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): ElrarixSearchEmptyResultItemBinding {
        // Inflated detached so the root view is returned, then added by hand when attachToParent
        // is true, which needs a non-null container or !! throws.
        val rootView = inflater.inflate(LayoutIds.elrarix_search_empty_result_item, container, false)
        if (attachToParent) {
            container!!.addView(rootView)
        }
        if (rootView == null) {
            throw NullPointerException("rootView")
        }
        // The layout's root must be a ViennaTextView or this cast throws ClassCastException.
        return ElrarixSearchEmptyResultItemBinding(rootView as ViennaTextView)
    }

}
