/*
 * Describes the discounts banner view state: an offer count and columns of offer icons, with a
 * no-argument constructor that fills in defaults.
 */
package app.cashback.state

import app.resources8.ViennaIconIds
import ru.telvoro.core.mvvm.CoreViewState

internal data class DiscountsBannerState(
    val offersCount: Int,
    val icons: List<OffersIconsColumn>
) : CoreViewState {

    /**
     * Defaults to zero offers and two fixed columns of five icons each; mapTo(ArrayList()) wraps
     * each icon id in an OfferIcon and collects the results into a mutable ArrayList.
     */
    constructor() : this(
        offersCount = 0,
        icons = listOf(
            OffersIconsColumn(
                icons = listOf(
                    ViennaIconIds.vienna_icon_autotransport_front,
                    ViennaIconIds.vienna_icon_cube,
                    ViennaIconIds.vienna_icon_clothes_2,
                    ViennaIconIds.vienna_icon_web_site,
                    ViennaIconIds.vienna_icon_lamp
                ).mapTo(ArrayList()) { OfferIcon(it) }
            ),
            OffersIconsColumn(
                icons = listOf(
                    ViennaIconIds.vienna_icon_basketball,
                    ViennaIconIds.vienna_icon_pharmacy,
                    ViennaIconIds.vienna_icon_cup,
                    ViennaIconIds.vienna_icon_zoo_store_paw,
                    ViennaIconIds.vienna_icon_grocery_2
                ).mapTo(ArrayList()) { OfferIcon(it) }
            )
        )
    )

    // The icon columns are printed wrapped as OffersIcons
    override fun toString(): String =
        "DiscountsBannerState(offersCount=$offersCount, icons=OffersIcons(columns=$icons))"
}
