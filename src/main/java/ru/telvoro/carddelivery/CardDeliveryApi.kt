/*
 * Entry contract of the card delivery module: initialization with the App, OTP confirmation for an
 * order, storing a card, and clearing state.
 */
package ru.telvoro.carddelivery

import ru.telvoro.app.App
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

interface CardDeliveryApi {

    fun init(app: App)

    suspend fun requestOtp(
        orderId: String,
        code: String,
    ): OtpConfirmationResult<Unit>

    fun saveCard(card: Card)

    fun clear()
}
