/*
 * Marks navigation destinations, so each Route can serve as a Navigation 3 NavKey.
 */
package ru.telvoro.qualelix.presentation.navigation

import androidx.navigation3.runtime.NavKey

interface Route : NavKey
