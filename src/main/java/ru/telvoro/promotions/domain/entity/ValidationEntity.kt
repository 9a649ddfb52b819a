/*
 * Holds a validation result read from JSON: an integer status and a prize code that may be null.
 */
package ru.telvoro.promotions.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ValidationEntity(

    @SerialName("validation_status")
    val validationStatus: Int,

    @SerialName("prize_code")
    val prizeCode: String?,

    )
