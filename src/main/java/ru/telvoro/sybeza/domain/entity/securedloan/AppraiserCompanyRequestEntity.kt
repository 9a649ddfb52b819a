/*
 * Serializable request body whose optional pledge carries the chosen appraiser company's id.
 */
package ru.telvoro.sybeza.domain.entity.securedloan

import kotlinx.serialization.Serializable

@Serializable
data class AppraiserCompanyRequestEntity(
    val pledge: Pledge?,
) {
    @Serializable
    data class Pledge(
        val appraiserCompanyId: String,
    )
}
