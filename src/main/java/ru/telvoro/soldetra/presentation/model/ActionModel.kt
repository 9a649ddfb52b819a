/*
 * Describes an action by its type plus an optional screen, url and screen id, serializable both by
 * kotlinx and by Java serialization.
 */
package ru.telvoro.soldetra.presentation.model

import kotlinx.serialization.Serializable
import ru.telvoro.soldetra.domain.entity.ActionType

@Serializable
data class ActionModel(
    val type: ActionType,
    val screen: ScreenModel? = null,
    val url: String? = null,
    val screenId: String? = null
) : java.io.Serializable
