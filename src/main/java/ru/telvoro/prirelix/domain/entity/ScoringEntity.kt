/*
 * Serializable wrapper carrying a single scoring outcome as a ScoringStatus value.
 */
package ru.telvoro.prirelix.domain.entity

import kotlinx.serialization.Serializable

@Serializable
public data class ScoringEntity(
    public val scoringStatus: ScoringStatus
)
