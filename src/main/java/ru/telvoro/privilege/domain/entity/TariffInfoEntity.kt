/*
 * Serializable snapshot of a tariff with an optional price and payment date, plus four flags
 * computed once at construction from isFree and freeStatus.
 */
package ru.telvoro.privilege.domain.entity

import app.serializers.LocalDateSerializer
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class TariffInfoEntity(
    val tariff: Tariff,
    @Contextual val price: BigDecimal?,
    @Serializable(with = LocalDateSerializer::class)
    val paymentDate: LocalDate?,
    val isFree: Boolean,
    val freeStatus: FreeStatus?
) {
    // Derived flags: serialized, but not part of equals/hashCode/copy
    val isFreeStatus: Boolean = isFree && freeStatus == FreeStatus.FREE
    /**
     * Only this flag needs isFree to be false, so isFree=true with PAID, or a null freeStatus,
     * leaves all four flags false.
     */
    val isPaidStatus: Boolean = isFree.not() && freeStatus == FreeStatus.PAID
    val isFirstStatus: Boolean = isFree && freeStatus == FreeStatus.FIRST
    val isFreeAlwaysStatus: Boolean = isFree && freeStatus == FreeStatus.FREE_ALWAYS
}
