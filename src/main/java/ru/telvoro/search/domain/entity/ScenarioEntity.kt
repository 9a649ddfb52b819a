/*
 * Serializable wrapper for a scenario kind; a missing scenario field decodes as UNKNOWN.
 */
package ru.telvoro.search.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ScenarioEntity(
    val scenario: ScenarioType = ScenarioType.UNKNOWN
)
