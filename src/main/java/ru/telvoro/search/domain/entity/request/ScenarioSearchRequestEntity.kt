/*
 * Serializable request pairing a query with a ScenarioType, which must itself be serializable for
 * kotlinx.serialization.
 */
package ru.telvoro.search.domain.entity.request

import kotlinx.serialization.Serializable
import ru.telvoro.search.domain.entity.ScenarioType

@Serializable
internal data class ScenarioSearchRequestEntity(
    val query: String,
    val scenario: ScenarioType
)
