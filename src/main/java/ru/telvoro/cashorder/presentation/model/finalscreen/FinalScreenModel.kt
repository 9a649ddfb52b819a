/*
 * Describes which outcome the final screen shows. Three variants carry amount, currency symbol and
 * card string. The rest are data-free singletons, and being sealed keeps a when over them
 * exhaustive.
 */
package ru.telvoro.cashorder.presentation.model.finalscreen

import androidx.compose.runtime.Immutable
import java.math.BigDecimal

@Immutable
sealed interface FinalScreenModel {

    data class CashOrderSuccess(
        val amount: BigDecimal,
        val currencySymbol: String,
        val cardNumString: String,
    ) : FinalScreenModel

    data class CashOrderInProcess(
        val amount: BigDecimal,
        val currencySymbol: String,
        val cardNumString: String,
    ) : FinalScreenModel

    data class CashAlreadyOrdered(
        val amount: BigDecimal,
        val currencySymbol: String,
        val cardNumString: String,
    ) : FinalScreenModel

    object CashOrderBranchStart : FinalScreenModel

    object CashOrderAtmStart : FinalScreenModel

    object CashOrderOverdue : FinalScreenModel

    object CashOrderError : FinalScreenModel

    object CashOrderRefuse : FinalScreenModel
}
