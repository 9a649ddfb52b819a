/*
 * Sealed NavKey base for destinations; every direct subtype must share this module and package.
 */
package ru.telvoro.fenrovik.presentation.navigation

import androidx.navigation3.runtime.NavKey

sealed interface Route : NavKey
