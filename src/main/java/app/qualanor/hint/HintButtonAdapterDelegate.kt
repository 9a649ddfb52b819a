/*
 * Adapter delegate that draws each HintButton item as one button showing the item's title, and
 * passes clicks to the supplied onClick callback along with that item.
 */
package app.qualanor.hint

import android.view.LayoutInflater
import android.view.ViewGroup
import app.qualanor.views.ButtonPairBinding
import app.portfolio.HintFragmentLambda
import ru.telvoro.qualanor.presentation.model.HintButton
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2
import ru.telvoro.uiext.setOnClickHandler

class HintButtonAdapterDelegate(
    internal val onClick: HintFragmentLambda
) : DelegateAdapter2<HintButton, ButtonPairBinding>() {
    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> ButtonPairBinding = HintButtonInflater.INFLATER

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is HintButton

    override fun bindItem(holder: BindingViewHolder<ButtonPairBinding>, entity: HintButton): Unit = with(holder) {
        item = entity
        (binding as ButtonPairBinding).hintButton.title = entity.title
    }

    /**
     * The click handler is set once per created holder and reads holder.item when the click
     * happens. After recycling, it therefore passes whichever HintButton bindItem stored last, not
     * the item the holder was created for.
     */
    override fun onViewCreated(holder: BindingViewHolder<ButtonPairBinding>): Unit = with(holder) {
        (binding as ButtonPairBinding).hintButton.setOnClickHandler {
            onClick(item as HintButton)
        }
    }
}
