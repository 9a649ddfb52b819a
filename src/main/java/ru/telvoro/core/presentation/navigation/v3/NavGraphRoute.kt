package ru.telvoro.core.presentation.navigation.v3

import androidx.navigation3.runtime.NavKey

/**
 * Marker interface for navigation graph routes.
 */
interface NavGraphRoute : NavKey
