/*
 * Describes a regular replenishment setup as serializable data: the accounts and intervals on
 * offer, the current choice, the amount and the info texts; the BigDecimal amounts are
 * @Contextual, so the serializers module in use must provide a serializer for them.
 */
package ru.telvoro.meldalia.domain.entity.regular

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.math.BigDecimal

/**
 * Every property defaults to null or an empty list, so payloads with missing keys still decode.
 */
@Serializable
data class RegularReplenishmentEntity(
    val id: Long? = null,
    val availableAccounts: List<AvailableAccountEntity> = emptyList(),
    val availableIntervals: List<AvailableIntervalEntity> = emptyList(),
    val selectedAccountId: Long? = null,
    val selectedIntervalType: IntervalType? = null,
    val intervalDay: Long? = null,
    @Contextual
    val amount: BigDecimal? = null,
    val infoTipText: String? = null,
    val fromAccountChangedInfoText: String? = null,
) {
    /**
     * Missing fields decode to non-null defaults: id 0 and amount zero.
     */
    @Serializable
    data class AvailableAccountEntity(
        val id: Long = 0L,
        val name: String = "",
        @Contextual
        val amount: BigDecimal = BigDecimal.ZERO,
        val cba: String? = null,
    )

    /**
     * An entry without a type decodes as MONTHLY.
     */
    @Serializable
    data class AvailableIntervalEntity(
        val type: IntervalType = IntervalType.MONTHLY,
        val name: String = "",
    )
}
