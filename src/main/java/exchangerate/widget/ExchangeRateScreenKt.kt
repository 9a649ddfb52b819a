/*
 * Renders an exchange-rate screen in Jetpack Compose from a view state observed as LiveData, and
 * turns user actions into ExchangeRateViewEvent values sent through one callback.
 * exchangeRateScreen reads the state and passes it, with the view model's perform function, to
 * exchangeRateContent, which picks the data, loading or error layout. The data layout stacks one
 * section per scope: a title, optional chips, a header row and the currency pair rows, then an
 * optional banner, hint and button. A tagged delegate is shared by the toolbar and the scaffold's
 * nested scroll, so scrolling the list drives the collapsing navigation bar and the divider under
 * it.
 */
package exchangerate.widget

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.k
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import button.ViennaButton
import app.ixtario.content.ChipGroupUi
import app.ixtario.content.ChipModel
import resources.R.string as StringResources
import exchangerate2.ExchangeRateStrings
import exchangerate.presentation.ExchangeRateViewModel
import insets.extendedBy
import app.navbar.ClampedAnimatedState
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.navbar.TopBarNestedScrollConnection
import app.navbar.ViennaNavBar
import app.clickableicon.ViennaDefaultClickableIconModel
import progress.ViennaCircularProgress
import app.animation.coroutines.ViennaCircularProgressDefaults
import app.ui.compose11.AnnotatedText
import ru.telvoro.exchangerateV2.presentation.model.ExchangeRateViewEvent
import ru.telvoro.exchangerateV2.presentation.model.ExchangeRateViewState
import ru.telvoro.exchangerateV2.presentation.model.ScopeRatesModel
import stub.ViennaStub
import theme.ColorTokens
import theme.LocalViennaTypography
import app.auth3.TaggedDelegate
import toolbarscrollstate.rememberTaggedDelegate
import app.resources8.ViennaIconIds
import viennatext.description

/**
 * Lays out one currency pair as a row split 3:1:1 by weight, so the flag and name block takes
 * three fifths of the width and each rate one fifth; currencyPairList uses the same weights and
 * horizontal padding so the rate columns line up under its headers.
 */
@Composable
fun currencyPairRow(model: ScopeRatesModel.CurrencyPairModel) {
    Row(
        modifier = Modifier.padding(vertical = 9.dp).padding(horizontal = 16.dp)
    ) {
        Row(
            modifier = Modifier.weight(3f)
        ) {
            // The flag is loaded as a drawable resource, and the display name doubles as its
            // accessibility description.
            Image(
                painter = painterResource(model.flag),
                contentDescription = model.currencyDisplayName,
                modifier = Modifier.size(24.dp).align(Alignment.CenterVertically)
            )
            Column(
                modifier = Modifier.padding(start = 16.dp)
            ) {
                description(
                    str = model.currencyId,
                    style = LocalViennaTypography.current.body
                )
                description(
                    str = model.currencyDisplayName,
                    color = ColorTokens.textSecondary,
                    style = LocalViennaTypography.current.caption
                )
            }
        }
        // Rate cells are end aligned and vertically centred against the two-line name block on
        // their left.
        description(
            str = model.sellRate,
            modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
            textAlign = TextAlign.End,
            style = LocalViennaTypography.current.body
        )
        description(
            str = model.buyRate,
            modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
            textAlign = TextAlign.End,
            style = LocalViennaTypography.current.body
        )
    }
}

/**
 * Draws the header row once, then one currencyPairRow per pair in list order; an empty list leaves
 * only the header.
 */
@Composable
fun currencyPairList(pairs: List<ScopeRatesModel.CurrencyPairModel>) {
    Row(
        modifier = Modifier.padding(top = 8.dp).padding(horizontal = 16.dp)
    ) {
        description(
            str = stringResource(ExchangeRateStrings.exchangerate_v2_currency),
            modifier = Modifier.weight(3f),
            color = ColorTokens.textSecondary,
            style = LocalViennaTypography.current.caption
        )
        description(
            str = stringResource(ExchangeRateStrings.exchangerate_v2_we_buy),
            modifier = Modifier.weight(1f),
            color = ColorTokens.textSecondary,
            textAlign = TextAlign.End,
            style = LocalViennaTypography.current.caption
        )
        description(
            str = stringResource(ExchangeRateStrings.exchangerate_v2_we_sell),
            modifier = Modifier.weight(1f),
            color = ColorTokens.textSecondary,
            textAlign = TextAlign.End,
            style = LocalViennaTypography.current.caption
        )
    }
    // Rows go straight into the caller's layout rather than a lazy list, so every pair is composed
    // even when off screen.
    pairs.forEach { currencyPairRow(it) }
}

