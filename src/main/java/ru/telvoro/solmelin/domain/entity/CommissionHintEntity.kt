/*
 * Wraps an optional commission hint text for serialization; the hint may be null.
 */
package ru.telvoro.solmelin.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class CommissionHintEntity(
    val hint: String?,
)
