/*
 * Starts card delivery from three boolean flags, with an IndexedDispatchFunction passed in as the
 * OTP-sending callback.
 */
package ru.telvoro.cardorder

import app.dispatch8.IndexedDispatchFunction

interface CardDeliveryV2Actions {

    fun deliverCard(
        code: Boolean,
        terms: Boolean,
        personalData: Boolean,
        onSendOtp: IndexedDispatchFunction
    )

}
