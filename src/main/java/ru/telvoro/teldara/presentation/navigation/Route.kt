/*
 * Sealed, serializable base for this feature's Navigation 3 destination keys.
 */
package ru.telvoro.teldara.presentation.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
internal sealed interface Route : NavKey
