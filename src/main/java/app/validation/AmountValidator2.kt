/*
 * Rejects an entered amount that equals or exceeds amount, storing a matching error message before
 * returning false; smaller amounts pass.
 */
package app.validation

import java.math.BigDecimal

import app.ui.validation.Validator

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.uiext.NumberFormats
import ru.telvoro.uiext.TextHelpers

import app.legacy.StringResources

class AmountValidator2(
    val amount: Double,
    val resourceManager: ResourceManager
) : Validator("") {
    override fun isValid(
        text: CharSequence,
        isFinal: Boolean
    ): Boolean {
        val toDouble: Double =
            TextHelpers.normalizeText(text)
                .toDouble()
        when {
            // Example with amount 5000: input 5000 gets the full-repayment message, 6000 gets the
            // debt-amount message, and 4999.99 is valid.
            this.amount == toDouble -> {
                errorMessage =
                    resourceManager.getString(StringResources.error_try_full_repayment)
                return false
            }

            this.amount < TextHelpers.normalizeText(text)
                .toDouble() -> {
                // The amount reaches the formatter as a BigDecimal built from its string form, so
                // it shows short decimal text such as 0.1 rather than the Double's binary
                // expansion.
                errorMessage =
                    resourceManager.getFormattedString(
                        StringResources.error_loan_debt_amount,
                        NumberFormats.formatAmountDefault(
                            null,
                            BigDecimal(this.amount.toString()),
                            3,
                            false
                        )
                    )
                return false
            }

            else -> {
                return true
            }
        }
    }
}
