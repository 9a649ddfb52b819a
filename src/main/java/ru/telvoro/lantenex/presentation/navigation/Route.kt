/*
 * Serializable common type for navigation destinations used as Navigation 3 keys.
 */
package ru.telvoro.lantenex.presentation.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
internal sealed interface Route : NavKey
