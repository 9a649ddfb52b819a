/*
 * Stable Compose contract for the parts of an auth settings screen. Each part draws into the
 * caller's Modifier, and every part except the header reports back through an onBack callback that
 * takes a Boolean.
 */
package ru.telvoro.tordefen.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier

@Stable
interface AuthSettingsContent {
    @Composable
    fun showPinSettings(modifier: Modifier, onBack: (Boolean) -> Unit)

    @Composable
    fun showHeader(modifier: Modifier)

    @Composable
    fun showBiometrySwitch(modifier: Modifier, onBack: (Boolean) -> Unit)

    @Composable
    fun showLogoutButton(modifier: Modifier, onBack: (Boolean) -> Unit)
}
