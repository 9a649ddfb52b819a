/*
 * Marker type that makes every route a Navigation 3 navigation key.
 */
package ru.telvoro.telbetec.presentation.navigation

import androidx.navigation3.runtime.NavKey

interface Route : NavKey
