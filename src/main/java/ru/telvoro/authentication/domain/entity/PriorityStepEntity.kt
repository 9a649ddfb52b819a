/*
 * Pairs a serializable chain step with a flag marking it primary.
 */
package ru.telvoro.authentication.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class PriorityStepEntity(
    val name: ChainStep,
    val primary: Boolean,
)