/**
 * Centres a stub with a generic error title, a subtitle and a single button that calls onRetry.
 */
@Composable
fun errorState(onRetry: () -> Unit, modifier: Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        ViennaStub(
            title = stringResource(StringResources.generic_error_msg),
            subtitle = stringResource(ExchangeRateStrings.exchangerate_v2_error_subtitle),
            primaryButtonText = stringResource(ExchangeRateStrings.exchangerate_v2_error_btn),
            primaryAction = onRetry
        )
    }
}

@Composable
fun exchangeRateScreen(viewModel: ExchangeRateViewModel) {
    // observeAsState yields Loading until the LiveData emits its first value, so the content
    // always has a state to render.
    val state = viewModel.state().observeAsState(ExchangeRateViewState.Loading).value
    // Remembering the method reference per view model keeps the same callback instance across
    // recompositions, so the remember blocks in scopeRatesCard and chipList that are keyed on it
    // do not rebuild their lambdas.
    val screenContent = remember(viewModel) { viewModel::perform }
    exchangeRateContent(state, screenContent)
}

@Composable
fun exchangeRateContent(state: ExchangeRateViewState, screenContent: (ExchangeRateViewEvent) -> Unit) {
    // primary is read as the collapse fraction and secondary as the nested scroll connection; the
    // casts throw ClassCastException if the delegate holds other types.
    val navbarData = rememberTaggedDelegate()
    // True only for Data once the fraction is above zero; for example, a fraction of 0.3 after
    // scrolling shows the divider, while 0 or any Loading or error state hides it.
    val isSmall by remember((navbarData.primary as ClampedAnimatedState).fraction(), state) {
        derivedStateOf {
            state is ExchangeRateViewState.Data && (navbarData.primary as ClampedAnimatedState).fraction() > 0f
        }
    }

    // The nested scroll modifier passes content scrolling to the top bar connection, which moves
    // the fraction read above.
    Scaffold(
        modifier = Modifier.fillMaxSize().nestedScroll(navbarData.secondary as TopBarNestedScrollConnection),
        topBar = {
            exchangeRateToolbar(navbarData) { screenContent(ExchangeRateViewEvent.BACK) }
        },
        backgroundColor = ColorTokens.background,
        content = { paddingValues ->
            Column(modifier = Modifier.padding(paddingValues)) {
                if (isSmall) {
                    Divider()
                }
                // Any state that is neither Data nor Loading falls through to the error layout,
                // whose retry sends RETRY.
                when (state) {
                    is ExchangeRateViewState.Data -> exchangeRateData(Modifier.fillMaxSize(), state, screenContent)
                    ExchangeRateViewState.Loading -> loadingIndicator(Modifier.fillMaxSize())
                    else -> errorState({ screenContent(ExchangeRateViewEvent.RETRY) }, Modifier.fillMaxSize())
                }
            }
        }
    )
}

/**
 * Emits one scope section as siblings in the caller's Column and always ends with a 16 dp gap
 * before the next section.
 */
