/*
 * Models a transfer's outcome as awaiting loading, an amount error, or success carrying the amount
 * and an OTP confirmation result.
 */
package ru.telvoro.ccinstallmentv2.domain.entity

import java.math.BigDecimal
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

sealed interface TransferResult {

    object AwaitLoading : TransferResult

    object AmountError : TransferResult

    data class Success(
        val amount: BigDecimal,
        val otpConfirmationResult: OtpConfirmationResult<Unit>
    ) : TransferResult
}
