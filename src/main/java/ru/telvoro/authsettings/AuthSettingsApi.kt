/*
 * Exposes the auth settings UI as composables placed through a Modifier. The section reports
 * actions as SettingsMenuEvent, while both the detail and full screens report SettingsDetailEvent.
 */
package ru.telvoro.authsettings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface AuthSettingsApi {
    @Composable
    fun settingsHeader(
        modifier: Modifier,
    )

    @Composable
    fun settingsSection(
        modifier: Modifier,
        onEvent: (SettingsMenuEvent) -> Unit,
    )

    @Composable
    fun settingsDetailScreen(
        modifier: Modifier,
        onEvent: (SettingsDetailEvent) -> Unit,
    )

    @Composable
    fun settingsScreen(
        modifier: Modifier,
        onEvent: (SettingsDetailEvent) -> Unit,
    )
}
