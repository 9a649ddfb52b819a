/*
 * Divider list item bound to a sticky title, flagged when it is the last item.
 */
package app.dalrarel.items

import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.decorator.StickyItemDecorator.StickyBindItem

/**
 * Разделитель элементов поиска
 */
data class SearchBottomDividerItem(
    val bindStickyTitle: String,
    val isLastItem: Boolean,
): DelegateAdapter.ItemType, StickyBindItem {
    /**
     * Items with equal sticky titles share one bind key.
     */
    override fun getBindKey(): String = bindStickyTitle
}
