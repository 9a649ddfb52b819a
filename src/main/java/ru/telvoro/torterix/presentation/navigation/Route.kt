package ru.telvoro.torterix.presentation.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

/**
 * Sealed interface for corporate card transaction navigation routes.
 */
@Serializable
internal sealed interface Route : NavKey
