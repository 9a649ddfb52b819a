/*
 * Serializable wrapper around a single tax-residency value chosen from three enum constants,
 * including UNDEFINED.
 */
package ru.telvoro.zalvoria.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class TaxStatusEntity(
    val taxResidentStatus: TaxStatus
) {
    @Serializable
    enum class TaxStatus {
        RESIDENT,
        NON_RESIDENT,
        UNDEFINED;
    }
}
