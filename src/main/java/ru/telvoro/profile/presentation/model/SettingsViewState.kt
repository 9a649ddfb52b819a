/*
 * Holds the settings screen's items as one immutable Compose state, and Initial() builds a new
 * state with an empty list for the first render.
 */
package ru.telvoro.profile.presentation.model

import androidx.compose.runtime.Immutable

import app.util2.ListFormatter

import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class SettingsViewState(val items: ListFormatter<ProfileSettingItem>) : CoreViewState {
    object Initial {
        operator fun invoke(): SettingsViewState {
            return SettingsViewState(items = ListFormatter(listOf()))
        }
    }
}
