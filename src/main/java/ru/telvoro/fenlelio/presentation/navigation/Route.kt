/*
 * Extends the Navigation 3 NavKey with no members of its own, so any route is a navigation key.
 */
package ru.telvoro.fenlelio.presentation.navigation

import androidx.navigation3.runtime.NavKey

interface Route : NavKey
