/*
 * Serializable payload for saving a rounding replenishment into the account given by toAccountId.
 */
package ru.telvoro.meldalia.domain.entity.rounding

import kotlinx.serialization.Serializable

@Serializable
data class RoundingReplenishmentSaveRequestEntity(
    val id: Long? = null,
    val toAccountId: Long,
    val roundingType: String,
    val multiplier: Int = DEFAULT_MULTIPLIER,
    val force: Boolean,
) {
    companion object {
        /**
         * Value used for multiplier when a request omits it.
         */
        const val DEFAULT_MULTIPLIER = 1
    }
}
