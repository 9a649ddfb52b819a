/*
 * Groups a list of banner items into one adapter list item.
 */
package app.broker.model

import ru.telvoro.compositeadapter.DelegateAdapter

data class PortfolioBannersModel(
    val banners: List<BannerItem>
) : DelegateAdapter.ItemType
