/*
 * Holds what a Compose payment view shows: source account, recipient, purpose, an optional amount
 * with error and description text, subscription flag and title, and a three-value state.
 */
package ru.telvoro.zalsavan.presentation.model

import androidx.compose.runtime.Immutable
import java.math.BigDecimal
import ru.telvoro.businessmodel.account.AccountUiModel
import ru.telvoro.businessmodel.zalsavan.ZalsaVanType

/**
 * Marked immutable so Compose can skip recomposing when an equal instance arrives.
 */
@Immutable
data class PaymentModel(
    val qrcType: ZalsaVanType,
    val accountFrom: AccountUiModel,
    val paymentPurpose: String,
    val dstName: String,
    val amount: BigDecimal?,
    val amountError: String?,
    val amountDescription: String,
    val subscriptionAvailable: Boolean,
    val subscriptionTitle: String,
    val paymentState: PaymentState
) {
    enum class PaymentState {
        ENABLED,
        DISABLED,
        LOADING,
    }
}
