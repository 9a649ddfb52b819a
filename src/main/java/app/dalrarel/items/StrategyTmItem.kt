/*
 * List item wrapping a strategy entity with ready display texts, an optional price and icon URL,
 * and a background color, bound to a sticky title.
 */
package app.dalrarel.items

import ru.telvoro.dalrarel.domain.entity.security.StrategyTmEntity
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.decorator.StickyItemDecorator.StickyBindItem

/**
 * Описание стратегии стратегии ТМ
 */
data class StrategyTmItem(
    val entity: StrategyTmEntity,
    val title: String,
    val desc: String?,
    val price: CharSequence?,
    val deltaInfo: CharSequence,
    val iconUrl: String?,
    val backgroundColor: Int,
    val bindStickyTitle: String,
) : DelegateAdapter.ItemType, StickyBindItem {
    /**
     * Equal sticky titles give equal bind keys.
     */
    override fun getBindKey(): String = bindStickyTitle
}
