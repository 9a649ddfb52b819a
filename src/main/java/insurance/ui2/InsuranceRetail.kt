/*
 * Renders the retail insurance details screen from the view model's state stream.
 * InsuranceRetailScreen chooses between a full-screen error with a retry action and DetailsScreen.
 * DetailsScreen wraps the injected InsuranceDetailsContent in a scaffold whose top bar appears
 * only for Data state. NavBar turns the state's title, subtitle and button models into the shared
 * app navigation bar. The same scroll behavior object is attached to both the scaffold's nested
 * scroll and the bar, so scrolling the content drives the bar.
 */
package insurance.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import designkit.R as DesignR
import errors.ErrorScreen
import insets.navBarInsets
import insurancepolicy.R
import navbar.AppNavBar
import navbar.NavBarActions
import navbar.NavBarDefaults
import app.navbar.NavBarText
import navbar.NavBarTitles
import navbaraction.NavBarAction
import navbarbehavior.NavBarScrollBehavior
import navbarscroll.rememberNavBarScrollBehavior
import ru.telvoro.insurancepolicy.presentation.model.InsuranceRetailViewEvent
import ru.telvoro.insurancepolicy.presentation.model.InsuranceRetailViewState
import ru.telvoro.insurancepolicy.presentation.ui.compose.InsuranceDetailsContent
import app.insurance.retail.InsuranceRetailViewModel
import scaffold.AppScaffold
import skeleton.rememberSkeletonColor
import skeletonlist.SkeletonListItem
import textkit.resourceString
import extensions.hasText
import theme.AppTheme
import viewstate.collectState
import androidx.compose.ui.text.AnnotatedString

@Composable
fun InsuranceRetailScreen(
    insuranceDetails: InsuranceDetailsContent,
    viewModel: InsuranceRetailViewModel
) {
    // Until the first emission arrives, the state is a fresh Loading value, so DetailsScreen is
    // drawn with no top bar.
    val state by viewModel.state().collectState(InsuranceRetailViewState.Loading())

    // Only Error swaps the whole screen out; every other state, including Loading, goes to
    // DetailsScreen, so InsuranceDetailsContent must render the loading case itself.
    if (state == InsuranceRetailViewState.Error) {
        // The button click and the screen click both call loadScreen, so either one retries the
        // load.
        ErrorScreen(
            subtitle = resourceString(R.string.insurancepolicy_error_subtitle),
            buttonText = resourceString(R.string.insurancepolicy_error_btn),
            onButtonClick = viewModel::loadScreen,
            onClick = viewModel::loadScreen,
        )
    } else {
        DetailsScreen(
            state = state,
            insuranceDetails = insuranceDetails,
            onEvent = viewModel::onViewEvent,
            onBackClick = viewModel::loadScreen
        )
    }
}

@Composable
fun DetailsScreen(
    state: InsuranceRetailViewState,
    insuranceDetails: InsuranceDetailsContent,
    onEvent: (InsuranceRetailViewEvent) -> Unit,
    onBackClick: () -> Unit
) {
    // The behavior is remembered across recompositions and shared with the bar below; a new
    // instance per recomposition would reset the collapse position.
    val scrollBehavior = rememberNavBarScrollBehavior()
    AppScaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            if (state is InsuranceRetailViewState.Data) {
                // The smart cast to Data makes title, subtitle and buttons readable here; in other
                // states the bar slot stays empty.
                NavBar(
                    title = state.title,
                    subtitle = state.subtitle,
                    buttons = state.navBarButtons,
                    scrollBehavior = scrollBehavior,
                    onBack = onBackClick,
                    onButtonClick = { onEvent(InsuranceRetailViewEvent.NavBarButtonClick(it)) },
                )
            }
        },
        palette = AppTheme.palette,
    ) {
        // The content gets the raw state and the event callback, so its own clicks reach
        // viewModel.onViewEvent directly.
        insuranceDetails.Content(state, onEvent)
    }
}

@Composable
fun NavBar(
    title: AnnotatedString,
    subtitle: AnnotatedString,
    buttons: List<InsuranceRetailViewState.Data.NavBarButtonModel>,
    scrollBehavior: NavBarScrollBehavior,
    onBack: () -> Unit,
    onButtonClick: (InsuranceRetailViewState.Data.NavBarButtonModel) -> Unit
) {
    // Tests locate the bar through this tag.
    val modifier = Modifier.testTag("nav_bar_tag")
    // The insets start from the status bar, so the bar is laid out below it; the 16.dp is passed
    // through to navBarInsets.
    val windowInsets = navBarInsets(WindowInsets.statusBars, 16.dp)
    // The subtitle line is shown only when it has text
    val titles = NavBarTitles(
        NavBarText(title, title),
        null,
        if (hasText(subtitle)) NavBarText(subtitle, subtitle) else null,
    )
    // Colors and appearance both come from the current theme palette, so the bar follows theme
    // changes.
    val colors = NavBarDefaults.colors(AppTheme.palette)
    val appearance = NavBarDefaults.appearance(AppTheme.palette)
    // Buttons without an icon are skipped
    val actions = buttons.mapNotNull { model ->
        model.iconRes?.let { iconRes ->
            val icon = painterResource(iconRes)
            // Every generated action carries the same test tag, so tests cannot tell several icon
            // buttons apart by tag.
            NavBarAction(
                "insurance_top_settings_button_tag",
                null,
                { onButtonClick(model) },
                icon,
            )
        }
    }
    // The actions slot is left null only when buttons is empty; the check is on buttons rather
    // than on the filtered actions, so a list of icon-less buttons still passes an empty
    // NavBarActions.
    AppNavBar(
        titles,
        scrollBehavior,
        modifier,
        windowInsets,
        null,
        NavBarAction(null, null, onBack, painterResource(DesignR.drawable.vienna_icon_back)),
        if (buttons.isEmpty()) null else NavBarActions(actions),
        false,
        appearance,
        colors,
    )
}

/**
 * Draws a loading layout: five skeleton rows stacked in the given modifier, with a rounded
 * skeleton block overlaid at the bottom.
 */
@Composable
fun LoadingPlaceholder(modifier: Modifier) {
    // The color is read through delegation, so changes to it recompose the block below.
    val skeletonColor by rememberSkeletonColor()
    Box(Modifier.fillMaxSize()) {
        Column(modifier) {
            repeat(5) {
                SkeletonListItem()
            }
        }
        // The block is 56.dp tall and spans the width minus 24.dp on each side. It sits 16.dp
        // above the bottom edge; on a 360.dp-wide screen that gives 312.dp.
        Box(
            Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(bottom = 16.dp)
                .height(56.dp)
                .background(skeletonColor, RoundedCornerShape(16.dp))
        )
    }
}
