/*
 * Checks a transfer amount and returns a localized error message, or null when it passes. The
 * balance check runs first and returns early, so a shortfall hides any limit error. Only after
 * that is the model's currentAmount, not convertedSum, compared with the optional minimum transfer
 * limit.
 */
package ru.telvoro.solmelin.presentation.model.amount

import app.transfer.resources2.TransferStringIds
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.uiext.formatDouble

internal class AmountValidatorImpl(
    private val resourceManager: ResourceManager
) : AmountValidator {

    override fun validateAmount(
        convertedSum: Double,
        srcBalance: Double,
        aboutAmountModel: AboutAmountModel
    ): String? {
        // The comparison is strict, so a balance exactly equal to the converted sum passes.
        if (srcBalance < convertedSum) {
            return resourceManager.getString(
                TransferStringIds.solmelin_not_enough_money_amount_error
            )
        }

        return validateLimitAmount(
            amount = aboutAmountModel.currentAmount,
            aboutAmountModel = aboutAmountModel
        )
    }

    override fun validateLimitAmount(amount: Double, aboutAmountModel: AboutAmountModel): String? {
        val currency = aboutAmountModel.limitTransferSum?.currency.orEmpty()
        val limitValue = aboutAmountModel.limitTransferSum?.value

        // With no limit there is never an error. With a limit of 100, an amount of 99.5 gets the
        // minimum-limit message and 100 passes; the symbol falls back to the raw currency id.
        return if (limitValue != null && amount < limitValue) {
            resourceManager.getFormattedString(
                TransferStringIds.solmelin_minimum_limit_amount_error,
                formatDouble(limitValue),
                Currency.Name.getCurrencySymbolById(currency) ?: currency
            )
        } else {
            null
        }
    }
}
