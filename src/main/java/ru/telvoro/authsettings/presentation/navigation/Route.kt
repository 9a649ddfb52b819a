/*
 * Marks this feature's internal navigation destinations as Navigation 3 keys for back stacks.
 */
package ru.telvoro.authsettings.presentation.navigation

import androidx.navigation3.runtime.NavKey

internal interface Route: NavKey
