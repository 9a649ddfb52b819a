/*
 * Groups a Payment with its AdditionalInfo for kotlinx.serialization; it is not Parcelable.
 */
package ru.telvoro.qualetra.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class OptionsDetailsEntityV3(
    val payment: Payment,
    val additionalInfo: AdditionalInfo
)
