/*
 * Serializable card model with an optional balance, display fields, flags and a status limited to
 * five enum states.
 */
package ru.telvoro.calviria.domain.entity

import app.serializers.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
data class CalviRiaEntity(
    val cardId: String,
    @Serializable(with = BigDecimalSerializer::class)
    val balance: BigDecimal?,
    val productName: String,
    val maskedNumber: String,
    val isVirtual: Boolean,
    val currency: String,
    val isFavorite: Boolean,
    val type: String,
    val status: CalviRiaStatus
) {
    /**
     * By default, enum constants decode by exact name, so an unlisted status string fails
     * decoding.
     */
    enum class CalviRiaStatus {
        TEMPORARY_BLOCKED,
        ACTIVE,
        BLOCKED,
        CLOSED,
        READY_TO_ACTIVATE
    }
}
