/*
 * Composable screens for the change-login flow. The route reads the view model's state and passes
 * it, a queued wrapper around its commands and its perform function to the navigation composable.
 * That composable animates between the main screen and the entry scaffold based on the state's
 * navigation value. Both screens pair a remembered scroll state with a flow wrapper whose second
 * component is attached to the scaffold as a nested scroll connection, and they send events up
 * through the same action callback. Only the main screen observes commands and shows a snackbar.
 */
package selfemployed.ui

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.support.ComposeSupportHelpers
import app.livedata.QueuedLiveData
import app.selfemployed.login.ChangeLoginViewModel
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.cell.CellDefaults
import app.ui.colors.SquircleCell
import app.ui.colors.SquircleIconModel
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.scaffold.iosScaffold
import app.ui.screen.animate
import app.ui.screen.rememberFlowWrapper
import app.ui.snackbar.AppSnackbarState
import app.ui.state.asLiveState
import theme.ColorTokens
import kotlinx.coroutines.launch
import ru.telvoro.selfemployed.presentation.model.ChangeLoginEvent
import ru.telvoro.selfemployed.presentation.model.ChangeLoginState

/**
 * Unlike the main screen, this composable registers no back handler and no command observer; it
 * only forwards header events and content events to the callback.
 */
@Composable
fun ChangeLoginScaffold(
    headerTitle: String,
    headerSubtitle: String,
    onChangeLoginEvent: (ChangeLoginEvent) -> Unit
) {
    val scrollState = rememberScrollState()
    // The whole wrapper goes to the header bar, while its second component is installed on the
    // scaffold, so scroll deltas from the content pass through the connection that the top bar
    // shares.
    val scaffoldState = rememberFlowWrapper()
    val topBarNestedScrollConnection = scaffoldState.second

    iosScaffold(
        modifier = Modifier.nestedScroll(connection = topBarNestedScrollConnection),
        topBar = {
            ChangeLoginHeaderBar(
                headerTitle = headerTitle,
                headerSubtitle = headerSubtitle,
                scaffoldState = scaffoldState,
                onEvent = onChangeLoginEvent
            )
        },
        content = {
            AccountScreenContent(
                scrollState = scrollState,
                onEvent = onChangeLoginEvent
            )
        }
    )
}

@Composable
fun ChangeLoginScreen(
    state: ChangeLoginState,
    queuedCommands: QueuedLiveData<ChangeLoginEvent>,
    onAction: (ChangeLoginEvent) -> Unit
) {
    // System back is turned into a view-model event, so the view model decides what back means
    // here instead of the default back dispatch.
    BackHandler {
        onAction(ChangeLoginEvent.ClickBackButton)
    }

    val scrollState = rememberScrollState()
    val scaffoldState = rememberFlowWrapper()
    val topBarNestedScrollConnection = scaffoldState.second
    // Remembered so the same snackbar state, and any message it is showing, survives
    // recomposition.
    val snackbarState = remember { AppSnackbarState() }
    // This scope belongs to the composition, so a pending snackbar show is cancelled when the
    // screen leaves composition.
    val scope = rememberCoroutineScope()

    // The message is resolved on every recomposition. Because it is a key of the remembered
    // callback below, a new error resource id rebuilds the callback with the new text.
    val message = stringResource(id = state.snackBarErrorResId)

    // Every command coming from the view model shows the error message in the snackbar
    val onCommand: (Any?) -> Unit = remember(scope, message) {
        { _ ->
            scope.launch {
                // Launching keeps the command callback non-blocking while the snackbar is shown in
                // the screen's scope.
                snackbarState.show(message)
            }
        }
    }

    // The command payload is discarded by the callback, so which event arrives never changes the
    // text shown.
    ComposeSupportHelpers.observeCommands(queuedCommands, onCommand)

    iosScaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(connection = topBarNestedScrollConnection),
        topBar = {
            ChangeLoginTopBar(
                scaffoldState = scaffoldState,
                onAction = onAction
            )
        },
        content = { paddingValues ->
            ChangeLoginScreenContent(
                scrollState = scrollState,
                state = state,
                paddingValues = paddingValues,
                onAction = onAction
            )
        }
    )

    // This uses the same snackbar state that the command callback shows messages on.
    SnackBar(snackbarState)
}

