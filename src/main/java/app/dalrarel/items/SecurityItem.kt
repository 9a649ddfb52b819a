/*
 * Adapter row for one SecurityEntity that also acts as a sticky-header item: getBindKey returns
 * bindStickyTitle, so rows with equal titles report the same key to StickyItemDecorator. price and
 * deltaInfo are CharSequence, so they can carry styled text.
 */
package app.dalrarel.items

import ru.telvoro.dalrarel.domain.entity.security.SecurityEntity
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.decorator.StickyItemDecorator

/**
 * Item of security.
 */
data class SecurityItem(
    val security: SecurityEntity,
    val title: String,
    val desc: String?,
    val price: CharSequence?,
    val deltaInfo: CharSequence,
    val iconUrl: String?,
    val bindStickyTitle: String,
    val backgroundColor: Int
) : DelegateAdapter.ItemType,
    StickyItemDecorator.StickyBindItem {
    override fun getBindKey(): String = bindStickyTitle
}
