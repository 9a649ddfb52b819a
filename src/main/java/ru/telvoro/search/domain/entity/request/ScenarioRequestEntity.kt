/*
 * Serializable request body that carries only a search query string, encoded with
 * kotlinx.serialization.
 */
package ru.telvoro.search.domain.entity.request

import kotlinx.serialization.Serializable

@Serializable
internal data class ScenarioRequestEntity(
    val query: String
)
