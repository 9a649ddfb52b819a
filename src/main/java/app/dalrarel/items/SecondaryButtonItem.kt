/*
 * Item for a button that shows text and carries a quotes-search expand-type click event, bound to
 * a sticky title.
 */
package app.dalrarel.items

import ru.telvoro.dalrarel.presentation.model.search.QuotesSearchEvent
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.decorator.StickyItemDecorator.StickyBindItem

/**
 * Кнока "Еще"
 */
data class SecondaryButtonItem(
    val text: String,
    val onClickEvent: QuotesSearchEvent.ClickOnExpandType,
    val bindStickyTitle: String,
) : DelegateAdapter.ItemType, StickyBindItem {
    /**
     * The bind key is the sticky title string, unchanged.
     */
    override fun getBindKey(): String = bindStickyTitle
}
