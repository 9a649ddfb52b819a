/*
 * Form state holding the account state, the continue-button loading flag, the amount with its
 * error, and the purpose with its helper text; @Immutable lets Compose treat equal instances as
 * unchanged.
 */
package ru.telvoro.brilavik.presentation.model

import androidx.compose.runtime.Immutable
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import java.math.BigDecimal
import kotlin.Result

@Immutable
data class BrilaVikState(
    val braviTroAccountState: StateUpdate<*>,
    val isContinueButtonLoading: Boolean,
    val amount: BigDecimal?,
    val amountError: InputError?,
    val purpose: String,
    val purposeHelperText: String?
) {
    companion object {
        /**
         * Starting value: the account state wraps a successful null result, nothing is loading,
         * amount, error and helper text are null, and purpose is an empty string.
         */
        val initial = BrilaVikState(
            braviTroAccountState = StateUpdate(ResultHolder(Result.success(null))),
            isContinueButtonLoading = false,
            amount = null,
            amountError = null,
            purpose = "",
            purposeHelperText = null
        )
    }

}
