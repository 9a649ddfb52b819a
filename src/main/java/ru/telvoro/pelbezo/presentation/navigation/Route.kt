/*
 * Marks navigation destinations: each Route is a Navigation 3 NavKey.
 */
package ru.telvoro.pelbezo.presentation.navigation

import androidx.navigation3.runtime.NavKey

interface Route : NavKey
