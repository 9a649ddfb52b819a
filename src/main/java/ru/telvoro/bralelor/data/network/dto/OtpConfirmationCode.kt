/*
 * Serializable holder for one confirmation code string, encoded as an object with a single code
 * field.
 */
package ru.telvoro.bralelor.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class OtpConfirmationCode(
    val code: String
)
