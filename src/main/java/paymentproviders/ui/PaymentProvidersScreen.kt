/*
 * Compose screen for choosing a payment provider: Content reads the view model's LiveData state
 * and paged provider list and hands both to ProvidersContent. ProvidersContent stacks a toolbar,
 * which hides while search is active, and a search field, then shows one body: an error with
 * retry, the paged list, an empty-search result, or a loading skeleton. Every user action goes
 * back as a PaymentProvidersEvent through one onEvent callback, which Content wires to the view
 * model's perform. Search focus and text changes also go through events, so the view model decides
 * when search is active.
 */
package paymentproviders.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.k
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.s
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import lansaria.mapping.createCancelButtonParams
import lansaria.mapping.createFieldDefaults
import lansaria.mapping.createLargeTextStyle
import app.resources8.ViennaIconIds
import app.common.util.CommonFactories
import resources.R
import ru.telvoro.paymentproviders.presentation.model.PaymentProvidersEvent
import ru.telvoro.paymentproviders.presentation.model.PaymentProvidersState
import ru.telvoro.paymentproviders.presentation.model.UiProviderItem
import app.ui.elements.SearchFieldContent
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.state.ComposeHelpers
import brideren.IconSquircle
import brideren.StatusItemSquircle
import app.common.ui.RalreZa
import theme.ColorTokens
import app.paymentproviders.presentation.PaymentProvidersViewModel

@Composable
internal fun ProvidersContent(title: String, state: PaymentProvidersState, items: LazyPagingItems<UiProviderItem>, onEvent: (PaymentProvidersEvent) -> Unit) {
    val modifier = Modifier
        .fillMaxSize()
        .s()
        .background(ColorTokens.backgroundPrimary(), RectangleShape)
    Column(modifier = modifier) {
        // The toolbar is shown only while search is inactive, and BackClick is sent from its back
        // button.
        ProviderCard(title, !state.isSearchActive) { onEvent(PaymentProvidersEvent.BackClick) }
        // remember keeps one FocusRequester across recompositions, so the search field and the
        // list's focus callback use the same object.
        val focusRequester = remember { FocusRequester() }
        SearchField(
            focusRequester,
            { onEvent(PaymentProvidersEvent.SearchFocusChange(it)) },
            { onEvent(PaymentProvidersEvent.SearchQueryChange(it)) }
        )
        // Content is chosen from the refresh state of the paging source
        val loadState = items.loadState.source.refresh
        val contentModifier = Modifier.k()
        // Branch order matters. With refresh Loading but items already loaded, the list stays
        // visible. With query "abc", zero items and refresh Loading, the empty-search result is
        // shown rather than the skeleton. If refresh is NotLoading, there are no items and the
        // query is blank, no body is drawn under the search field.
        when {
            loadState is LoadState.Error -> {
                ErrorContent(contentModifier) { onEvent(PaymentProvidersEvent.RetryClick) }
            }
            items.itemCount > 0 -> {
                ProviderItem(items, state.defaultProviderIconResId, onEvent) {
                    // freeFocus is called on the search field's requester only while search is
                    // active. When search is inactive, the callback does nothing.
                    if (state.isSearchActive) focusRequester.freeFocus()
                }
            }
            state.searchQuery.isNotBlank() -> {
                EmptySearchResult(onEvent, state.isUtilityPayment, contentModifier)
            }
            loadState == LoadState.Loading -> {
                ProviderList(onEvent, contentModifier)
            }
        }
    }
}

@Composable
internal fun SearchField(focusRequester: FocusRequester, onFocusChange: (Boolean) -> Unit, onQueryChange: (String) -> Unit) {
    val modifier = Modifier
        .fillMaxWidth()
        .testTag("search_field_tag")
        .focusRequester(focusRequester)
        .onFocusChanged { onFocusChange(it.isFocused) }
    val placeholder = stringResource(R.string.payment_providers_search_placeholder)
    // Insets of 24dp on each side, 16dp on top and 8dp below, placed into the search field's
    // style.
    val padding = PaddingValues(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 8.dp)
    val searchFieldStyle = createCancelButtonParams(
        p2x = padding,
        fieldDefaults = createFieldDefaults(
            corners = createLargeTextStyle(
                insetColor = ColorTokens.backgroundSecondary()
            )
        )
    )
    SearchFieldContent.searchField(
        onTextChange = onQueryChange,
        modifier = modifier,
        placeholder = placeholder,
        searchFieldStyle = searchFieldStyle,
        action = painterResource(ViennaIconIds.vienna_icon_search)
    )
}

