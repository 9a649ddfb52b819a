/*
 * Declares a sealed, serializable NavKey, whose implementers must sit in this module and package.
 */
package ru.telvoro.talnenor.presentation.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
sealed interface Route : NavKey
