package ru.telvoro.core.presentation.navigation

import androidx.activity.ComponentActivity

/**
 * Provides access to the host `Activity`.
 */
interface ActivityHolder {
    /** Current host `Activity`. */
    val activity: ComponentActivity
}
