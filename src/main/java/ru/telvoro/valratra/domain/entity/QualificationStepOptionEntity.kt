/*
 * Serializable step option holding a title, optional description, action string and final-screen
 * flag.
 */
package ru.telvoro.valratra.domain.entity

import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * Omitting optionId generates a random UUID, so otherwise equal options compare unequal.
 */
@Serializable
data class QualificationStepOptionEntity(
    val optionId: String = UUID.randomUUID().toString(),
    val title: String,
    val description: String? = null,
    val isActionFinalScreen: Boolean = false,
    val action: String,
)
