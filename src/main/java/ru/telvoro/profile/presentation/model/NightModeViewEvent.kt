/*
 * User actions on the night mode screen: going back, setting dark mode, and choosing an option by
 * its night mode flag and list index.
 */
package ru.telvoro.profile.presentation.model

import androidx.compose.runtime.Stable
import ru.telvoro.core.mvvm.CoreViewEvent

@Stable
sealed interface NightModeViewEvent: CoreViewEvent {
    data object BackClick: NightModeViewEvent
    data class DarkMode(val isDark: Boolean) : NightModeViewEvent
    data class ChangeFlagClick(val flagValue: Int, val index: Int) : NightModeViewEvent
}
