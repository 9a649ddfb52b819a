/*
 * Declares a transfer that runs from a TransactionDataEntity, taking a background flag, an
 * optional Account for OTP entry and an OtpConfirmationHandler.
 */
package ru.telvoro.me2me.domain.interactor

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.me2me.domain.entity.TransactionDataEntity
import transfer3.OtpConfirmationHandler

interface Me2MeTransferInteractor {
    fun performTransfer(
        isBackground: Boolean,
        transactionDetails: TransactionDataEntity,
        accountForOTPEnter: Account?,
        otpConfirmationHandler: OtpConfirmationHandler,
    ): Any?
}
