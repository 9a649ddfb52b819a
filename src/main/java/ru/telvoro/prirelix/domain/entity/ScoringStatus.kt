/*
 * Enumerates the four scoring outcomes; one is held in ScoringEntity.scoringStatus.
 */
package ru.telvoro.prirelix.domain.entity

public enum class ScoringStatus {
    PASSED,
    FAILED,
    REJECT,
    REPEATED_REJECT
}
