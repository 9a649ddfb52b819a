/*
 * Serializable data for a regular replenishment request, adding identifiers and a source account
 * number to the overridden schedule, source account and amount fields.
 */
package ru.telvoro.meldalia.domain.entity.regular

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class BrasaVoRegularReplenishmentRequestEntity (
    val brasavoUid: String,
    val uifAccountNumber: String,
    val fromAccountCba : String,
    override val fromAccountId: Long,
    override val intervalType: String,
    override val intervalDay: Long? = null,
    @Contextual
    override val amount: BigDecimal,
): ReplenishmentRequestEntity()
