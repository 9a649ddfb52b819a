/*
 * Builds the screen from the view model's state. ObviTixScreen observes the state LiveData and
 * passes it, along with the insurance actions and the view model's perform, to ActionsSheet.
 * ActionsSheet lays out a scaffold whose top bar and content both receive the state and the event
 * callback. It also sets up a collapsing toolbar whose behaviour depends on whether the state is
 * an error.
 */
package obvitix.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import obvitix.ObviTixViewModel
import modifiers.thenIf
import navbar.NavBarDefaults
import ru.telvoro.lantenex.InsuranceActions
import ru.telvoro.lantenex.presentation.model.obviTix.NsgObviTixViewState
import ru.telvoro.lantenex.presentation.model.obviTix.NsgObviTixViewEvent
import scaffold.ScreenScaffold
import cynonor.api.InsuranceFeatureHolder
import theme.ColorTokens
import toolbar.rememberCollapsingToolbarBehavior
import toolbar.rememberCollapsingToolbarState
import app.ui.state.rememberLiveDataStateOf

@Composable
fun ObviTixScreen(viewModel: ObviTixViewModel) {
    // Loading is used until the LiveData supplies a value.
    val state by viewModel.state().rememberLiveDataStateOf(NsgObviTixViewState.Loading)
    ActionsSheet(
        actions = InsuranceFeatureHolder.instance().insuranceActions(),
        state = state,
        function = viewModel::perform,
    )
}

@Composable
fun ActionsSheet(
    state: NsgObviTixViewState,
    function: (NsgObviTixViewEvent) -> Unit,
    actions: InsuranceActions,
) {
    // Full height of the top bar in pixels
    val topBarHeight = with(LocalDensity.current) {
        // Both heights are converted from dp with the current density, so the offset below is in
        // pixels.
        val toolbarHeight = NavBarDefaults.sizes().toolbarHeight.toPx()
        NavBarDefaults.titleStyle().titleHeight.toPx() + toolbarHeight
    }
    val isError = state is NsgObviTixViewState.Error
    // In the error state the top bar starts shifted up by its full height
    val scrollBehavior = if (isError) {
        rememberCollapsingToolbarBehavior(rememberCollapsingToolbarState(-topBarHeight))
    } else {
        rememberCollapsingToolbarBehavior()
    }
    ScreenScaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorTokens.background)
            .thenIf(!isError, Modifier.nestedScroll(scrollBehavior.nestedScrollConnection)),
        topBar = { ObviTixTopBar(state, scrollBehavior, function) },
        backgroundColor = ColorTokens.scaffoldBackground,
        content = { ObviTixContent(state, actions, function) },
    )
}
