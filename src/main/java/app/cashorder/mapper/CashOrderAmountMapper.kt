/*
 * Turns an entered cash amount and the selected currency/ATM entry into an AmountModel that
 * carries the applicable limits and a user-facing limit message. mapToModel asks AmountInteractor
 * to choose the min and max limits from the branch and ATM values, then classifies the amount
 * against them into a BoundMode. It then builds the message for that mode through
 * formatLimitMessage, which formats the number for the locale and fetches the text from
 * ResourceManager.
 */
package app.cashorder.mapper

import cashorder2.StringIds
import java.math.BigDecimal
import java.text.NumberFormat
import ru.telvoro.cashorder.domain.interactor.AmountInteractor
import ru.telvoro.cashorder.presentation.mapper.AmountModelMapper
import ru.telvoro.cashorder.presentation.model.AmountModel
import ru.telvoro.cashorder.presentation.model.CurrencyAtmModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

internal class CashOrderAmountMapper(
    private val resourceManager: ResourceManager,
    private val amountInteractor: AmountInteractor,
) : AmountModelMapper {
    override fun mapToModel(
        amount: BigDecimal,
        selectedCurrencyAtm: CurrencyAtmModel?,
        isNotOffline: Boolean?,
    ): AmountModel {
        // A null isNotOffline is treated as false, the same as an explicit false.
        val minLimit = amountInteractor.chooseMinLimit(
            selectedCurrencyAtm?.minLimitBranch,
            selectedCurrencyAtm?.minLimitAtm,
            isNotOffline == true
        )

        val maxLimit = amountInteractor.chooseMaxLimit(
            selectedCurrencyAtm?.maxLimitBranch,
            selectedCurrencyAtm?.maxLimitAtm,
            isNotOffline == true
        )
        // longValueExact throws ArithmeticException if the amount has a nonzero fractional part or
        // does not fit in a Long.
        val amountLong = amount.longValueExact()
        // Branches are tried top to bottom, so when several checks match, the earlier one wins.
        // With no selected entry the result is None before any limit check runs.
        val state = when {
            selectedCurrencyAtm == null ->
                BoundMode.None

            amountInteractor.isAboveLimit(minLimit, amountLong) ->
                BoundMode.Min

            amountInteractor.isBelowLimit(maxLimit, amountLong) ->
                BoundMode.Max

            amountInteractor.isWithinLimits(minLimit, maxLimit, amountLong) ->
                BoundMode.InRange

            else ->
                BoundMode.None
        }
        // requireNotNull throws IllegalArgumentException if the chosen limit is null. isMaxLimit
        // is true for both Min and Max and false for InRange and None.
        val (message, isMaxLimit) = when (state) {
            BoundMode.Min -> formatLimitMessage(
                StringIds.cashorder_amount_min_limit,
                requireNotNull(minLimit),
                selectedCurrencyAtm?.currency?.currencySymbol ?: ""
            ) to true

            BoundMode.Max -> formatLimitMessage(
                StringIds.cashorder_branch_limit_in_range,
                requireNotNull(maxLimit),
                selectedCurrencyAtm?.currency?.currencySymbol ?: ""
            ) to true

            BoundMode.InRange -> formatLimitMessage(
                StringIds.cashorder_branch_limit_in_range,
                requireNotNull(maxLimit),
                selectedCurrencyAtm?.currency?.currencySymbol ?: ""
            ) to false

            BoundMode.None -> "" to false
        }
        return AmountModel(
            amount = amount,
            minLimitAtm = minLimit,
            maxLimitAtm = maxLimit,
            message = message,
            isMaxLimit = isMaxLimit,
            maxBillValue = 1000L,
        )
    }

    fun formatLimitMessage(resId: Int, limit: Long, currencySymbol: String): String {
        // Uses the default locale's digit grouping, so a limit of 150000 becomes 150,000 under a
        // US locale. That text and the currency symbol are then passed as the format arguments.
        val formattedLimit = NumberFormat.getInstance().format(limit)
        return resourceManager.getFormattedString(resId, formattedLimit, currencySymbol)
    }
}
