package ru.telvoro.mirelix.presentation.navigation

import androidx.navigation3.runtime.NavKey

/**
 * Marker interface for Nav3 routes used inside set-limit feature.
 */
interface Route : NavKey
