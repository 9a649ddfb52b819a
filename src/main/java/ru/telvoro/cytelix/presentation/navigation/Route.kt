package ru.telvoro.cytelix.presentation.navigation

import androidx.navigation3.runtime.NavKey

/**
 * Represents a navigation destination.
 */
interface Route : NavKey
