/*
 * Serializable sealed base for this feature's navigation keys, usable as NavKey destinations.
 */
package ru.telvoro.profile.presentation.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
internal sealed interface Route : NavKey
