/*
 * Turns one BelriNoBalance holding into a product cell for the all-products list, or into null
 * when the holding should not be shown. The sign of the profit drives the status phrase, badge
 * color, sign prefix and arrow icon, while the amounts and percent in the text use absolute
 * values. The priority stored in the cell's id is read back from the FenmeNiaEntity that
 * FenmeNiaMapper builds. The status row is picked by a fixed precedence: warning text first, then
 * an in-progress notice, otherwise none.
 */
package app.allproducts

import app.mainv2.MainV2Strings
import velvorio.ApiCallReference
import productcell.model.BadgeModel
import productcell.model.Error
import productcell.model.Neutral
import productcell.model.ProductCellModel
import productcell.model.StaticColor
import productcell.model.StatusContainerModel
import productcell.model.StatusModel2
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.cylafen.BelriNoBalance
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.mainv2.domain.entity.FenmeNiaEntity
import ru.telvoro.mainv2.presentation.mapper.BelriNoBalanceUiMapper
import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel
import ru.telvoro.mainv2.presentation.model.ProductId
import ru.telvoro.uiext.NumberFormats
import ru.telvoro.uiext.TextHelpers
import app.shared.ui.ComposeUtils
import app.connection.StringUtils
import theme.ColorTokens
import java.math.BigDecimal

/**
 * resourceManager supplies every localized string and formatted accessibility phrase in the cell.
 */
class CylaFenProductCellMapper(val resourceManager: ResourceManager) : BelriNoBalanceUiMapper {
    /**
     * isAmountMasked only reaches the visible cellAmount. The accessibility description still
     * names the real total and profit, and cellAmountHint is the title-only variant.
     */
    override fun mapBelriNoBalance(
        from: BelriNoBalance,
        hideHiddenProducts: Boolean,
        fenmeNia: FenmeNiaEntity,
        isAmountMasked: Boolean,
    ): ProductCellContainerModel? {
        // Null is returned in two cases: there are no by-products, or hiding is on and the holding
        // is not a favorite. With hideHiddenProducts false, non-favorite holdings still produce a
        // cell.
        if (from.byProducts.isEmpty() || (hideHiddenProducts && !from.favorite)) return null
        // Zero counts as profit, so a profit of exactly 0 gets the positive color, the "+ "
        // prefix, the out-arrow and the profit phrase.
        val isProfit = from.profit >= BigDecimal.ZERO
        // The chosen phrase is formatted with the percent string and the absolute profit amount,
        // so the sign lives only in which phrase is used.
        val status = if (isProfit) MainV2Strings.main_v2_semantics_cylafen_profit else MainV2Strings.main_v2_semantics_cylafen_loss
        // The absolute value makes -3 and +3 produce the same percent text. The badge and the
        // phrase carry the direction instead.
        val percentStr = NumberFormats.stripZeroDecimals(NumberFormats.formatAmount(from.profitPercent.abs())) + "%"

        // The priority is looked up with the same "UIF", "UIF" pair that FenmeNiaMapper
        // writes for this product, and 10 is passed as the last argument.
        return ProductCellContainerModel(
            ProductId.CylaFenInvest(
                total = from.total,
                profit = from.profit,
                profitPercent = from.profitPercent,
                currency = from.currency,
                priority = ProductPriorityResolver.findPriority(fenmeNia, "UIF", "UIF", 10),
            ),
            ProductCellModel(
                cellIcon = ViennaIconIds.vienna_icon_suitcase,
                cellAmount = ComposeUtils.formatAmount(from.total, from.currency.symbol, isAmountMasked),
                cellAmountUp = from.title,
                hintContentDescription =
                    resourceManager.getFormattedString(
                        MainV2Strings.main_v2_semantics_product_with_name,
                        from.title,
                        from.currency.getMoneyNamed(from.total, ApiCallReference(resourceManager, 17)),
                    ) + " " +
                        resourceManager.getFormattedString(
                            status,
                            percentStr,
                            from.currency.getMoneyNamed(from.profit.abs(), ApiCallReference(resourceManager, 18)),
                        ),
                cellAmountHint =
                    resourceManager.getFormattedString(
                        MainV2Strings.main_v2_semantics_product_with_name_hidden,
                        from.title,
                    ),
                favoriteIcon = FavoriteStarMapper.favoriteStar(hideHiddenProducts, from.favorite),
                badgeModel =
                    BadgeModel(
                        backgroundColor = StaticColor(if (isProfit) ColorTokens.positiveColor else ColorTokens.negativeColor),
                        text = (if (isProfit) "+ " else "- ") +
                            NumberFormats.formatWithSymbol(from.currency.symbol, from.profit.abs(), 2, false),
                        icon = if (isProfit) ViennaIconIds.vienna_icon_outarrow else ViennaIconIds.vienna_icon_inarrow,
                        status = percentStr,
                    ),
            ),
            null,
            when {
                // A warning takes precedence: when warning text is present and operations are also
                // in progress, only the Error-colored warning is shown.
                StringUtils.hasText(from.warningText) ->
                    StatusContainerModel(
                        statusModel =
                            StatusModel2(
                                ViennaIconIds.vienna_icon_info_filled,
                                TextHelpers.nonNullString(from.warningText),
                                null,
                            ),
                        actionModel = null,
                        colorProvider = Error,
                    )

                // Reached only without warning text. A positive count shows the Neutral
                // in-progress notice, and zero or a negative count leaves the status container
                // null.
                from.operationsInProgress > 0 ->
                    StatusContainerModel(
                        statusModel =
                            StatusModel2(
                                ViennaIconIds.vienna_icon_info_filled,
                                resourceManager.getString(MainV2Strings.main_v2_cylafen_cell_operations_in_progress),
                                null,
                            ),
                        actionModel = null,
                        colorProvider = Neutral,
                    )

                else -> null
            },
            null,
        )
    }
}
