/*
 * Declares card delivery operations: a suspending order submission whose Result wraps an OTP
 * confirmation, a suspending access check keyed by account and branch, and non-suspending delivery
 * and update-subscription calls.
 */
package ru.telvoro.rennono

import app.oneclick.OneClickResultHandler
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.openproduct.CardDeliveryPoint
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

interface RennoNoApi {

    suspend fun submitDeliveryOrder(
        card: Card,
        deliveryData: CardDeliveryPoint
    ): Result<OtpConfirmationResult<Unit>>

    suspend fun checkAccess(
        accountNumber: String,
        branchCode: String
    ): Any?

    fun deliverCard(card: Card)

    fun subscribeToUpdates(isOpenApp: Boolean, resultHandler: OneClickResultHandler)
}
