/*
 * Serializable navigation route that carries a title and an option id.
 */
package app.screens7

import kotlinx.serialization.Serializable
import ru.telvoro.privilege.presentation.navigation.Route

@Serializable
internal data class DisconnectSurveyComment(
    val title: String,
    val optionId: Int
) : Route
