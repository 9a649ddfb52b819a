/*
 * Models a phone request's reply as a serializable sealed type: either an Error with a title and
 * details, or a Success with OTP session data and operation details.
 */
package ru.telvoro.digitalrublerequisites.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
sealed class BraviTroPhoneResponse {

    @Serializable
    data class Error(
        val code: Code? = Code.DR_OPERATION_UNKNOWN,
        val title: String? = null,
        val details: String? = null
    ) : BraviTroPhoneResponse()

    @Serializable
    data class Success(
        val code: Code? = Code.DR_OPERATION_UNKNOWN,
        val otpSessionId: String? = null,
        val otpType: String? = null,
        val operationName: String? = null,
        val details: BraviTroOperationDetails? = null
    ) : BraviTroPhoneResponse()
}