@Composable
fun ChangeLoginActionButton(
    @DrawableRes iconRes: Int,
    @StringRes titleRes: Int,
    onClick: () -> Unit
) {
    // The padding comes before the background and the click handler, so both sit inside the 24dp
    // and 8dp margins. RoundedCornerShape with an Int is a percentage of the shorter side; for a
    // 60dp-tall cell, that gives a 12dp corner radius.
    SquircleCell(
        modifier = Modifier
            .padding(horizontal = 24.dp, vertical = 8.dp)
            .background(
                color = ColorTokens.cardBackground(),
                shape = RoundedCornerShape(20)
            )
            .clickable { onClick() },
        squircle = SquircleIconModel(
            icon = painterResource(id = iconRes),
            colors = DefaultViennaSquircleColors(
                ColorTokens.iconBackground(),
                ColorTokens.iconBackgroundBorder(),
                ColorTokens.iconContent(),
                ColorTokens.iconContentBorder()
            )
        ),
        leftSideContent = TitleFirstContent(TextValue(text = stringResource(id = titleRes)), null),
        style = CellDefaults.cellStyle(contentPadding = PaddingValues(16.dp))
    )
}

/**
 * Nothing is drawn while the state's value is null. Once a state arrives, the view model's perform
 * function becomes the action handler for every screen below.
 */
@Composable
fun ChangeLoginRoute(viewModel: ChangeLoginViewModel) {
    viewModel.state().asLiveState().value?.let { state ->
        ChangeLoginNavigation(state, QueuedLiveData(viewModel.commands), viewModel::perform)
    }
}

@Composable
fun ChangeLoginNavigation(
    state: ChangeLoginState,
    queuedCommands: QueuedLiveData<ChangeLoginEvent>,
    onAction: (ChangeLoginEvent) -> Unit
) {
    // Both branches receive the same state and callback. The entry branch reads only the header
    // title and subtitle, so queued commands are not observed while it is shown.
    state.changeLoginScreenNavigation.animate(label = "animate screen navigation") {
        when (it) {
            is ChangeLoginScreenNavigation.ChangeLoginScreen -> {
                ChangeLoginScreen(
                    state = state,
                    queuedCommands = queuedCommands,
                    onAction = onAction
                )
            }
            is ChangeLoginScreenNavigation.ChangeLoginEntryScreen -> {
                ChangeLoginScaffold(
                    headerTitle = state.headerTitle,
                    headerSubtitle = state.headerSubtitle,
                    onChangeLoginEvent = onAction
                )
            }
        }
    }
}

/**
 * Back presses go to onBack, not to the event callback. The primary button is disabled unless
 * enableButton is passed as true.
 */
@Composable
fun ChangeLoginBottomSheet(
    icon: Painter,
    header: String,
    title: String,
    caption: String,
    onBack: () -> Unit,
    enableButton: Boolean = false,
    helperText: String = "",
    footerText: String = "",
    onAction: (ChangeLoginEvent) -> Unit
) {
    BackHandler {
        onBack()
    }

    // The scaffold's padding values are applied to the layout's outer modifier, while the layout's
    // own padding is set to zero.
    iosScaffold(
        modifier = Modifier.fillMaxSize()
    ) { paddingValues ->
        ContentWithPrimaryButtonLayout(
            contentModifier = Modifier.fillMaxWidth(),
            padding = 0.dp,
            onClick = { onAction(ChangeLoginEvent.ClickCard) },
            enabled = enableButton,
            modifier = Modifier
                .padding(paddingValues = paddingValues)
                .testTag("primary_layout"),
            content = {
                ChangeLoginEntryContent(
                    icon = icon,
                    headerText = header,
                    titleText = title,
                    captionText = caption,
                    helperText = helperText,
                    footerText = footerText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                )
            }
        )
    }
}
