/*
 * Renders the authentication settings list from an AuthSettingsViewState and turns taps into view
 * events. AuthSettingsRoute shows the list full screen inside a scaffold with a toolbar and
 * vertical scrolling. AuthSettingsPanel embeds the bare list and reports each event both to the
 * view model and to the caller. Both entry points observe the view model's LiveData state and draw
 * nothing until a first state arrives. Each sends a load event once on entering composition and
 * another event on every resume. Flags in the state decide which optional rows appear.
 */
package app.authsettings.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import authsettings.AuthSettingsStrings
import app.auth.state.AuthSettingsViewState
import app.authsettings.flow.AuthSettingsViewModel
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import cellcontent.TitleFirstContent
import cells.ChevronCell
import cells.SwitchCell
import lifecycle.observer.LifecycleComposable
import livedata.rememberLiveDataState
import app.ui.compose11.AnnotatedText
import ru.telvoro.authsettings.presentation.event.AuthSettingsViewEvent
import ru.telvoro.alrazo.compose.widget.cell.v3.CellTitleFirstContent
import app.compose7.ScaffoldLayout
import theme.ColorTokens
import garrovo.ViennaSimpleCell
import garrovo.viennaSimpleCellDimensions
import app.resources8.ViennaIconIds

/**
 * Builds the settings column. bottomPadding is in dp and applies only under the password reminder
 * notice, so the full-screen route leaves it at 0 and the panel passes 8.
 */
@Composable
private fun AuthSettingsContent(
    state: AuthSettingsViewState,
    onAction: (AuthSettingsViewEvent) -> Unit,
    modifier: Modifier,
    bottomPadding: Float = 0f
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // The reminder animates in and out as the flag changes. Closing it only emits an event, so
        // it stays visible until the view model publishes a state with the flag cleared.
        AnimatedVisibility(
            visible = state.isPasswordReminderVisible,
        ) {
            PasswordReminderNoticeComponent(
                modifier = Modifier.padding(bottom = bottomPadding.dp)
            ) {
                onAction(AuthSettingsViewEvent.NotificationReminderComponentClose)
            }
        }
        // The login row shows the current login from state on the trailing side with a chevron
        // icon. The whole cell is clickable, and loading is fixed off.
        ViennaSimpleCell(
            TitleFirstContent(TextValue(stringResource(AuthSettingsStrings.authsettings_change_login), 1), null),
            CellTitleFirstContent(
                AnnotatedText(raw = state.login),
                icon = IconContent(null, painterResource(ViennaIconIds.vienna_icon_chevron))
            ),
            modifier = Modifier.clickable {
                onAction(CellEvent.AuthSettings.ChangeLogin)
            },
            isLoading = false,
            dimensions = viennaSimpleCellDimensions(),
        )
        ChevronCell(titleContent = AuthSettingsStrings.authsettings_change_password) {
            onAction(CellEvent.AuthSettings.ChangePassword)
        }
        if (state.isLoginSettingsVisible) {
            ChevronCell(titleContent = AuthSettingsStrings.authsettings_app_change_quick_login) {
                onAction(CellEvent.AuthSettings.ChangeQuickLogin)
            }
        }
        ChevronCell(titleContent = AuthSettingsStrings.authsettings_authorized_devices_title) {
            onAction(CellEvent.AuthSettings.AuthorizedDevicesScreen)
        }
        // The test tag lets UI tests find the cards row, which exists only while the state flag is
        // set.
        if (state.isCardsForAuthAvailable) {
            ChevronCell(
                modifier = Modifier.testTag("cards_for_login_without_pass_button_tag"),
                titleContent = AuthSettingsStrings.authsettings_cards_for_auth_screen_title,
            ) {
                onAction(CellEvent.AuthSettings.CardsAuthScreen)
            }
        }

        // The switch shows state.isBiometricsExists and reports the inverse of it rather than the
        // toggle's own value. With the flag true, a tap sends OnSwitchFingerPrintClick(false), and
        // the switch moves only once a new state with the changed flag arrives.
        if (state.isBiometricsAvailable) {
            SwitchCell(
                titleContent = stringResource(AuthSettingsStrings.authsettings_sign_in_fingerprint),
                state = state.isBiometricsExists,
                onStateChange = {
                    onAction.invoke(AuthSettingsViewEvent.OnSwitchFingerPrintClick(!state.isBiometricsExists))
                }
            )
        }

        // Uses the same inverse-value pattern as the fingerprint switch, with a subtitle under the
        // title.
        if (state.isSilentBiometricsAvailable) {
            SwitchCell(
                titleContent = stringResource(AuthSettingsStrings.authsettings_silent_biometrics_title),
                bottomContent = stringResource(AuthSettingsStrings.authsettings_silent_biometrics_subtitle),
                state = state.isSilentBiometricsExists,
                onStateChange = {
                    onAction.invoke(AuthSettingsViewEvent.OnSwitchSilentBiometricsClick(!state.isSilentBiometricsExists))
                }
            )
        }

        // Reserves the navigation bar height at the end so the last row can scroll clear of it.
        Spacer(Modifier.navigationBarsPadding())
    }
}

@Composable
public fun AuthSettingsRoute(viewModel: AuthSettingsViewModel) {
    // This is null until the LiveData has a value. The scaffold is skipped then, but the effects
    // below still run.
    val viewState = viewModel.state().rememberLiveDataState()
    viewState?.let { AuthSettingsScaffold(state = it, viewModel::perform) }

    // Runs on each resume, including returns from screens opened by the rows above.
    LifecycleComposable(Lifecycle.Event.ON_RESUME) { viewModel.perform(SetAccountEvent.SetBasic) }
    // The Unit key makes the load event fire once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.perform(LoadEvent.Started)
    }
}

@Composable
private fun AuthSettingsScaffold(
    state: AuthSettingsViewState,
    onAction: (AuthSettingsViewEvent) -> Unit,
) {
    // Remembered here so the scroll position survives recompositions caused by new states.
    val scrollState = rememberScrollState()
    // Scaffold insets are applied before verticalScroll, so the scrolling area starts below the
    // toolbar instead of under it.
    ScaffoldLayout(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .background(ColorTokens.dynamicColorLowerG()),
        topBar = {
            AuthSettingsToolbar(onAction)
        },
        content = { paddingValues ->
            AuthSettingsContent(
                state = state,
                onAction = onAction,
                modifier = Modifier
                    .padding(paddingValues)
                    .verticalScroll(scrollState)
            )
        },
    )
}

@Composable
public fun AuthSettingsPanel(
    viewModel: AuthSettingsViewModel,
    onSettingClick: (AuthSettingsViewEvent) -> Unit,
    modifier: Modifier
) {
    val viewState = viewModel.state().rememberLiveDataState()
    // Each event goes to the view model first and then to onSettingClick, so the host can react to
    // the same event too.
    viewState?.let {
        AuthSettingsContent(
            state = it,
            { event ->
                viewModel.perform(event)
                onSettingClick(event)
            },
            modifier,
            bottomPadding = 8f
        )
    }

    // Unlike the route, resume here sends VisibilityEvent.Shown instead of
    // SetAccountEvent.SetBasic.
    LifecycleComposable(Lifecycle.Event.ON_RESUME) {
        viewModel.perform(VisibilityEvent.Shown)
    }
    LaunchedEffect(Unit) {
        viewModel.perform(LoadEvent.Started)
    }
}
