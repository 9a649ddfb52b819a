/*
 * Renders the screen for choosing an accrual category from a list of providers, with an optional
 * search field. AddAccrualCategoryScreen collects the view model's state, renders nothing while it
 * is null, and sends every event to viewModel.perform. AddAccrualCategoryContent stacks three
 * things in one column: a provider list that animates away while search is active, the search
 * field, and then either an empty result with a reset button or a second provider list. One
 * FocusRequester is shared between the search field and that second list's callback. SearchHint is
 * a caption with a reset button, and its click is left to the caller.
 */
package accruals.ui

import accruals.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import button.ViennaButton
import app.vienna.TorleViaModel
import torlevia.DefaultTorleViaAppearance
import input.ViennaInputDefaults
import padding.plus
import accruals.viewmodel.AddAccrualCategoryViewModel
import ru.telvoro.accruals.presentation.model.AddAccrualCategoryEvent
import ru.telvoro.accruals.presentation.model.AddAccrualCategoryViewState
import search.ViennaSearchField
import app.squircle.compose.DefaultViennaSquircleColors
import brideren.IconSquircle
import brideren.StatusItemComposables
import text.ViennaText
import theme.ColorTokens
import theme.LocalViennaTypography
import vienna.R as ViennaR

@Composable
internal fun AddAccrualCategoryContent(state: AddAccrualCategoryViewState, onEvent: (AddAccrualCategoryEvent) -> Unit) {
    // remember keeps one FocusRequester across recompositions, so the requester attached to the
    // search field and the one used in the lower list's callback are the same object.
    val focusRequester = remember { FocusRequester() }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This copy of the list is shown only while search is inactive, and it gets a no-op height
        // callback, so it never moves focus to the search field.
        AnimatedVisibility(
            visible = !state.isSearchActive,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
        ) {
            ProvidersContent(state, onEvent, {})
        }

        // The field is composed only when provider search is enabled, so the shared focusRequester
        // is attached to something only in that case.
        if (state.isProviderSearchEnabled) {
            // Once the content above is hidden, the field has to keep clear of the system bars itself.
            val topPadding = if (!state.isSearchActive) {
                16.dp
            } else {
                WindowInsets.systemBars.asPaddingValues().calculateTopPadding()
            }
            // Focus changes are reported as SearchFocusChange with hasFocus, and each edit sends
            // the whole current text as SearchQueryChange. The field itself keeps no query state
            // here.
            ViennaSearchField(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("provider_search_field_tag")
                    .focusRequester(focusRequester)
                    .onFocusChanged { onEvent(AddAccrualCategoryEvent.SearchFocusChange(it.hasFocus)) },
                placeholder = stringResource(R.string.accruals_v2_add_accrual_category_search_placeholder),
                appearance = ViennaInputDefaults.appearance(
                    contentPadding = PaddingValues(start = 24.dp, top = topPadding, end = 24.dp, bottom = 8.dp),
                    style = ViennaInputDefaults.style(
                        colors = ViennaInputDefaults.colors(background = ColorTokens.inputBackground()),
                    ),
                ),
                icon = painterResource(ViennaR.drawable.vienna_icon_search),
                onValueChange = { onEvent(AddAccrualCategoryEvent.SearchQueryChange(it)) },
            )
        }
        // The empty result is chosen only when the list is empty and search is enabled. With
        // search disabled, an empty list still goes to ProvidersContent below.
        if (state.providers.isEmpty() && state.isProviderSearchEnabled) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                // Reset sends an empty query through the same SearchQueryChange event that typing
                // uses.
                SearchEmptyState { onEvent(AddAccrualCategoryEvent.SearchQueryChange("")) }
            }
        } else {
            // Unlike the copy above, this list's height callback moves focus to the search field
            // through the shared requester.
            ProvidersContent(state, onEvent, { focusRequester.requestFocus() })
        }
    }
}

@Composable
internal fun AddAccrualCategoryScreen(viewModel: AddAccrualCategoryViewModel) {
    // The state flow may hold null, and in that case the screen composes nothing.
    val state by viewModel.state().collectAsState()
    state?.let { viewState ->
        val dispatch = remember(viewModel) { viewModel::perform }
        AddAccrualCategoryContent(viewState, dispatch)
    }
}

@Composable
internal fun ProvidersContent(
    state: AddAccrualCategoryViewState,
    onEvent: (AddAccrualCategoryEvent) -> Unit,
    onFixedHeightChanged: () -> Unit,
) {
    // The bottom padding is the navigation bar inset combined with 8 dp, using the plus operator
    // from the padding package, and the top gets another 8 dp.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = WindowInsets.navigationBars.asPaddingValues() + PaddingValues(top = 8.dp, bottom = 8.dp),
    ) {
        // The items come from the providersSection extension. It receives the total providersCount
        // and the search flag along with the list, so it can render more than the raw items.
        providersSection(
            providers = state.providers,
            providersCount = state.providersCount,
            isProviderSearchEnabled = state.isProviderSearchEnabled,
            onEvent = onEvent,
            onFixedHeightChanged = onFixedHeightChanged,
        )
    }
}

@Composable
fun SearchEmptyState(onEvent: () -> Unit) {
    val primaryIcon = painterResource(ViennaR.drawable.vienna_icon_heart_broken)
    // The squircle colours are passed by position: accentPrimary fills the first two slots, then
    // accentSecondary and accentTertiary.
    val iconColors = DefaultViennaSquircleColors(
        ColorTokens.accentPrimary(),
        ColorTokens.accentPrimary(),
        ColorTokens.accentSecondary(),
        ColorTokens.accentTertiary(),
    )
    // The status item has a single button, labelled with the same reset text as SearchHint, and a
    // click on it calls onEvent directly.
    StatusItemComposables.StatusItem(
        primaryIconSquircle = IconSquircle(
            icon = primaryIcon,
            colors = iconColors,
        ),
        title = stringResource(R.string.accruals_v2_add_accrual_category_search_empty_title),
        primaryButtonModel = TorleViaModel(
            text = stringResource(R.string.accruals_v2_add_accrual_category_search_reset_button),
            onClick = onEvent,
        ),
    )
}

@Composable
fun SearchHint(onEvent: () -> Unit) {
    // Centred column with 24 dp side padding and 16 dp vertical padding. The caption adds 8 dp
    // above itself and the button adds 20 dp.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ViennaText(
            text = stringResource(R.string.accruals_v2_add_accrual_category_search_caption),
            modifier = Modifier.padding(top = 8.dp),
            color = ColorTokens.textSecondary(),
            textAlign = TextAlign.Center,
            style = LocalViennaTypography.current.caption,
        )
        // The button fills the width and forwards its click to onEvent without building an event,
        // so the caller decides what reset means.
        ViennaButton(
            modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
            text = stringResource(R.string.accruals_v2_add_accrual_category_search_reset_button),
            onClick = onEvent,
            appearance = DefaultTorleViaAppearance.create(),
        )
    }
}
