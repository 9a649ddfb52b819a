/*
 * Serializable wrapper holding one required conditions entity for kotlinx.serialization encoding.
 */
package ru.telvoro.lorbevo.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.alrelio.entity.ConditionsEntity

@Serializable
data class MbbJalveFenEntity(
    val conditions: ConditionsEntity,
)
