/*
 * Renders the accruals screen with Jetpack Compose from an AccrualsViewState held by a view model.
 * Screen observes that state and passes it to Content. Every user action returns to the view model
 * as an AccrualsEvent through one onEvent callback, which is the view model's perform. Content
 * sends the Empty state to its own composable and all other states to Layout. Layout is a Scaffold
 * whose top bar, bottom bar and body each switch on the same state. One nav bar scroll behavior is
 * shared by the Scaffold's nested scroll and the top bar, so scrolling the body collapses the bar.
 */
package accruals.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle

import app.clickableicon.ViennaDefaultClickableIconModel
import collections.StableList
import app.lifecycle.OnLifecycleEvent
import app.loader.ViennaLoader
import app.loader.ViennaLoaderStyle
import app.navbar.NavBarIcons
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaNavBar
import app.navbar.ViennaNavBarDefaults
import app.navbar.navBarIconActions
import app.resources8.ViennaIconIds
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.layout.plus
import app.ui.layout.withPadding
import modifiers.thenIf
import app.ui.text.ViennaAnnotatedText
import app.ui.text.ViennaText
import app.ui.text.stringRes
import theme.ColorTokens
import app.ui.theme.LocalViennaTypography
import app.vienna.TorleViaModel
import app.vienna.link.clickableLink
import app.vienna.link.clickableText
import accruals.AccrualsStrings
import accruals.viewmodel.AccrualsViewModel
import brideren.IconSquircle
import brideren.StatusItemSquircle
import ui.cell.TitleAndSubtitleContent
import ui.cell.CellTitleSizeDefaults
import ui.text.MaxLinesText
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitle
import ru.telvoro.accruals.presentation.model.AccrualsViewState
import ru.telvoro.accruals.presentation.model.AddressItemModel
import ru.telvoro.accruals.presentation.model.AccrualsEvent
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarScrollBehavior
import ru.telvoro.alrazo.compose.widget.navBar.v2.rememberViennaNavBarScrollBehavior

/**
 * Full-body error state: an icon squircle with the error message and a try-again button that sends
 * AccrualsEvent.Retry, so the view model can reload.
 */
@Composable
fun ErrorScreen(onEvent: (AccrualsEvent) -> Unit) {
    val icon = painterResource(ViennaIconIds.vienna_icon_heart_broken)
    val squircleColors = DefaultViennaSquircleColors(
        ColorTokens.dynamicColorLowerH,
        ColorTokens.dynamicColorLowerH,
        ColorTokens.dynamicColorUpperM0,
        ColorTokens.dynamicColorUpperI0
    )
    val squircleModel = IconSquircle(
        icon,
        squircleColors
    )
    StatusItemSquircle(
        squircle = squircleModel,
        subtitle = stringRes(AccrualsStrings.accruals_v2_error_message),
        button = TorleViaModel(
            text = stringRes(AccrualsStrings.accruals_v2_error_try_again),
            onClick = { onEvent(AccrualsEvent.Retry) }
        )
    )
}

@Composable
fun LoadingContent() {
    ViennaLoader(style = ViennaLoaderStyle.Default)
}

@Composable
fun Screen(
    viewModel: AccrualsViewModel,
) {
    // The initial Loading value is what renders until the LiveData delivers its first state, so
    // the first frame shows the loader rather than nothing.
    val state by viewModel.state().observeAsState(AccrualsViewState.Loading)
    // Hooked to the ON_RESUME lifecycle event, so the view model is told each time the screen is
    // resumed, not only when it is first composed.
    OnLifecycleEvent(Lifecycle.Event.ON_RESUME) { viewModel.onResume() }
    Content(
        state = state,
        onEvent = viewModel::perform
    )
}

@Composable
fun Content(
    state: AccrualsViewState,
    onEvent: (AccrualsEvent) -> Unit
) {
    // Empty bypasses Layout entirely, so it gets no Scaffold, top bar or bottom bar from this
    // file.
    when (state) {
        is AccrualsViewState.Empty -> EmptyAccrualsContent(
            state = state,
            onEvent = onEvent
        )

        else -> Layout(
            state = state,
            onEvent = onEvent
        )
    }
}

@Composable
fun Layout(
    state: AccrualsViewState,
    onEvent: (AccrualsEvent) -> Unit
) {
    val scrollBehavior = rememberViennaNavBarScrollBehavior()
    // Reading the fraction here makes it a key of the remember below, so the derived value is
    // rebuilt when either the state or the collapse changes.
    val collapsedFraction = scrollBehavior.state.collapsedFraction
    val showDivider by remember(state, collapsedFraction) {
        // Example: Subscriptions with a fraction of 0.5 shows the divider, Subscriptions at 0
        // hides it, and Loading hides it at any fraction.
        derivedStateOf { state !is AccrualsViewState.Loading && scrollBehavior.state.collapsedFraction > 0f }
    }
    // The nestedScroll connection lets scrolling in the body, such as the LazyColumn, drive the
    // nav bar's collapse through the shared scroll behavior.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { TopBar(state, scrollBehavior, onEvent) },
        bottomBar = { BottomBar(state, onEvent) }
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            if (showDivider) {
                Divider()
            }
            // Empty never arrives here because Content routes it elsewhere. Any state not matched
            // below shows only the bars and the optional divider.
            when (state) {
                is AccrualsViewState.Loading -> LoadingContent()
                is AccrualsViewState.Error -> ErrorScreen(onEvent = onEvent)
                is AccrualsViewState.Subscriptions -> SubscriptionsSection(
                    subscriptions = state,
                    onEvent = onEvent
                )

                else -> Unit
            }
        }
    }
}

/**
 * Horizontally scrolling row of address cards, each sending AddressClick with its own model when
 * tapped.
 */
