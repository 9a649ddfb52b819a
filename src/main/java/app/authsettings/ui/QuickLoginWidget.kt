/*
 * Shows the quick-login settings block: a title, optional short-code, fingerprint and
 * silent-biometrics cells chosen by state flags, and a link to authorized devices that is always
 * present. QuickLoginWidget binds the view model's LiveData state to the stateless
 * QuickLoginWidgetContent. Each chosen SettingsType goes through viewModel.onSettingClick together
 * with the caller's onSettingClick callback. The view model loads once when the widget enters
 * composition and is notified on every ON_RESUME.
 */
package app.authsettings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import authsettings.AuthSettingsStrings
import cells.ChevronCell
import cells.SwitchCell
import lifecycle.observer.LifecycleComposable
import livedata.rememberLiveDataState
import res.getString
import app.auth.state.AuthSettingsViewState
import app.authsettings.flow.AuthSettingsViewModel

@Composable
public fun QuickLoginWidget(
    viewModel: AuthSettingsViewModel,
    onSettingClick: (SettingsType) -> Unit,
    modifier: Modifier,
) {
    // Nothing is drawn until the LiveData holds a state.
    viewModel.state().rememberLiveDataState().value?.let { state ->
        QuickLoginWidgetContent(
            state = state,
            onEvent = { settingsType ->
                viewModel.onSettingClick(settingsType, onSettingClick)
            },
            modifier = modifier,
        )
    }

    // Fires on every ON_RESUME, not only the first.
    LifecycleComposable(
        onEvent = Lifecycle.Event.ON_RESUME,
        action = {
            viewModel.onResume()
        },
    )

    // Keyed on Unit, so load runs once when the widget enters composition and not on
    // recomposition.
    LaunchedEffect(
        key1 = Unit,
        block = {
            viewModel.load()
        },
    )
}

@Composable
public fun QuickLoginWidgetContent(
    state: AuthSettingsViewState,
    onEvent: (SettingsType) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TitleCell(
            title = getString(AuthSettingsStrings.authsettings_quick_login_widget_title),
        )

        // The short-code entry is gated by isBiometricsExists, not by a flag of its own.
        if (state.isBiometricsExists) {
            ChevronCell(
                titleRes = AuthSettingsStrings.authsettings_quick_login_widget_short_code,
            ) {
                onEvent(SettingsType.ShortCode)
            }
        }

        if (state.isSignInFingerprintVisible) {
            // The switch sends the opposite of the shown value as the requested setting: a switch
            // showing true sends ProgramCode(false).
            SwitchCell(
                title = getString(AuthSettingsStrings.authsettings_quick_login_widget_sign_in_fingerprint),
                isSwitched = state.isBiometricsAvailable,
                onSwitchChanged = {
                    onEvent(SettingsType.ProgramCode(!state.isBiometricsAvailable))
                },
            )
        }

        if (state.isSilentBiometricsAvailable) {
            // Same negation as the fingerprint switch: a switch showing isSilentBiometricsExists
            // as true sends SilentBiometrics(false).
            SwitchCell(
                title = getString(AuthSettingsStrings.authsettings_quick_login_widget_silent_biometrics_title),
                subtitle = getString(AuthSettingsStrings.authsettings_quick_login_widget_silent_biometrics_subtitle),
                isSwitched = state.isSilentBiometricsExists,
                onSwitchChanged = {
                    onEvent(SettingsType.SilentBiometrics(!state.isSilentBiometricsExists))
                },
            )
        }

        // Shown whatever the state flags are.
        ChevronCell(
            titleRes = AuthSettingsStrings.authsettings_authorized_devices_title,
        ) {
            onEvent(SettingsType.AuthorizedDevices)
        }
    }
}
