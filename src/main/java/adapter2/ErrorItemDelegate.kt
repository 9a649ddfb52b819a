/*
 * Adapter delegate that claims every SectionItemType item, creates rows through ErrorItemInflater
 * and connects each bound row's retry button to the callback passed in.
 */
package adapter2

import app.brimemex.composition.SwitchingFunction0
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.torravan.databinding.RcdetailsItemPortfolioErrorBinding
import ru.telvoro.uiext.setOnClickHandler

/**
 * Renders the error rows (SectionItemType); the retry button calls onRetryClick.
 */
internal class ErrorItemDelegate(
    val onRetryClick: SwitchingFunction0
) : ViewBindingDelegateAdapter() {

    override val inflater = ErrorItemInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean {
        return item is SectionItemType
    }

    /**
     * The item is not read; the cast works because rows for this delegate come from
     * ErrorItemInflater, and each bind replaces the button's click handler.
     */
    override fun bindItem(holder: BindingViewHolder<*>, item: DelegateAdapter.ItemType): Unit = with(holder) {
        val retryButton = (binding as RcdetailsItemPortfolioErrorBinding).retryButton
        retryButton.setOnClickHandler {
            onRetryClick.invoke()
        }
    }
}
