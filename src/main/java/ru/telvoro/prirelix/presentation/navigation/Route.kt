/*
 * Marker type for this feature's navigation destinations, usable as Navigation 3 keys.
 */
package ru.telvoro.prirelix.presentation.navigation

import androidx.navigation3.runtime.NavKey

internal sealed interface Route : NavKey {
}
