/*
 * Serializable pair of integer polling settings: an interval and a lifetime, in seconds.
 */
package ru.telvoro.valratra.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class QualificationSignStatusRulesEntity(
    val pollIntervalSec: Int,
    val pollingTtlSec: Int,
)
