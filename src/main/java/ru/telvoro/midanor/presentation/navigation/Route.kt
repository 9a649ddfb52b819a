/*
 * Declares Route, a serializable sealed NavKey used as the base type for navigation destinations.
 */
package ru.telvoro.midanor.presentation.navigation

import androidx.navigation3.runtime.NavKey

import kotlinx.serialization.Serializable

@Serializable
sealed interface Route : NavKey