@Composable
fun scopeRatesCard(model: ScopeRatesModel, screenContent: (ExchangeRateViewEvent) -> Unit) {
    description(
        str = model.title,
        modifier = Modifier.padding(horizontal = 16.dp),
        style = LocalViennaTypography.current.title
    )
    // Chips appear only with two or more of them, since a single chip offers no choice.
    if (model.chips.size > 1) {
        // The event carries the model as well as the index, so the receiver knows which scope's
        // chip changed.
        val onChipClicked = remember(model, screenContent) {
            { selectedChipIndex: Int ->
                screenContent(ExchangeRateViewEvent.CHIP_SELECTED(model, selectedChipIndex))
            }
        }
        chipList(
            title = model.chipsTitle,
            chips = ArrayList<ChipModel>().apply { model.chips.forEach { add(ChipModel(it)) } },
            onChipClicked = onChipClicked
        )
    }
    currencyPairList(model.currencyPairs)
    if (model.linkText != null) {
        val onLinkClicked = remember(screenContent) {
            { screenContent(ExchangeRateViewEvent.LINK_SELECTED) }
        }
        dismissibleBanner(model.linkText, onLinkClicked)
    }
    // An empty hint is skipped; when no banner sits above it, a 16 dp spacer separates the hint
    // from the last rate row.
    if (model.hintMessage.length > 0) {
        if (model.linkText == null) {
            Spacer(Modifier.height(16.dp))
        }
        description(
            str = model.hintMessage,
            modifier = Modifier.fillMaxWidth()
                .background(ColorTokens.backgroundSecondary)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            style = LocalViennaTypography.current.body
        )
    }
    // The button appears only when primaryBtn is set, and its click sends the model so the handler
    // knows which section it came from.
    if (model.primaryBtn != null) {
        val buttonModifier = Modifier.fillMaxWidth().padding(16.dp)
        ViennaButton(
            text = model.primaryBtn.text,
            onClick = remember(model, screenContent) {
                { screenContent(ExchangeRateViewEvent.PRIMARY_BUTTON_CLICKED(model)) }
            },
            modifier = buttonModifier
        )
    }
    Spacer(Modifier.height(16.dp))
}

/**
 * Wraps the text in AnimatedVisibility with fade in and fade out; a click on the text calls
 * onClick.
 */
@Composable
fun dismissibleBanner(text: String, onClick: () -> Unit) {
    var isVisible = remember { true }
    AnimatedVisibility(
        visible = isVisible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        description(
            str = text,
            modifier = Modifier.clickable {
                isVisible = false
                onClick()
            }
        )
    }
}

/**
 * Uses the same title for the expanded and collapsed navbar states with a back icon on the left;
 * holder lets the bar follow the shared scroll state.
 */
@Composable
fun exchangeRateToolbar(input: TaggedDelegate, screenContent: () -> Unit) {
    val title = AnnotatedText(stringResource(ExchangeRateStrings.exchangerate_v2_toolbar_title))
    val navBar = NavBarCollapsableText(title, title)
    val navBarWithActions = TitleFirstTextContainer(navBar, null, null)
    val action = ViennaDefaultClickableIconModel(
        null,
        null,
        screenContent,
        painterResource(ViennaIconIds.vienna_icon_back)
    )
    // Status bar insets extended by 16 dp keep the bar clear of the system status bar with extra
    // space.
    ViennaNavBar(
        data = navBarWithActions,
        holder = input,
        windowInsets = WindowInsets.statusBars.extendedBy(16.dp),
        leftShortcuts = action
    )
}

/**
 * Shows a caption above a chip group whose selection is kept in local state.
 */
@Composable
fun chipList(title: String, chips: ArrayList<ChipModel>, onChipClicked: (Int) -> Unit) {
    Spacer(Modifier.height(16.dp))
    description(
        str = title,
        modifier = Modifier.padding(horizontal = 16.dp),
        color = ColorTokens.textSecondary,
        style = LocalViennaTypography.current.caption
    )
    // Starts with the first chip selected, and because the state is local it resets whenever this
    // composable leaves composition.
    var currentChipSelected by remember { mutableStateOf(listOf(0)) }
    ChipGroupUi(
        items = chips,
        selectedItems = currentChipSelected,
        onSelectionChange = remember(onChipClicked) {
            { selected: List<Int> ->
                currentChipSelected = selected
                // Only the first index of the new selection is reported; an empty selection
                // updates local state but sends no event.
                selected.firstOrNull()?.let(onChipClicked)
            }
        }
    )
}

/**
 * Scrollable column that renders one scopeRatesCard per scope, in list order.
 */
@Composable
fun exchangeRateData(modifier: Modifier, data: ExchangeRateViewState.Data, screenContent: (ExchangeRateViewEvent) -> Unit) {
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(top = 8.dp, bottom = 16.dp)
            .k()
    ) {
        data.exchangeScopes.forEach { model ->
            scopeRatesCard(model, screenContent)
        }
    }
}

/**
 * Fills the given area and centres a standard circular progress indicator.
 */
@Composable
fun loadingIndicator(modifier: Modifier) {
    Box(
        modifier = modifier
    ) {
        ViennaCircularProgress(
            modifier = Modifier.align(Alignment.Center),
            style = ViennaCircularProgressDefaults.Standard
        )
    }
}
