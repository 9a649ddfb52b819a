/*
 * Holds the single depositId field sent as the body of the deposit terminate POST.
 */
package ru.telvoro.valvolio.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CloseDepositRequestDto(
    val depositId: Long
)
