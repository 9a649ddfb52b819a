/*
 * Card record with a nullable BigDecimal balance, currency and type held as strings, digital and
 * favourite flags, and one of five statuses.
 */
package ru.telvoro.mainproductscache.domain.entity

import java.math.BigDecimal

data class CalviRiaEntity(
    val cardId: String,
    val balance: BigDecimal?,
    val marketName: String,
    val mask: String,
    val isDigital: Boolean,
    val isFavourite: Boolean,
    val currency: String,
    val type: String,
    val status: CalviRiaStatus,
) {

    /**
     * Ordinals follow declaration order, so ordinal and compareTo put TEMPORARY_BLOCKED first and
     * READY_TO_ACTIVATE last.
     */
    enum class CalviRiaStatus {
        TEMPORARY_BLOCKED,
        ACTIVE,
        BLOCKED,
        CLOSED,
        READY_TO_ACTIVATE
    }
}