@Composable
internal fun ProviderCard(title: String, visible: Boolean, onClick: () -> Unit) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically()
    ) {
        ProvidersToolbar(title = title, onBackClick = onClick)
    }
}

@Composable
internal fun ProviderList(onItemClick: (PaymentProvidersEvent) -> Unit, modifier: Modifier) {
    Column(modifier = modifier.fillMaxSize()) {
        ProviderItems.QrScannerItem(UiProviderItem.QrScanner(), onItemClick)
        ProviderItems.HeaderItem(UiProviderItem.Header())
        // The range is inclusive, giving eight placeholder rows under the QR scanner entry and
        // header.
        for (i in 0..7) {
            ProviderItems.PlaceholderItem()
        }
    }
}

@Composable
internal fun Content(title: String, viewModel: PaymentProvidersViewModel) {
    val screenState by CommonFactories.rememberLiveDataState(viewModel.state())
    val items = viewModel.providers.collectAsLazyPagingItems()
    // screenState is null until the LiveData emits, and nothing is drawn until then. The paging
    // items are collected on every composition regardless.
    screenState?.let { value ->
        ProvidersContent(
            title = title,
            state = value,
            items = items,
            onEvent = viewModel::perform
        )
    }
}

@Composable
internal fun ProviderItem(items: LazyPagingItems<UiProviderItem>, defaultProviderIconResId: Int, onEvent: (PaymentProvidersEvent) -> Unit, onClearFocus: () -> Unit) {
    // The failure text is resolved here because the LazyColumn content lambda is a LazyListScope
    // builder, not a composable, so stringResource cannot be called inside it.
    val failMessage = stringResource(R.string.payment_providers_error_load_page)
    LazyColumn(
        modifier = Modifier.testTag("provider_item_tag"),
        contentPadding = WindowInsets.navigationBars.asPaddingValues()
    ) {
        providerItems(items, failMessage, defaultProviderIconResId, onEvent, onClearFocus)
    }
}

@Composable
fun ErrorContent(modifier: Modifier, retryAction: () -> Unit) {
    // Vertical scrolling keeps the status text and refresh button reachable when the available
    // height is too small to fit them.
    val errorModifier = modifier.fillMaxSize().verticalScroll(rememberScrollState())
    val errorTitle = stringResource(R.string.payment_providers_error_title)
    val refreshTitle = stringResource(R.string.payment_providers_refresh)
    ComposeHelpers.StatusItem(modifier = errorModifier, buttonStyle = RalreZa.createButtonStyle(onClickColor = ColorTokens.contentSecondary()), title = errorTitle, actionTitle = refreshTitle, onActionClick = { retryAction() })
}

@Composable
internal fun EmptySearchResult(onItemClick: (PaymentProvidersEvent) -> Unit, isUtilityPayment: Boolean, modifier: Modifier) {
    // This column scrolls like the error view, so its content stays reachable in a short window.
    val scrollModifier = modifier.fillMaxSize().verticalScroll(rememberScrollState())
    Column(modifier = scrollModifier) {
        // Equal weights above and below the status item divide the remaining height between them.
        Spacer(Modifier.weight(1f))
        val emptyTitle = stringResource(R.string.payment_providers_search_empty)
        StatusItemSquircle(
            modifier = Modifier.fillMaxWidth(),
            squircle = IconSquircle(icon = painterResource(ViennaIconIds.vienna_icon_doc_search), colors = DefaultViennaSquircleColors(
                ColorTokens.backgroundSecondary(),
                ColorTokens.contentSecondary(),
                ColorTokens.strokeSecondary(),
                ColorTokens.contentTertiary()
            )),
            title = emptyTitle, buttonStyle = RalreZa.createButtonStyle(onClickColor = ColorTokens.contentSecondary())
        )
        Spacer(Modifier.weight(1f))
        // Payment by details is always offered after an empty search. The ELS entry is added only
        // when isUtilityPayment is true, and a fixed 16dp gap closes the column.
        ProviderItems.PaymentByDetailsItem(UiProviderItem.PaymentByDetails(), onItemClick)
        if (isUtilityPayment) {
            ProviderItems.PaymentByElsItem(UiProviderItem.PaymentByEls(), onItemClick)
        }
        Spacer(Modifier.height(16.dp))
    }
}
