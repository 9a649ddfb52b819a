/*
 * Compose screens for the self-employed flow, driven by a view model's LiveData state.
 * SelfEmployedScreen observes that state and hands its fields to NavigationContent, which shows a
 * centered progress bar during a full load and otherwise crossfades between navigation targets.
 * SelfEmployedContent routes every command from the view model's command queue into a
 * TimedRequests instance that a TimedRequestsHost renders as error text. The scaffold builders
 * link nested scrolling to a remembered top bar state so the top bar reacts to body scrolling.
 */
package selfemployed.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.t
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import clickableicon.ViennaDefaultClickableIcon
import commands.HandleCommands
import app.resources8.ViennaIconIds
import kotlinx.coroutines.launch
import app.navbar.NavBarCollapsableText
import navbar.NavBarLayout
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.animation.coroutines.ColorValue
import app.animation.coroutines.ViennaCircularProgressDefaults
import progressbar.ProgressBar
import app.command.TimedRequests
import selfemployed.resources.SelfEmployedDrawables
import selfemployed.resources.SelfEmployedStrings
import app.livedata.RequestQueueHolder
import ru.telvoro.selfemployed.presentation.model.SelfEmployedEvent
import ru.telvoro.selfemployed.presentation.model.SelfEmployedNetworkState
import ru.telvoro.selfemployed.presentation.model.SelfEmployedScreenNavigation
import scrolling.rememberTaggedDelegate
import app.ui.binding7.UiHelpers
import app.auth3.TaggedDelegate
import app.selfemployed.login.SelfEmployedViewModel

/**
 * Fills all available space and centers the progress bar on both axes, tinting it with the theme's
 * primary color from UiHelpers.
 */
@Composable
fun LoadingScreen() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ProgressBar(
            modifier = Modifier,
            colorFilter = ColorValue(UiHelpers.primaryColor()),
            dimensions = ViennaCircularProgressDefaults.dimensions
        )
    }
}

/**
 * Builds a banner layout with collapsible title and subtitle texts; the back icon calls
 * onButtonClick, and the caller supplies exitCollapsingTopBar, so it also owns the collapse state.
 * The subtitle has no collapsed subtitle, so only its title text is set.
 */
@Composable
fun LendingScreen(
    exitCollapsingTopBar: TaggedDelegate,
    onButtonClick: () -> Unit
) {
    NavBarLayout(
        backgroundImageResource = painterResource(SelfEmployedDrawables.self_employed_lending_banner_image),
        navBarTitle = TitleFirstTextContainer(
            title = NavBarCollapsableText(
                endCollapsedTitle = AnnotatedString(
                    stringResource(SelfEmployedStrings.self_employed_lending_title)
                ),
                endCollapsedSubtitle = AnnotatedString(
                    stringResource(SelfEmployedStrings.self_employed_lending_stub_title)
                ),
            ),
            subtitle = NavBarCollapsableText(
                endCollapsedTitle = AnnotatedString(
                    stringResource(SelfEmployedStrings.self_employed_lending_description)
                ),
                endCollapsedSubtitle = null
            )
        ),
        backButtonContent = ViennaDefaultClickableIcon(
            contentDescription = stringResource(SelfEmployedStrings.self_employed_back),
            painter = painterResource(ViennaIconIds.vienna_icon_back),
            onClick = onButtonClick
        ),
        exitCollapsingTopBar = exitCollapsingTopBar,
        topBarDefaults = ViennaDefaults.topBarDefaults(
            contentPadding = PaddingValues(24.dp),
        )
    )
}

/**
 * observeAsState yields null until the LiveData emits, so nothing is drawn before the first state
 * arrives. The event callback is remembered per view model, so its identity stays stable across
 * recompositions while a new RequestQueueHolder wraps viewModel.commands on each one.
 */
@Composable
fun SelfEmployedScreen(
    viewModel: SelfEmployedViewModel,
    isStatusPending: Boolean
) {
    viewModel.state().observeAsState().value?.let { state ->
        NavigationContent(
            selfEmployedNetworkState = state.selfEmployedNetworkState,
            selfEmployedScreenNavigation = if (isStatusPending) {
                // A pending status always wins over the navigation stored in state, whatever that
                // state holds.
                SelfEmployedScreenNavigation.PendingScreen
            } else {
                state.selfEmployedScreenNavigation
            },
            phoneNumber = state.phoneNumber,
            hasClient = state.hasClient,
            enabledConnect = state.enabledConnect,
            requestQueueHolder = RequestQueueHolder(viewModel.commands),
            onEvent = remember(viewModel) { viewModel::perform }
        )
    }
}

