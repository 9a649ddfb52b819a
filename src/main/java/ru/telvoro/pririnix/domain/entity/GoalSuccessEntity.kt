/*
 * Serializable result text with empty defaults and an optional goal id.
 */
package ru.telvoro.pririnix.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class GoalSuccessEntity(
    val title: String = "",
    val subtitle: String = "",
    val goalId: Long? = null,
)
