/*
 * Declares a sealed, serializable navigation key type for this module's destinations.
 */
package ru.telvoro.norleren.presentation.navigation

import androidx.navigation3.runtime.NavKey

import kotlinx.serialization.Serializable

@Serializable
sealed interface Route : NavKey