@Composable
fun NavigationContent(
    selfEmployedNetworkState: SelfEmployedNetworkState,
    selfEmployedScreenNavigation: SelfEmployedScreenNavigation,
    phoneNumber: String,
    hasClient: Boolean,
    enabledConnect: Boolean,
    requestQueueHolder: RequestQueueHolder,
    onEvent: (SelfEmployedEvent) -> Unit
) {
    // Both links are resolved once here, outside the Crossfade, and passed down to every screen it
    // renders.
    val npdTaxationInfoLink = stringResource(SelfEmployedStrings.self_employed_npd_taxation_link)
    val npdRegistrationLink = stringResource(SelfEmployedStrings.self_employed_business_npd_reg_link)
    // A full loading state replaces the whole content with no crossfade; any other network state
    // is passed on to the navigated screen.
    if (selfEmployedNetworkState == SelfEmployedNetworkState.FullLoadingScreen) {
        LoadingScreen()
    } else {
        // The crossfade runs whenever the navigation value changes; each frame's lambda gets its
        // own screen value, so the outgoing screen keeps drawing its old target while it fades.
        Crossfade(
            targetState = selfEmployedScreenNavigation,
            label = "animate screen navigation"
        ) { screen ->
            SelfEmployedNavigationScreen(
                screen = screen,
                selfEmployedNetworkState = selfEmployedNetworkState,
                enabledConnect = enabledConnect,
                requestQueueHolder = requestQueueHolder,
                onEvent = onEvent,
                npdTaxationInfoLink = npdTaxationInfoLink,
                npdRegistrationLink = npdRegistrationLink,
                phoneNumber = phoneNumber,
                hasClient = hasClient
            )
        }
    }
}

/**
 * The confirm callback is wired to the action screen's download handler, so a caller's onConfirm
 * runs on that button.
 */
@Composable
fun ContentScaffold(
    title: String,
    subtitle: String,
    buttonText: String,
    onBack: () -> Unit,
    onConfirm: () -> Unit
) {
    Scaffold(
        modifier = Modifier.t(),
        content = {
            SelfEmployedScreens.ActionScreen(
                title = title,
                subtitle = subtitle,
                buttonText = buttonText,
                onBack = onBack,
                onDownloadApp = onConfirm
            )
        }
    )
}

@Composable
fun SelfEmployedContent(
    hasClient: Boolean,
    enabledConnect: Boolean,
    requestQueueHolder: RequestQueueHolder,
    onBack: () -> Unit,
    onButtonClick: () -> Unit,
    onEvent: (SelfEmployedEvent) -> Unit
) {
    val scrollState = rememberScrollState()
    val topBarState = rememberTaggedDelegate()
    // Remembered so the command handler and the host below share one instance across
    // recompositions.
    val commandSender: TimedRequests = remember {
        TimedRequests()
    }
    val coroutineScope = rememberCoroutineScope()
    // Resolved during composition because stringResource is composable and cannot be called inside
    // the launched coroutine.
    val error = stringResource(SelfEmployedStrings.self_employed_error_snack_bar)
    // The command itself is ignored, so every command from the queue shows the same error text.
    // The handler is rebuilt only when the coroutine scope or the error text changes.
    HandleCommands(
        requestQueueHolder,
        remember(coroutineScope, error) {
            { _ ->
                // Shows the error text through the request host below
                coroutineScope.launch { commandSender.show(error) }
            }
        }
    )
    // The nested scroll connection passes the body's scroll deltas to the top bar state, which
    // lets the top bar respond while the content scrolls.
    Scaffold(
        modifier = Modifier.nestedScroll(topBarState.nestedScrollConnection),
        topBar = {
            SelfEmployedTopBar(topBarState, onEvent)
        },
        content = {
            SelfEmployedBody(scrollState, enabledConnect, onBack, onButtonClick, onEvent, hasClient)
        }
    )

    // Renders whatever show() pushes into the shared commandSender.
    TimedRequestsHost(commandSender)
}

/**
 * Builds a full scaffold with a download top bar and content, not just a button. When ghostEnabled
 * is true, the button shows the pending text; otherwise it shows the download text.
 */
@Composable
fun DownloadButton(
    phoneNumber: String,
    ghostEnabled: Boolean,
    onEvent: (SelfEmployedEvent) -> Unit
) {
    // The scroll and top bar states are local to this composable, so they start fresh each time it
    // enters composition.
    val scrollState = rememberScrollState()
    val topBarState = rememberTaggedDelegate()
    val buttonText = stringResource(
        when {
            ghostEnabled -> SelfEmployedStrings.self_employed_pending_button
            else -> SelfEmployedStrings.self_employed_download_button
        }
    )

    Scaffold(
        modifier = Modifier.nestedScroll(topBarState.nestedScrollConnection),
        topBar = {
            DownloadTopBar(topBarState, onEvent)
        },
        content = {
            DownloadContent(scrollState, phoneNumber, buttonText, onEvent)
        }
    )
}
