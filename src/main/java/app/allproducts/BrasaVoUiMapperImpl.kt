/*
 * Builds the product-cell model for a single BrasaVo product, or returns null when there is
 * nothing to show. A cell is produced only for an existing product whose status is OPENED, and in
 * favorites mode only if the product is also a favorite. The title and subtitle depend on whether
 * performance data is present. When performance exists, a badge is built from it: a colour and an
 * arrow icon chosen by the sign of the absolute value, a signed ruble amount, and a percentage
 * formatted with banker's rounding. The sort priority comes from ProductPriorityResolver, keyed by
 * the product type "BRASAVO" and the product uid.
 */
package app.allproducts

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.mainv2.domain.entity.BrasaVoEntity
import ru.telvoro.mainv2.domain.entity.FenmeNiaEntity
import ru.telvoro.mainv2.presentation.mapper.BrasaVoUiMapper
import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel
import ru.telvoro.mainv2.presentation.model.ProductId

import app.mainv2.MainV2Strings
import app.resources8.ViennaIconIds
import theme.ColorTokens
import productcell.model.BadgeModel
import productcell.model.ProductCellModel
import productcell.model.StaticColor
import ru.telvoro.uiext.NumberFormats

/**
 * Resolves every visible string through the injected ResourceManager, so the texts follow whatever
 * strings that manager supplies.
 */
internal class BrasaVoUiMapperImpl(
    private val resourceManager: ResourceManager,
) : BrasaVoUiMapper {

    override fun mapBrasaVo(
        brasaVo: BrasaVoEntity,
        favoritesMode: Boolean,
        fenmeNia: FenmeNiaEntity,
    ): ProductCellContainerModel? {
        val product = brasaVo.product
        if (product != null) {
            // Outside favorites mode every opened product passes. In favorites mode a product also
            // has to be marked favorite; for example, an opened non-favorite product yields null.
            if (product.status == BrasaVoEntity.Status.OPENED && (!favoritesMode || product.isFavorite)) {
                // The star state depends on both the mode and the product's favorite flag, so the
                // same product can get a different star in each mode.
                val favoriteStar = FavoriteStarMapper.favoriteStar(favoritesMode, product.isFavorite)

                // The priority is looked up in the fenmeNia sorting by product type and uid, with
                // 14 passed as the fallback, and is stored in the ProductId rather than in the
                // visible model.
                val brasaVoPriority = ProductPriorityResolver.findPriority(
                    sorting = fenmeNia,
                    productType = "BRASAVO",
                    productId = product.brasavoUid,
                    fallback = 14,
                )

                return ProductCellContainerModel(
                    productId = ProductId.BrasaVo(
                        brasavoUid = product.brasavoUid,
                        priority = brasaVoPriority,
                    ),
                    model = ProductCellModel(
                        icon = ViennaIconIds.vienna_icon_to_pay,
                        title = resourceManager.getString(
                            stringRes = if (product.performance == null) {
                                // A missing performance turns the title into the not-available
                                // text and moves the regular BrasaVo title into the subtitle. When
                                // performance is present, the takeIf below makes the subtitle
                                // null, so only the regular title is shown.
                                MainV2Strings.main_v2_brasavo_not_available_performance_title
                            } else {
                                MainV2Strings.main_v2_brasavo_title
                            }
                        ),
                        subtitle = resourceManager.getString(MainV2Strings.main_v2_brasavo_title)
                            .takeIf { product.performance == null },
                        tertiaryInformation = "",
                        icFavorite = favoriteStar,

                        badge = product.performance?.let { performance ->
                            BadgeModel(
                                containerColor = StaticColor(
                                    color = when {
                                        // The cases are checked in order: an exact zero gets the
                                        // neutral colour, a positive value the positive colour,
                                        // and anything else falls through to the negative colour.
                                        performance.absolute?.isZero == true -> {
                                            ColorTokens.neutralBadgeColor
                                        }
                                        performance.absolute.isPositive -> {
                                            ColorTokens.positiveBadgeColor
                                        }
                                        else -> {
                                            ColorTokens.negativeBadgeColor
                                        }
                                    }
                                ),
                                title = NumberFormats.formatSignedRuble(
                                    currencySymbol = product.currency?.symbol,
                                    value = performance.absolute,
                                ),
                                icon = when {
                                    // Only a positive or a negative value gets an arrow, so a zero
                                    // amount shows a badge with no icon. The percent text is
                                    // converted to Double and formatted with banker's rounding.
                                    performance.absolute.isPositive -> {
                                        ViennaIconIds.vienna_icon_outarrow
                                    }
                                    performance.absolute.isNegative -> {
                                        ViennaIconIds.vienna_icon_in_right_bot_arrow
                                    }
                                    else -> null
                                },
                                textTitle = NumberFormats.formatPercent(
                                    value = performance.percent.toDouble(),
                                    bankersRounding = true,
                                ),
                            )
                        },
                    ),
                )
            }
        }
        // Reached when the product is null, not OPENED, or not a favorite in favorites mode.
        return null
    }
}
