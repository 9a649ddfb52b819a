/*
 * List item wrapping a UIF entity with display texts, an optional price and icon URL, and a
 * background color, bound to a sticky title.
 */
package app.dalrarel.items

import ru.telvoro.dalrarel.domain.entity.security.UifEntity
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.decorator.StickyItemDecorator.StickyBindItem

/**
 * Описание стратегии стратегии УИФ
 */
data class UifItem(
    val entity: UifEntity,
    val title: String,
    val desc: String?,
    val price: CharSequence?,
    val deltaInfo: CharSequence,
    val iconUrl: String?,
    val backgroundColor: Int,
    val bindStickyTitle: String,
) : DelegateAdapter.ItemType, StickyBindItem {
    /**
     * The bind key is the sticky title string, unchanged.
     */
    override fun getBindKey(): String = bindStickyTitle
}
