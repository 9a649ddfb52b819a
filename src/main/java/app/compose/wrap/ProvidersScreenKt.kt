/*
 * Renders the providers screen from a view model's state flow. Nothing appears until the state is
 * non-null; then a column shows a title with back navigation, a search field and a body chosen by
 * the providers state. The title hides while search is active. Search focus and query changes,
 * back, retry and provider clicks all become view events passed to the view model's perform. The
 * body is one of four branches: eight skeleton rows while loading, a placeholder with a search
 * icon when empty, a retry placeholder on error, or a lazy list of providers.
 */
package app.compose.wrap

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.payment.providers.ProvidersViewModel
import app.util2.ListFormatter
import prideno.R
import placeholder.StatusPlaceholder
import placeholderstyle.PlaceholderStyleDefaults
import ru.telvoro.prideno.presentation.model.contactsoperators.UiOperatorItem
import ru.telvoro.prideno.presentation.model.providers.ProvidersState
import ru.telvoro.prideno.presentation.model.providers.ProvidersViewEvent
import ru.telvoro.prideno.presentation.model.providers.ProvidersViewState
import search.SearchField
import searchstyle.SearchFieldDefaults
import skeleton.SkeletonCell
import theme.AppColors
import viennaicons.R as IconsR

@Composable
private fun ProvidersList(providers: ListFormatter, onSelect: (UiOperatorItem.Operator) -> Unit) {
    // Bottom padding from the navigation bar insets lets the last rows scroll clear of the system
    // navigation bar instead of sitting under it.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = WindowInsets.navigationBars.asPaddingValues(),
    ) {
        // Each row gets its own OperatorSelectHandler bound to that row's provider, so a click
        // reports the provider of the row that was drawn, whatever value the row passes back.
        items(providers.list) { provider ->
            ProviderItem(provider = provider, onClick = OperatorSelectHandler(onSelect, provider))
        }
    }
}

// The modifier parameter is not applied; the placeholder always fills the screen.
@Composable
private fun ProvidersErrorState(onRetry: () -> Unit, modifier: Modifier = Modifier) {
    // Vertical scrolling keeps the placeholder content reachable when it is taller than the
    // screen.
    val contentModifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())
    val title = stringResource(R.string.payment_mobile_error_load_page)
    val refresh = stringResource(R.string.payment_mobile_refresh)
    // The button fires onRetry, which the caller turns into a RetryClick event.
    StatusPlaceholder(
        modifier = contentModifier,
        style = PlaceholderStyleDefaults.style(backgroundColor = AppColors.placeholderBackground),
        title = title,
        buttonText = refresh,
        onButtonClick = onRetry,
    )
}

@Composable
private fun ProvidersLoadingState() {
    Column(modifier = Modifier.fillMaxSize()) {
        // The number of skeleton rows is fixed at eight and does not depend on how many providers
        // will load.
        repeat(8) {
            SkeletonCell()
        }
    }
}

@Composable
fun ProvidersScreen(viewModel: ProvidersViewModel) {
    // Collecting here recomposes the screen on every new state; while the value is null the screen
    // draws nothing.
    val state = viewModel.state().collectAsState().value

    if (state != null) {
        ProvidersContent(state = state, onEvent = viewModel::perform)
    }
}

@Composable
private fun ProvidersContent(state: ProvidersViewState, onEvent: (ProvidersViewEvent) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .background(AppColors.background, RectangleShape),
    ) {
        val title = stringResource(R.string.payment_mobile_providers)
        // The title is shown only while isSearchActive is false.
        val titleVisible = !state.isSearchActive
        // These callbacks are remembered without keys, so the lambdas built on first composition
        // are kept for the life of this composable along with the onEvent they captured then.
        val onBack = remember { { onEvent(ProvidersViewEvent.BackClick) } }
        ProvidersTitle(title = title, visible = titleVisible, onBack = onBack)

        val onSearchFocusChange = remember {
            { focused: Boolean -> onEvent(ProvidersViewEvent.SearchFocusChange(focused)) }
        }
        val onSearchQueryChange = remember {
            { query: String -> onEvent(ProvidersViewEvent.SearchQueryChange(query)) }
        }
        ProvidersSearchField(onFocusChange = onSearchFocusChange, onQueryChange = onSearchQueryChange)

        // Exactly one body branch is drawn below the search field; the title and search field stay
        // composed in every branch, so they stay in place whichever branch is active.
        when (state.providersState) {
            ProvidersState.Loading -> ProvidersLoadingState()

            ProvidersState.Empty -> ProvidersEmptyState()

            ProvidersState.Error -> ProvidersErrorState(
                onRetry = remember(onEvent) { { onEvent(ProvidersViewEvent.RetryClick) } },
            )

            is ProvidersState.Content -> ProvidersList(
                providers = (state.providersState as ProvidersState.Content).providers,
                onSelect = remember(onEvent) {
                    { operator: UiOperatorItem.Operator -> onEvent(ProvidersViewEvent.OperatorClick(operator)) }
                },
            )
        }
    }
}

@Composable
private fun ProvidersEmptyState() {
    val contentModifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())
    val title = stringResource(R.string.payment_mobile_search_empty)
    val icon = painterResource(IconsR.drawable.vienna_icon_search)
    StatusPlaceholder(
        modifier = contentModifier,
        style = PlaceholderStyleDefaults.style(backgroundColor = AppColors.placeholderBackground),
        icon = icon,
        title = title,
    )
}

@Composable
private fun ProvidersSearchField(onFocusChange: (Boolean) -> Unit, onQueryChange: (String) -> Unit) {
    // Reduces each FocusState to its isFocused flag before reporting it.
    val focusListener = remember { { focusState: FocusState -> onFocusChange(focusState.isFocused) } }
    val searchModifier = Modifier.fillMaxWidth().onFocusChanged(focusListener)
    val placeholder = stringResource(R.string.payment_mobile_search_placeholder)
    val style = SearchFieldDefaults.style(
        contentPadding = PaddingValues(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 8.dp),
        colors = SearchFieldDefaults.colors(
            inputColors = SearchFieldDefaults.inputColors(AppColors.searchField),
        ),
    )
    // Every text change is forwarded as is; the query goes straight to SearchQueryChange with no
    // trimming here.
    SearchField(
        onValueChange = onQueryChange,
        modifier = searchModifier,
        placeholder = placeholder,
        leadingIcon = painterResource(IconsR.drawable.vienna_icon_search),
        style = style,
    )
}

// The title slides away while the search is active.
@Composable
private fun ProvidersTitle(title: String, visible: Boolean, onBack: () -> Unit) {
    // Fading plus vertical expand or shrink means hiding the title also frees its height, so the
    // content below moves up.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn().plus(expandVertically()),
        exit = fadeOut().plus(shrinkVertically()),
    ) {
        // The toolbar's back button sends BackClick through onBack, and the divider is turned off.
        ProvidersToolbar(title = title, onBackClick = onBack, showDivider = false)
    }
}
