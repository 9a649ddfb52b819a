/*
 * Marker for navigation destinations; each Route is also a Navigation 3 NavKey, so it can be
 * placed on a back stack.
 */
package ru.telvoro.fenvero.presentation.navigation

import androidx.navigation3.runtime.NavKey

interface Route : NavKey
