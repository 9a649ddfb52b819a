/*
 * Root key type for this flow's serializable Navigation 3 destinations.
 */
package ru.telvoro.cyravex.presentation.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
internal sealed interface Route : NavKey
