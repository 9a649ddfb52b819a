/*
 * Turns one operation history record into the header row and divider of a sticky details list, and
 * supplies the amount, share-count, cost and colour formatting that goes with it. buildItems is
 * the entry point: it calls formatAmount and statusColor on the same record, and both read the
 * shared outflow and inflow type lists in the companion object. formatAmount flips the sign of
 * outflows, puts a plus sign on inflows and returns no amount for the IIA open and close types.
 * formatCost and statusColor are static, so they can be called without a mapper instance.
 */
package app.zennelio.details

import adapter.sticky.AdapterItemBase
import adapter.sticky.DividerItem
import adapter.sticky.HeaderInfo
import app.holder.DateLabelFormatter
import app.holder.FormatConfig
import app.holder.MoneyFormatter
import zennelio.bridge.StringResources
import java.math.BigDecimal
import java.math.BigDecimal.ZERO
import java.math.RoundingMode
import operationicon.getOperationSquircleIcon
import app.resources8.ViennaColorIds
import ru.telvoro.zennelio.data.network.dto.OperationHistoryDto
import ru.telvoro.zennelio.data.network.dto.OperationHistoryStatusId.Canceled
import ru.telvoro.zennelio.data.network.dto.OperationHistoryStatusId.Done
import ru.telvoro.zennelio.data.network.dto.OperationHistoryType
import ru.telvoro.zennelio.data.network.dto.OperationHistoryType.StrategyIIAClose
import ru.telvoro.zennelio.data.network.dto.OperationHistoryType.StrategyIIAOpen
import ru.telvoro.zennelio.domain.entity.CylaFenHistoryDetails
import ru.telvoro.zennelio.presentation.model.details.HistoryDetailsParams
import ru.telvoro.businessmodel.money.Money
import ru.telvoro.businessmodel.cylafen.fund.FundSharesAmount
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import url.UrlBuilder

class OperationHistoryMapper(
    private val iconUrlProvider: UrlBuilder,
    internal val resourceManager: ResourceManager,
    private val dateFormatter: DateLabelFormatter,
    private val priceFormatter: MoneyFormatter
) {
    fun formatAmount(dto: OperationHistoryDto): String? {
        // The sign is flipped before formatting, so a UifBuy record with amount 100 is printed as
        // -100. Inflow types keep their sign and get showPlusSign instead.
        val amount = if (dto.operationType in outflowTypes) dto.amount.negate() else dto.amount
        return when (dto.operationType) {
            // A null result means the header shows no amount at all for these two types.
            StrategyIIAOpen, StrategyIIAClose -> null
            else -> priceFormatter.format(
                amount, FormatConfig(
                    currency = dto.currency?.symbol,
                    showPlusSign = dto.operationType in inflowTypes
                )
            )
        }
    }

    /**
     * The unit label is read from string resources, so it follows the current locale.
     */
    fun formatPcsAmount(value: BigDecimal): String =
        FundSharesAmount.valueOf(value)
            .formatAmountWithUnits(unit = resourceManager.getString(StringResources.zennelio_pcs_symbol))

    fun buildItems(params: HistoryDetailsParams): List<AdapterItemBase> {
        val dto = params.operationHistoryDto
        val operationDate = params.operationDate
        // The status text is hidden once the operation is Done, and is null when the record has no
        // status. The icon depends on both the type and the status id.
        return listOf(
            HeaderInfo(
                dto.title,
                dto.subTitle,
                dto.additionSubtitle,
                formatAmount(dto),
                statusColor = statusColor(dto),
                status = dto.status?.takeIf { it.id != Done }?.value,
                date = dateFormatter.format(operationDate),
                iconUrl = iconUrlProvider.buildUrl(dto.iconUrl),
                icon = getOperationSquircleIcon(dto.operationType, dto.status?.id)
            ),
            DividerItem
        )
    }

    companion object {
        @JvmField
        val outflowTypes = listOf(OperationHistoryType.UifBuy, OperationHistoryType.StrategyIIAWithdraw)
        @JvmField
        val inflowTypes =
            listOf(OperationHistoryType.UifRedemption, OperationHistoryType.StrategyIIAInvestment)

        /**
         * RoundingMode.DOWN cuts toward zero to two decimals. For example 12.349 becomes 12.34 and
         * -12.349 becomes -12.34.
         */
        @JvmStatic
        fun formatCost(cost: CylaFenHistoryDetails.Cost): String =
            Money.MoneyBuilder()
                .amount(cost.value)
                .currency(cost.currency)
                .fractionDigits(2)
                .scale(2)
                .roundingMode(RoundingMode.DOWN)
                .build()
                .printAmountWithSymbol()

        @JvmStatic
        fun statusColor(dto: OperationHistoryDto): Int {
            // All three conditions must hold. A Done inflow with a zero amount stays primary, and
            // a canceled inflow falls through to the error branch.
            return if (dto.operationType in inflowTypes && dto.amount > ZERO && dto.status?.id == Done)
                ViennaColorIds.vienna_text_and_icons_success
            else if (dto.status?.id == Canceled)
                ViennaColorIds.vienna_text_and_icons_error
            else ViennaColorIds.vienna_text_and_icons_primary
        }
    }
}
