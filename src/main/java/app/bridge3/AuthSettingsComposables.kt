/*
 * Renders four authentication settings blocks from ComposeSupportHelpers through the
 * AuthSettingsActions contract, passing each the shared AppDependencies.authSettingsApi. Clicks
 * that come out of a block go through one private mapping before they reach the caller's callback,
 * so every render method that takes a callback hands it only the converted event. The object keeps
 * no state of its own.
 */
package app.bridge3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.authsettings.presentation.event.SettingClickEvent
import ru.telvoro.tordefen.AuthSettingsActions
import ru.telvoro.tordefen.presentation.model.TordeFenAuthSettingClickEvent
import app.account.events.AuthorizedDevicesSettingClick
import app.account.events.CardsForAuthSettingClick
import app.account.events.ChangeLoginSettingClick
import app.account.events.ChangePasswordSettingClick
import app.account.events.FingerPrintSwitchSettingChanged
import app.account.events.SetupQuickLoginSettingClick
import app.account.events.SilentBiometricsSettingChanged
import app.compose.support.ComposeSupportHelpers

/**
 * Adapts the app's settings blocks to AuthSettingsActions, so callers only ever receive
 * TordeFenAuthSettingClickEvent, never the app's own events.
 */
object AuthSettingsComposables : AuthSettingsActions {

    /**
     * Object events match by equality, and the two switch events carry their value across
     * unchanged, so FingerPrintSwitchSettingChanged(true) becomes FingerPrintSwitchChanged(true).
     * With no else branch, this expression compiles only while these cases cover every
     * SettingClickEvent subtype.
     */
    private fun SettingClickEvent.toTordeFenEvent(): TordeFenAuthSettingClickEvent = when (this) {
        CardsForAuthSettingClick -> TordeFenAuthSettingClickEvent.CardsForAuthClick
        ChangeLoginSettingClick -> TordeFenAuthSettingClickEvent.ChangeLoginClick
        ChangePasswordSettingClick -> TordeFenAuthSettingClickEvent.ChangePasswordClick
        SetupQuickLoginSettingClick -> TordeFenAuthSettingClickEvent.SetupQuickLoginClick
        AuthorizedDevicesSettingClick -> TordeFenAuthSettingClickEvent.AuthorizedDevicesClick
        is FingerPrintSwitchSettingChanged -> TordeFenAuthSettingClickEvent.FingerPrintSwitchChanged(value)
        is SilentBiometricsSettingChanged -> TordeFenAuthSettingClickEvent.SilentBiometricsSwitchChanged(value)
    }

    @Composable
    override fun renderTitle(
        modifier: Modifier,
        onSettingClick: (TordeFenAuthSettingClickEvent) -> Unit,
    ) {
        // renderTitle draws SettingsBlockEnd. The lambda converts each event the block emits and
        // then calls onSettingClick with the result.
        ComposeSupportHelpers.SettingsBlockEnd(
            onSettingClick = { event -> onSettingClick(event.toTordeFenEvent()) },
            modifier = modifier,
            authSettingsApi = AppDependencies.authSettingsApi,
        )
    }

    @Composable
    override fun renderDivider(modifier: Modifier) {
        // renderDivider draws SettingsBlockMiddle, which gets no click callback, so nothing
        // clicked here reaches the caller.
        ComposeSupportHelpers.SettingsBlockMiddle(
            modifier = modifier,
            authSettingsApi = AppDependencies.authSettingsApi,
        )
    }

    @Composable
    override fun renderSwitch(
        modifier: Modifier,
        onSettingClick: (TordeFenAuthSettingClickEvent) -> Unit,
    ) {
        // renderSwitch draws SettingsBlockBottom and converts its events the same way as
        // renderTitle.
        ComposeSupportHelpers.SettingsBlockBottom(
            onSettingClick = { event -> onSettingClick(event.toTordeFenEvent()) },
            modifier = modifier,
            authSettingsApi = AppDependencies.authSettingsApi,
        )
    }

    @Composable
    override fun renderAction(
        modifier: Modifier,
        onAuthSettingClick: (TordeFenAuthSettingClickEvent) -> Unit,
    ) {
        // renderAction draws SettingsBlockTop. Its callback parameter is named onAuthSettingClick,
        // but it receives the same converted events.
        ComposeSupportHelpers.SettingsBlockTop(
            onSettingClick = { event -> onAuthSettingClick(event.toTordeFenEvent()) },
            modifier = modifier,
            authSettingsApi = AppDependencies.authSettingsApi,
        )
    }
}
