/*
 * Shows a compact login and password block backed by AuthSettingsViewModel: a title, the password
 * reminder notice, a login row with the current login and a password row. AuthSettingsScreen
 * observes the view model's state and renders the widget once a state exists. It forwards each
 * event to the view model and then to the caller. It sends VisibilityEvent.Shown on every resume
 * and LoadEvent.Started once on entering composition.
 */
package app.authsettings.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import authsettings.AuthSettingsStrings
import app.auth.state.AuthSettingsViewState
import app.authsettings.flow.AuthSettingsViewModel
import cells.ChevronCell
import lifecycle.observer.LifecycleComposable
import livedata.rememberLiveDataState
import ru.telvoro.authsettings.presentation.event.AuthSettingsViewEvent

@Composable
public fun AuthSettingsScreen(
    viewModel: AuthSettingsViewModel,
    onSettingClick: (AuthSettingsViewEvent) -> Unit,
    modifier: Modifier
) {
    val viewState = viewModel.state().rememberLiveDataState()
    viewState?.let {
        LoginPasswordWidget(
            it,
            { event ->
                viewModel.perform(event)
                onSettingClick(event)
            },
            modifier
        )
    }
    LifecycleComposable(Lifecycle.Event.ON_RESUME) {
        viewModel.perform(VisibilityEvent.Shown)
    }
    LaunchedEffect(Unit) {
        viewModel.perform(LoadEvent.Started)
    }
}

/**
 * Stateless, so it works with any state and handler. Its rows emit OnChangeLoginClick and
 * OnChangePasswordClick rather than the cell events used by the full settings list.
 */
@Composable
public fun LoginPasswordWidget(
    state: AuthSettingsViewState,
    onEvent: (AuthSettingsViewEvent) -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier
    ) {
        TitleCell(
            stringResource(AuthSettingsStrings.authsettings_login_password_widget_title)
        )
        // Closing only emits an event, so the notice disappears once a state with the flag cleared
        // arrives.
        AnimatedVisibility(
            visible = state.isPasswordReminderVisible,
        ) {
            PasswordReminderNoticeComponent {
                onEvent(AuthSettingsViewEvent.NotificationReminderComponentClose)
            }
        }
        // The current login from state appears as the subtitle.
        ChevronCell(
            titleContent = AuthSettingsStrings.authsettings_login_password_widget_login,
            subtitleContent = state.login
        ) {
            onEvent(AuthSettingsViewEvent.OnChangeLoginClick)
        }
        ChevronCell(
            titleContent = AuthSettingsStrings.authsettings_login_password_widget_password,
        ) {
            onEvent(AuthSettingsViewEvent.OnChangePasswordClick)
        }
    }
}