@Composable
fun AddressList(
    addresses: StableList<AddressItemModel>,
    onEvent: (AccrualsEvent) -> Unit,
) {
    val items = addresses.items
    val itemCount = items.size

    // Tallest measured item height, applied to every item as its minimum height
    val maxItemHeight = remember { mutableIntStateOf(0) }
    // Converts the stored pixel height to dp for heightIn. For example, 150 px at density 2 gives
    // a minimum of 75 dp.
    val minItemHeight = with(LocalDensity.current) { maxItemHeight.intValue.toDp() }
    val itemBaseModifier = Modifier
        .heightIn(min = minItemHeight)
        .onSizeChanged { size ->
            if (size.height > maxItemHeight.intValue) {
                maxItemHeight.intValue = size.height
            }
        }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .thenIf(items.isNotEmpty()) { Modifier.padding(vertical = 8.dp) }
    ) {
        items.forEachIndexed { i, address ->
            val modifier = when {
                // With two items or fewer, they split the row width equally by weight. With three
                // or more, each is a fixed 168 dp wide and the row scrolls.
                itemCount <= 2 -> itemBaseModifier.weight(1f)
                else -> itemBaseModifier.width(168.dp)
            }
            // Each card gets 4 dp on both sides. The first card gets an extra 20 dp at the start
            // and the card at addresses.lastIndex an extra 20 dp at the end. A single card gets
            // both.
            AddressItem(
                model = address,
                modifier = modifier
                    .padding(horizontal = 4.dp)
                    .thenIf(i == 0) { Modifier.padding(start = 20.dp) }
                    .thenIf(i == addresses.lastIndex) { Modifier.padding(end = 20.dp) },
                onClick = {
                    onEvent(AccrualsEvent.AddressClick(address))
                }
            )
        }
    }
}

/**
 * Declared on ColumnScope so it can use weight(1f), which makes the list fill the Column's
 * remaining height below the optional divider.
 */
@Composable
fun ColumnScope.SubscriptionsSection(
    subscriptions: AccrualsViewState.Subscriptions,
    onEvent: (AccrualsEvent) -> Unit
) {
    val modifier = Modifier
        .weight(1f)
        .fillMaxWidth()
    // The bottom content padding is the navigation bar inset combined with 8 dp, so the last row
    // can scroll clear of the system bar.
    val contentPadding = WindowInsets.navigationBars.asPaddingValues() + PaddingValues(bottom = 8.dp)
    LazyColumn(
        modifier = modifier,
        contentPadding = contentPadding,
        content = { subscriptionsContent(subscriptions, onEvent) }
    )
}

/**
 * Section heading built as a CellTitle with fixed padding of 24 dp on the sides, 8 dp on top and
 * 12 dp below.
 */
@Composable
fun Title(
    text: String
) {
    val titleData = TitleAndSubtitleContent(null, MaxLinesText(text))
    val padding = PaddingValues(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 12.dp)
    val sizeDef = CellTitleSizeDefaults
        .standardSize(padding)
    CellTitle(
        titleData,
        null,
        sizes = sizeDef
    )
}

/**
 * Notice shown when only part of the content is available: a centred description and a tappable
 * try-again link that sends AccrualsEvent.Retry.
 */
@Composable
fun PartialError(
    onEvent: (AccrualsEvent) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = 32.dp, end = 24.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val typography = LocalViennaTypography.current
        ViennaText(
            text = stringRes(AccrualsStrings.accruals_v2_partial_content_description),
            style = typography.paragraph
        )
        val text = stringRes(AccrualsStrings.accruals_v2_partial_content_try_again)
        val link = clickableText(
            text = text,
            onClick = { onEvent(AccrualsEvent.Retry) }
        )
        // Holds the latest text layout reported by onTextLayout and is passed to clickableLink. It
        // stays null until the text has been laid out once.
        val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
        ViennaAnnotatedText(
            text = link.text,
            modifier = Modifier
                .clickableLink(link, textLayoutResult)
                .padding(top = 8.dp),
            onTextLayout = { textLayoutResult.value = it },
            style = typography.link
        )
    }
}

/**
 * Top nav bar with a back icon that sends AccrualsEvent.Back. It collapses as the body scrolls
 * because it receives the same scroll behavior as the Scaffold.
 */
@Composable
fun TopBar(
    state: AccrualsViewState,
    scrollBehavior: ViennaNavBarScrollBehavior,
    onEvent: (AccrualsEvent) -> Unit
) {
    // The settings action appears only in the Subscriptions state. For all other states actions is
    // null.
    val actions = if (state is AccrualsViewState.Subscriptions) {
        NavBarIcons(
            navBarIconActions(
                icon = painterResource(ViennaIconIds.vienna_icon_settings),
                onClick = { onEvent(AccrualsEvent.Settings) }
            )
        )
    } else {
        null
    }
    val colors = ViennaNavBarDefaults.colors()
    val windowInsets = WindowInsets.statusBars.withPadding(16.dp)
    val title = stringRes(AccrualsStrings.accruals_v2_invoice_payment)
    // The same title string is passed as both texts of NavBarCollapsableText, so the text stays
    // the same as the bar collapses.
    ViennaNavBar(
        title = TitleFirstTextContainer(
            NavBarCollapsableText(AnnotatedString(title), AnnotatedString(title)),
            null,
            null
        ),
        scrollBehavior = scrollBehavior,
        windowInsets = windowInsets,
        navigationIcon = ViennaDefaultClickableIconModel(
            null,
            null,
            { onEvent(AccrualsEvent.Back) },
            painterResource(ViennaIconIds.vienna_icon_back)
        ),
        actions = actions,
        colors = colors
    )
}
