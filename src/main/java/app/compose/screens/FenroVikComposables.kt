/*
 * Renders the details screen from a view model's state flow, showing Loading until the flow first
 * emits. Content picks a loading, error or data layout and routes every user action to the view
 * model as a FenroVikDetailsViewEvent. For data, DetailsScaffold stacks a collapsing illustrated
 * nav bar, the body and a bottom-pinned footer. One remembered collapsing state is shared by the
 * scaffold's nested scroll and the nav bar, so scrolling the body collapses the bar.
 */
package app.compose.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.coroutines.FenroVikDetailsViewModel
import ru.telvoro.fenrovik.R
import ru.telvoro.fenrovik.presentation.model.FenroVikDetailsViewEvent
import ru.telvoro.fenrovik.presentation.model.FenroVikDetailsViewState
import ru.telvoro.vienna.R as ViennaR

@Composable
private fun DetailsScaffold(
    data: FenroVikDetailsViewState.Data,
    onEvent: (FenroVikDetailsViewEvent) -> Unit,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // Shared by nestedScroll below and NavBar; two separate instances would leave the bar unaware
    // of the body's scrolling.
    val collapsingState = rememberCollapsingNavBarState()
    StatusBarColor(ViennaColors.navBarBackground, darkIcons = true)

    // navigationBarsPadding keeps content above the system navigation bar, while NavBar handles
    // the status bar inset itself.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .nestedScroll(collapsingState.nestedScrollConnection, null),
        topBar = {
            NavBar(data.title, collapsingState, onBackClick)
        },
        backgroundColor = ViennaColors.background,
    ) { contentPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding),
        ) {
            Body(data = data, onEvent = onEvent)
            // Placed after Body in the Box, so it is drawn over the body's bottom edge;
            // isExtraFlow = true gives enabled = false for its buttons.
            Footer(
                enabled = data.isExtraFlow.not(),
                onPrimaryClick = onPrimaryClick,
                onSecondaryClick = onSecondaryClick,
            )
        }
    }
}

/**
 * As a BoxScope extension it can only be called inside a Box, whose alignment pins it full-width
 * to the bottom.
 */
@Composable
private fun BoxScope.Footer(
    enabled: Boolean,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    FooterContainer(
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.BottomCenter),
    ) {
        FooterContent(
            onPrimaryClick = onPrimaryClick,
            onSecondaryClick = onSecondaryClick,
            enabled = enabled,
        )
    }
}

/**
 * All arguments are built first and passed to CollapsingNavBar positionally, so their order must
 * match that function's parameters.
 */
@Composable
private fun NavBar(
    title: String,
    collapsingState: CollapsingNavBarState,
    onBackClick: () -> Unit,
) {
    val illustration = painterResource(R.drawable.open_current_account_details_illustration)
    // Height fixed at 180 dp with width unspecified; FillHeight scales the image to that height
    // over the bar's background color.
    val illustrationStyle = IllustrationStyle(
        DpSize(Dp.Unspecified, 180.dp),
        ViennaColors.navBarBackground,
        ContentScale.FillHeight,
    )
    // The same title string fills both text slots, and the other two title parameters stay null.
    val navBarTitle = NavBarTitle(
        NavBarTitleText(AnnotatedString(title), AnnotatedString(title)),
        null,
        null,
    )
    // Only the horizontal sides of the default text padding are overridden, so default top and
    // bottom padding are kept.
    val textStyle = NavBarDefaults.textStyle(
        padding = NavBarDefaults.textStyle().padding.copy(start = 16.dp, end = 16.dp),
    )
    val insets = navBarWindowInsets(WindowInsets.statusBars, 16.dp)
    // Expanded and scrolled states share every color, so collapsing changes the bar's size but not
    // its colors.
    val colors = NavBarDefaults.colors(
        containerColor = ViennaColors.navBarBackground,
        scrolledContainerColor = ViennaColors.navBarBackground,
        titleColor = ViennaColors.navBarContent,
        collapsedTitleColor = ViennaColors.navBarContent,
        iconColor = ViennaColors.navBarContent,
    )
    // Its click goes to onBackClick, which Content maps to the Extra event, not Back.
    val backAction = NavBarAction(null, null, onBackClick, painterResource(ViennaR.drawable.vienna_icon_back))

    CollapsingNavBar(
        illustration,
        navBarTitle,
        collapsingState,
        Modifier.testTag("open_current_navbar_tag"),
        insets,
        backAction,
        illustrationStyle,
        colors,
        textStyle,
    )
}

@Composable
fun Screen(
    viewModel: FenroVikDetailsViewModel,
) {
    val state by viewModel.state().collectAsState(initial = FenroVikDetailsViewState.Loading)
    Content(state, viewModel::perform)
}

@Composable
fun Content(
    state: FenroVikDetailsViewState,
    onEvent: (FenroVikDetailsViewEvent) -> Unit,
) {
    // Loading and Error are compared as values, while Data is matched by type because it carries
    // fields such as title and isExtraFlow.
    when (state) {
        FenroVikDetailsViewState.Loading -> {
            InfoComponents.renderLoadingScreen(
                onRetry = { onEvent(FenroVikDetailsViewEvent.Retry) },
                null,
            )
        }

        FenroVikDetailsViewState.Error -> {
            InfoComponents.renderErrorScreen(
                null,
                title = stringResource(R.string.open_current_account_main_error_title),
                onRetry = { onEvent(FenroVikDetailsViewEvent.Retry) },
                onBack = { onEvent(FenroVikDetailsViewEvent.Back) },
            )
        }

        is FenroVikDetailsViewState.Data ->
            DetailsScaffold(
                data = state,
                onEvent = { event -> onEvent(event) },
                onPrimaryClick = { onEvent(FenroVikDetailsViewEvent.Back) },
                onSecondaryClick = { onEvent(FenroVikDetailsViewEvent.Secondary) },
                onBackClick = { onEvent(FenroVikDetailsViewEvent.Extra) }
            )
    }
}
