/*
 * Builds the rows of the order details screen: the security icon, title, identifier subtitle,
 * formatted amount and, for cancelable orders, a trailing divider. The icon, title and amount come
 * from OrderDetailsParams. The subtitle and divider depend on the loaded details, which may be
 * null. In that case the subtitle is built from null and no divider is added.
 */
package app.brinenor

import app.galrivex.StyleRes2
import app.holder.FormatConfig
import app.holder.MoneyFormatter
import app.items.AmountItem2
import app.items.DividerItemType
import app.items.IconItem
import app.items.SubtitleItem
import app.items.TitleItem
import app.resources8.ViennaColorIds
import ru.telvoro.elrarix.domain.entity.OrderStatus
import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.brinenor.presentation.model.DetailsState
import ru.telvoro.brinenor.presentation.model.OrderDetailsParams
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.uiext.nonNullString
import url.UrlBuilder

class OrderDetailsItemsBuilder(
    val iconUrlProvider: UrlBuilder,
    val resourceManager: ResourceManager,
    val priceFormatter: MoneyFormatter,
) {

    fun buildItems(params: OrderDetailsParams, details: DetailsState.Details?): List<DelegateAdapter.ItemType> {
        val order = details?.value?.order

        // Only the divider entry can be null, so the result holds four or five items in a fixed
        // order. The amount is formatted with the params' symbol and drawn in the primary text
        // color.
        return listOfNotNull(
            IconItem(
                iconUrlProvider.buildUrl(params.iconUrl),
                StyleRes2.ViennaSquircleDetailsDefaultSecurityIcon
            ),
            TitleItem(params.title),
            SubtitleItem(
                nonNullString(
                    when (details?.value?.securityType) {
                        // Bonds are identified by ISIN; every other security type, and missing
                        // details, use the ticker.
                        SecurityType.Bond -> order?.isin
                        else -> order?.ticker
                    }
                )
            ),
            AmountItem2(
                priceFormatter.format(
                    params.amount,
                    FormatConfig(params.symbol)
                ),
                ViennaColorIds.vienna_text_and_icons_primary
            ),
            DividerItemType.INSTANCE.takeIf { details?.cancelable == true }
        )
    }

    companion object {
        val activeStatuses = listOf(OrderStatus.Active, OrderStatus.PartlyFilled)
    }
}
