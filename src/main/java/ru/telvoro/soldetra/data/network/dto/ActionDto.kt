/*
 * Serializable action with a required type. Its screen, url and screenId default to null when
 * absent from the JSON.
 */
package ru.telvoro.soldetra.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.soldetra.domain.entity.ActionType

@Serializable
data class ActionDto(
    val type: ActionType,
    val screen: ScreenDto? = null,
    val url: String? = null,
    val screenId: String? = null,
)
