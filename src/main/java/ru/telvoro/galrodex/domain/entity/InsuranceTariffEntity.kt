/*
 * Serializable holder for a single nacTariff string value.
 */
package ru.telvoro.galrodex.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class InsuranceTariffEntity(
    val nacTariff: String
)
