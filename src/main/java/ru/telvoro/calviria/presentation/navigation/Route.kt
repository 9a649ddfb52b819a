package ru.telvoro.calviria.presentation.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

/**
 * Serializable so CalviRiaActivity can supply Route.serializer() for its navigation keys.
 */
@Serializable
sealed interface Route : NavKey
