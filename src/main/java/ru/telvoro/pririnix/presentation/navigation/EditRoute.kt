/*
 * Navigation key for editing goal settings, serialized under a fixed name; the goal graph hands
 * its params to the shared goal view model.
 */
package ru.telvoro.pririnix.presentation.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.pririnix.presentation.model.settings.GoalParams
import ru.telvoro.pririnix.presentation.navigation.Route

@Serializable
@SerialName("ru.telvoro.pririnix.presentation.navigation.Route.Edit")
data class Edit(val params: GoalParams.GoalSettingsParams) : Route
