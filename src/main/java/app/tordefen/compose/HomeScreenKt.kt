/*
 * Connects the home view model to the home screen. HomeScreen observes the view model's state
 * LiveData, sends Refresh on each resume and ShowOnboarding once with the current lifecycle, and
 * turns each UI callback into one event. HomeContent is stateless: it draws a scaffold whose top
 * bar shares one toolbar scroll behavior with the content, and it shows at most one banner, chosen
 * from the state flags.
 */
package app.tordefen.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.Lifecycle
import app.presenter.TordeFenHomeViewModel
import androidx.lifecycle.compose.LifecycleEventEffect
import app.ui.theme.ViennaColorTokens
import app.ui.toolbar.rememberToolbarScrollBehavior
import ru.telvoro.tordefen.presentation.model.TordeFenHomeEvent
import ru.telvoro.tordefen.presentation.model.TordeFenHomeState

@Composable
public fun HomeScreen(viewModel: TordeFenHomeViewModel) {
    // Until the view model's state emits, a default TordeFenHomeState is rendered, so the first
    // frame comes from defaults.
    val state = viewModel.state().observeAsState(TordeFenHomeState())
    // This fires on every ON_RESUME, including the first one. Returning to the screen from
    // elsewhere therefore sends Refresh again.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        viewModel.handleEvent(TordeFenHomeEvent.Refresh)
    }

    HomeContent(
        state = state.value,
        onNavBarClick = {
            viewModel.handleEvent(TordeFenHomeEvent.NavBarClick)
        },
        onTurnOnClick = {
            viewModel.handleEvent(TordeFenHomeEvent.TurnOn)
        },
        onAboutClick = {
            viewModel.handleEvent(TordeFenHomeEvent.About)
        },
        onRefuseRestartClick = {
            viewModel.handleEvent(TordeFenHomeEvent.RefuseRestart)
        },
        onStoriesClick = {
            viewModel.handleEvent(TordeFenHomeEvent.Stories)
        },
        onCheckerClick = {
            viewModel.handleEvent(TordeFenHomeEvent.Checker)
        }
    )
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // A Unit key makes this run once each time HomeScreen enters composition, not on
    // recomposition. The lifecycle is captured when the effect starts.
    LaunchedEffect(Unit) {
        viewModel.handleEvent(TordeFenHomeEvent.ShowOnboarding(lifecycle))
    }
}

@Composable
public fun HomeContent(
    state: TordeFenHomeState,
    onNavBarClick: () -> Unit,
    onTurnOnClick: () -> Unit,
    onAboutClick: () -> Unit,
    onRefuseRestartClick: () -> Unit,
    onStoriesClick: () -> Unit,
    onCheckerClick: () -> Unit
) {
    // The same scrollBehavior feeds the Scaffold's nestedScroll modifier and the top bar, so
    // scrolling the content reaches the toolbar.
    val scrollBehavior = rememberToolbarScrollBehavior()
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(ViennaColorTokens.screenBackground)
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .testTag("secure_bank_home_screen_nav_bar_tag"),
        topBar = {
            HomeTopBar(
                state = state,
                onNavBarClick = onNavBarClick,
                scrollBehavior = scrollBehavior
            )
        }
    ) {
        // showTurnOn takes precedence. If both flags are true, only TurnOnBanner is shown; if
        // neither is true, no banner is drawn.
        if (state.showTurnOn) {
            TurnOnBanner(
                onTurnOnClick = onTurnOnClick,
                onAboutClick = onAboutClick
            )
        } else if (state.showRestart) {
            RestartBanner(
                onTurnOnClick = onTurnOnClick,
                onRefuseRestartClick = onRefuseRestartClick
            )
        }
    }
}
