/*
 * The root type for the module's serializable navigation keys. Because it is sealed, each route
 * must be declared in this module and package.
 */
package ru.telvoro.zenlator.presentation.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
sealed interface Route : NavKey
