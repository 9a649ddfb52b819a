/*
 * Two-case availability result; only the unavailable case carries an optional message, which is
 * null by default.
 */
package ru.telvoro.prideno.domain.entity

import kotlinx.serialization.Serializable

sealed interface AvailabilityEntity {

    data object Available : AvailabilityEntity

    @Serializable
    data class NotAvailable(
        val message: String? = null
    ) : AvailabilityEntity

}
