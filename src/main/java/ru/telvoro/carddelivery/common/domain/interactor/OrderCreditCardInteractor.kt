/*
 * Domain entry for ordering a credit card from a DeliveryCreditCardModel, reporting the outcome as
 * an OTP confirmation result.
 */
package ru.telvoro.carddelivery.common.domain.interactor

import carddelivery.model.DeliveryCreditCardModel
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

interface OrderCreditCardInteractor {

    suspend fun orderCreditCard(model: DeliveryCreditCardModel): OtpConfirmationResult<Unit>
}
