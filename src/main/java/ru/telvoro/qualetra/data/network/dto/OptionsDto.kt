/*
 * Serializable network payload pairing instalmentProfileSerno with the otbAmount and ownFunds
 * BigDecimal amounts, which need a contextually registered serializer.
 */
package ru.telvoro.qualetra.data.network.dto

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class OptionsDto(
    val instalmentProfileSerno: Long,
    @Contextual
    val otbAmount: BigDecimal,
    @Contextual
    val ownFunds: BigDecimal,
)
