/*
 * Sealed, serializable NavKey base type for this module's Navigation 3 destinations.
 */
package ru.telvoro.pririnix.presentation.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
sealed interface Route: NavKey
