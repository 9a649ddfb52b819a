/*
 * Builds the storefront screen. TopBar assembles a navigation bar with a title that collapses to
 * empty text, a back icon and a search icon only when showSearch is true. Storefront observes the
 * view model's state and sends an Error to StorefrontScaffold and any other state to Content,
 * which places StorefrontContentLambda inside BottomBarScaffold. In both paths, user events go
 * back through viewModel::perform.
 */
package renraria.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.auth3.TaggedDelegate
import app.ixtario.content.TypographyStyle
import app.clickableicon.ViennaDefaultClickableIconModel
import app.compose.scaffold.BottomBarScaffold
import app.ui.state.rememberLiveDataStateOf
import app.navbar.NavBarCollapsableText
import app.navbar.NavBarIcons
import app.navbar.TextContainerNavBar
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.ui.compose11.AnnotatedText
import renraria.RenraRiaIds
import tortelix.viewmodel.RenraRiaViewModel
import app.resources8.ViennaIconIds
import ru.telvoro.tortelix.BannerActions
import ru.telvoro.tortelix.presentation.model.RenraRiaEvent
import ru.telvoro.tortelix.presentation.model.RenraRiaState

// Function to display the top bar
@Composable
fun TopBar(onBackClick: () -> Unit, onSearchClick: () -> Unit, scrollBehavior: TaggedDelegate, showSearch: Boolean) {
    // Create the top bar using Vienna's navigation bar
    TextContainerNavBar(
        titleContainer = TitleFirstTextContainer(
            // Set the title with collapsable text
            title = NavBarCollapsableText(
                expanded = AnnotatedText(stringResource(RenraRiaIds.tortelix_title)),
                collapsed = AnnotatedText("")
            )
        ),
        // Use the provided scroll behavior
        scrollBehavior = scrollBehavior,
        // Set the test tag for the navigation bar
        modifier = Modifier.testTag("products_storefront_nav_bar_tag"),
        // Add back button icon to the navigation bar
        navigationIcon = ViennaDefaultClickableIconModel(
            painter = painterResource(ViennaIconIds.vienna_icon_back),
            onClick = onBackClick
        ),
        actions = if (showSearch) NavBarIcons(
            icons = listOf(
                ViennaDefaultClickableIconModel(
                    painter = painterResource(ViennaIconIds.vienna_icon_search),
                    onClick = onSearchClick
                )
            )
        ) else null,
        // Set the padding and title style of the navigation bar
        navBarColors = ViennaDefaults.createSquircleCard(
            contentPadding = PaddingValues(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 28.dp),
            textStyle = TypographyStyle.T2
        )
    )
}
@Composable
fun Storefront(viewModel: RenraRiaViewModel, bannerActions: BannerActions) {
    // Until the live data emits, the state holds Loading(false), so the first frame takes the
    // Content path rather than the error path.
    val state = rememberLiveDataStateOf(viewModel.state(), RenraRiaState.Loading(false))
    // Only an Error value switches to the scaffold; every other state, including the initial
    // Loading, is passed on to Content.
    if (state.value is RenraRiaState.Error) {
        StorefrontScaffold(viewModel::perform)
    } else {
        // The cast means a value of any other type would throw at runtime instead of rendering.
        Content(
            state = state.value as RenraRiaState,
            onAction = viewModel::perform,
            actions = bannerActions
        )
    }
}
/**
 * Content only forwards its inputs; the state, event callback and banner actions reach
 * StorefrontContentLambda unchanged.
 */
@Composable
fun Content(state: RenraRiaState, onAction: (RenraRiaEvent) -> Unit, actions: BannerActions) {
    BottomBarScaffold(0f) {
        // StorefrontContentLambda takes the callback first and the state second, in a different
        // order from Content's own parameters.
        StorefrontContentLambda(onAction, state, actions)
    }
}
