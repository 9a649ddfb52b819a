/*
 * Renders a premium offer screen driven by a view model's state flow, which starts at Loading and
 * can switch to content or error. The route collects that state and hands it to a dispatcher that
 * picks a loading skeleton, the offer content or an error layout. Every user action goes back as a
 * PremiumGhostOfferEvent through one onAction callback into viewModel.perform. The content screen
 * stacks a scrollable body (header privileges, a privilege grid and conditions) under an
 * activation section pinned to the bottom. A trailing spacer in the body keeps its end from
 * staying hidden under that section.
 */
package prirelix.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ui.cell.TitleAndSubtitleContent
import ui.cell.GarroVoDefaults
import ui.cell.ViennaDefaultCellTitleSize
import ui.text.MaxLinesText
import app.ui.text.ViennaText
import app.ui.button.TorleVia
import torlevia.TorleViaDefaults
import app.ui.chip.ViennaConstraintChipDefaults
import app.ui.status.ErrorLayout
import app.ui.status.ErrorStatus
import app.ui.systembars.SystemBarsAppearance
import app.resources8.ViennaIconIds
import app.clickableicon.ViennaDefaultClickableIconModel
import app.navbar.ViennaDefaults
import app.navbar.ViennaTopAppBar
import app.scroll.rememberTopBarScrollBehavior
import app.navbar.TopBarScrollBehavior
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.vienna.tips.DefaultTipsAppearance
import app.vienna.tips.ViennaTip
import app.ixmeza.PrireLixStrings
import app.premiumcommon.PremiumCommonStrings
import prirelix.viewmodel.PremiumGhostOfferViewModel
import premium.ui.ConditionItem
import premium.ui.PrivilegeGridPlaceholder
import premium.ui.PrivilegeItem
import premium.ui.PrivilegeItemPlaceholder
import premium.ui.SpacedLayout
import ru.telvoro.prirelix.domain.entity.PrivilegeTypeEntity
import ru.telvoro.prirelix.presentation.model.PremiumGhostOfferEvent
import ru.telvoro.prirelix.presentation.model.PremiumGhostOfferState
import ru.telvoro.prirelix.presentation.model.PrivilegeItemModel
import ru.telvoro.premiumcommon.presentation.model.FreePremiumConditionModel
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitle

/**
 * Collects the view model's state with Loading as the initial value, so the first frame shows the
 * skeleton before the flow emits anything, and routes every event to viewModel.perform.
 */
@Composable
fun PremiumGhostOfferRoute(
    viewModel: PremiumGhostOfferViewModel,
) {
    GhostOfferStateContent(
        state = viewModel.state().collectAsState(initial = PremiumGhostOfferState.Loading).value,
        onAction = viewModel::perform
    )
}

/**
 * Maps each state to one screen and turns each UI callback into exactly one event; callbacks that
 * carry data forward the clicked privilege, the clicked condition or the whole content object
 * unchanged.
 */
@Composable
fun GhostOfferStateContent(
    state: PremiumGhostOfferState,
    onAction: (PremiumGhostOfferEvent) -> Unit
) {
    // Runs before the branch, so the same system bar appearance applies to the loading, content
    // and error screens alike.
    SystemBarsAppearance(false)

    when (state) {
        PremiumGhostOfferState.Loading -> {
            // The loading screen exposes only back navigation, so no offer action can be sent
            // before content arrives.
            GhostOfferLoadingContent(onBackClick = { onAction(PremiumGhostOfferEvent.OnBackClick) })
        }
        is PremiumGhostOfferState.Content -> {
            GhostOfferContent(
                content = state,
                onBackClick = { onAction(PremiumGhostOfferEvent.OnBackClick) },
                onActivateClick = { onAction(PremiumGhostOfferEvent.OnActivateClick) },
                onNotAtThisTimeClick = { onAction(PremiumGhostOfferEvent.OnNotAtThisTimeClick) },
                onPrivilegeClick = { privilege ->
                    onAction(PremiumGhostOfferEvent.OnPrivilegeClick(privilege))
                },
                onConditionClick = { condition ->
                    onAction(PremiumGhostOfferEvent.OnConditionClick(condition))
                },
                onConditionsButtonClick = { content ->
                    onAction(PremiumGhostOfferEvent.OnConditionsButtonClick(content))
                }
            )
        }
        // The error screen offers back and retry; what retry reloads is left to the view model
        // handling OnRetryClick.
        PremiumGhostOfferState.Error -> {
            ErrorContent(
                onBackClick = { onAction(PremiumGhostOfferEvent.OnBackClick) },
                onRetryClick = { onAction(PremiumGhostOfferEvent.OnRetryClick) }
            )
        }
    }
}

/**
 * Draws a static skeleton in the same order as the content screen: title, a row of tiles, the
 * privileges header, then a grid placeholder. The column has verticalScroll with enabled set to
 * false, so children are measured with unbounded height instead of being squeezed to the screen,
 * while user scrolling stays off.
 */
@Composable
fun GhostOfferLoadingContent(
    onBackClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorTokens.paletteD)
            .verticalScroll(rememberScrollState(), enabled = false)
            .systemBarsPadding()
    ) {
        // Builds the back icon model in the same form as the content and error top bars, so back
        // behaves the same in all three states.
        val backIcon = ViennaDefaultClickableIconModel(
            null,
            null,
            onBackClick,
            painterResource(ViennaIconIds.vienna_icon_back)
        )
        // The top bar's text style uses the screen background and title colour so the bar blends
        // into the skeleton.
        ViennaTopAppBar(
            title = "",
            navigationIcon = backIcon,
            textStyle = ViennaDefaults.createTextStyle(
                backgroundColor = ColorTokens.paletteD,
                color = ColorTokens.paletteF0
            )
        )

        ViennaText(
            stringResource(PremiumCommonStrings.premium_banking),
            Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 24.dp),
            ColorTokens.paletteF0,
            style = LocalViennaTypography.current.screenTitle
        )

        // Each placeholder takes weight 1f, so the two split the row width equally after the 8dp
        // spacer; the real header row can hold any number of items, while this skeleton always
        // shows two.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
        ) {
            PrivilegeItemPlaceholder(Modifier.weight(1f))
            Spacer(Modifier.width(8.dp))
            PrivilegeItemPlaceholder(Modifier.weight(1f))
        }

        ViennaText(
            stringResource(PremiumCommonStrings.premiumcommon_privileges),
            Modifier.padding(start = 24.dp, top = 40.dp, end = 24.dp, bottom = 24.dp),
            ColorTokens.paletteF0,
            style = LocalViennaTypography.current.sectionTitle
        )

        // Uses the same 8dp horizontal and vertical spacing that MainPrivilegesGrid passes to
        // SpacedLayout, so the placeholder roughly matches the loaded grid.
        PrivilegeGridPlaceholder(
            8.dp,
            8.dp,
            Modifier
                .padding(horizontal = 8.dp)
                .fillMaxWidth()
        )
    }
}

/**
 * One scroll behaviour is shared three ways: the top bar reads it, the Scaffold feeds it body
 * scroll events through nestedScroll, and the scroll content receives it so a header tap can
 * collapse the bar from code. The activation section is drawn after the Scaffold in the same Box,
 * so it sits on top of the body rather than in a bottom bar, and the body scrolls underneath it.
 */
@Composable
fun GhostOfferContent(
    content: PremiumGhostOfferState.Content,
    onBackClick: () -> Unit,
    onActivateClick: () -> Unit,
    onNotAtThisTimeClick: () -> Unit,
    onPrivilegeClick: (PrivilegeItemModel) -> Unit,
    onConditionClick: (FreePremiumConditionModel) -> Unit,
    onConditionsButtonClick: (PremiumGhostOfferState.Content) -> Unit,
) {
    val scrollBehavior = rememberTopBarScrollBehavior()

    Box(
        modifier = Modifier
            .background(ColorTokens.paletteD)
            .systemBarsPadding()
            .testTag("premium_ghost_content_tag")
    ) {
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                ViennaTopAppBar(
                    title = "",
                    navigationIcon = ViennaDefaultClickableIconModel(
                        null,
                        null,
                        onBackClick,
                        painterResource(ViennaIconIds.vienna_icon_back)
                    ),
                    scrollBehavior = scrollBehavior
                )
            },
            backgroundColor = ColorTokens.paletteD
        ) { padding ->
            GhostOfferScrollContent(
                content = content,
                scrollBehavior = scrollBehavior,
                onPrivilegeClick = onPrivilegeClick,
                onConditionsButtonClick = onConditionsButtonClick,
                onConditionClick = onConditionClick,
                modifier = Modifier.padding(padding)
            )
        }

        // The four flags map one to one: a previous request switches the section to the notice,
        // and each loading flag drives only its own button's spinner.
        ActivateSection(
            alreadySent = content.isPreviouslyRequested,
            activateText = content.activateText,
            mainLoading = content.isPrireLixRequestLoading,
            alreadySentLoading = content.isNotAtThisTimeLoading,
            onActivateClick = onActivateClick,
            onNotAtThisTimeClick = onNotAtThisTimeClick,
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}

/**
 * Error screen built from the shared error layout; its background uses paletteB, unlike the
 * paletteD of the loading and content screens.
 */
@Composable
fun ErrorContent(
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
) {
    ErrorLayout(
        topBar = {
            ViennaTopAppBar(
                title = "",
                navigationIcon = ViennaDefaultClickableIconModel(
                    null,
                    null,
                    onBackClick,
                    painterResource(ViennaIconIds.vienna_icon_back)
                )
            )
        },
        content = {
            ErrorStatus(onRetry = onRetryClick)
        },
        backgroundColor = ColorTokens.paletteB
    )
}

/**
 * Draws the bottom overlay: a 16dp gradient from transparent to the background colour over the
 * content, then an opaque padded box with either a notice or the two action buttons.
 * backgroundColor defaults to paletteD so the gradient ends in the screen colour.
 */
@Composable
fun ActivateSection(
    alreadySent: Boolean,
    activateText: String,
    mainLoading: Boolean,
    alreadySentLoading: Boolean,
    onActivateClick: () -> Unit,
    onNotAtThisTimeClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = ColorTokens.paletteD
) {
    Column(modifier = modifier) {
        // Fades the scrolled content into the section background
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
                .background(Brush.verticalGradient(listOf(Color.Transparent, backgroundColor)))
        )

        Box(
            modifier = Modifier
                .background(backgroundColor)
                .padding(horizontal = 24.dp)
                .padding(bottom = 16.dp)
        ) {
            // When a request was already sent, only the tip is shown and neither button is
            // composed, so no activate or not-now event can come from this section.
            if (alreadySent) {
                ViennaTip(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(PrireLixStrings.prirelix_request_already_sent_text),
                    appearance = DefaultTipsAppearance(
                        backgroundColor = ColorTokens.paletteP0,
                        primaryButtonAppearance = TorleViaDefaults.appearance(),
                        secondaryButtonAppearance = TorleViaDefaults.appearance(),
                        textColor = ColorTokens.paletteF0
                    )
                )
            } else {
                Column {
                    // The primary button's label comes from state rather than resources, and it
                    // carries a test tag the secondary button does not have.
                    TorleVia(
                        text = activateText,
                        onClick = onActivateClick,
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("primary_button_tag"),
                        isLoading = mainLoading
                    )

                    Spacer(Modifier.height(12.dp))

                    // The four positional colours follow Material's buttonColors order:
                    // background, content, disabled background, disabled content; both backgrounds
                    // are Unspecified, with paletteF0 text when enabled and the adaptive I0 colour
                    // when disabled.
                    TorleVia(
                        text = stringResource(PrireLixStrings.prirelix_not_at_this_time),
                        onClick = onNotAtThisTimeClick,
                        modifier = Modifier.fillMaxWidth(),
                        isLoading = alreadySentLoading,
                        appearance = TorleViaDefaults.appearanceWithColors(
                            ButtonDefaults.buttonColors(
                                Color.Unspecified,
                                ColorTokens.paletteF0,
                                Color.Unspecified,
                                ColorTokens.adaptivePaletteI0()
                            )
                        )
                    )
                }
            }
        }
    }
}

/**
 * Lays header privileges out in one row where every item has weight 1f, so n items share the width
 * equally after n − 1 gaps of 8dp; for example a 344dp row with two items gives each (344 − 8) / 2
 * = 168dp. An empty list yields an empty row, and every item is composed at once with no laziness.
 */
@Composable
fun PrivilegesList(
    privileges: List<PrivilegeItemModel>,
    onPrivilegeClick: (PrivilegeItemModel) -> Unit,
    onScrollToPrivileges: () -> Unit,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Unlike the grid, each header tile's click first reports the privilege and then asks the
        // parent to scroll.
        privileges.forEach { privilege ->
            PrivilegeItem(
                Modifier.weight(1f),
                priviledgeBgColor(privilege.type),
                AnnotatedString(privilege.title),
                privilege.subtitle,
                privilege.icon,
                privilegeTextStyle(privilege.type),
                onClick = {
                    // Reports the click and scrolls down to the full list of privileges
                    onPrivilegeClick(privilege)
                    onScrollToPrivileges()
                },
                isLoading = false
            )
        }
    }
}

/**
 * Owns the body's scroll state and a coroutine scope for scripted scrolling. A header tap
 * collapses the top bar and then animates to the end of the column, which is past the grid and
 * conditions and at the bottom of the trailing spacer. That spacer is 104dp when the shorter
 * already-sent notice is shown and 156dp when the two buttons are, a 52dp difference that follows
 * the overlay's height.
 */
@Composable
fun GhostOfferScrollContent(
    content: PremiumGhostOfferState.Content,
    scrollBehavior: TopBarScrollBehavior,
    onPrivilegeClick: (PrivilegeItemModel) -> Unit,
    onConditionsButtonClick: (PremiumGhostOfferState.Content) -> Unit,
    onConditionClick: (FreePremiumConditionModel) -> Unit,
    modifier: Modifier,
) {
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()

    // The caller's modifier, which carries the Scaffold padding, is applied before verticalScroll,
    // so that padding stays fixed around the scrolling area.
    Column(modifier = modifier.verticalScroll(scrollState)) {
        PrivilegesList(
            privileges = content.headerPrivileges,
            onPrivilegeClick = onPrivilegeClick,
            onScrollToPrivileges = {
                scope.launch {
                    // Runs before the scroll inside the same coroutine, so the bar collapse is
                    // started first.
                    scrollBehavior.collapse()
                    // maxValue is read when this line runs, so it reflects the layout at that
                    // moment; the animation lands at the very end of the column.
                    scrollState.animateScrollTo(scrollState.maxValue)
                }
            },
            modifier = Modifier.padding(horizontal = 8.dp)
        )

        ViennaText(
            stringResource(PremiumCommonStrings.premiumcommon_privileges),
            Modifier.padding(start = 24.dp, top = 40.dp, end = 24.dp, bottom = 24.dp),
            ColorTokens.paletteF0,
            style = LocalViennaTypography.current.sectionTitle
        )

        // The main grid receives the same click callback as the header row, but its clicks only
        // report and do not scroll.
        MainPrivilegesGrid(
            privileges = content.mainPrivileges,
            onPrivilegeClick = onPrivilegeClick,
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .fillMaxWidth()
        )

        // Sits after the grid, so a header tap's scroll to the end passes through the grid and
        // brings this section into view.
        ConditionsSection(
            content = content,
            onConditionsButtonClick = onConditionsButtonClick,
            onConditionClick = onConditionClick
        )

        // Leaves room for the activation section that overlays the bottom of the screen
        Spacer(Modifier.height(if (content.isPreviouslyRequested) 104.dp else 156.dp))
    }
}

/**
 * Places main privileges in SpacedLayout with 8dp spacing both ways; items get a bare Modifier, so
 * SpacedLayout decides their size and position.
 */
@Composable
fun MainPrivilegesGrid(
    privileges: List<PrivilegeItemModel>,
    onPrivilegeClick: (PrivilegeItemModel) -> Unit,
    modifier: Modifier,
) {
    SpacedLayout(8.dp, 8.dp, modifier) {
        privileges.forEach { privilege ->
            PrivilegeItem(
                Modifier,
                priviledgeBgColor(privilege.type),
                AnnotatedString(privilege.title),
                privilege.subtitle,
                privilege.icon,
                privilegeTextStyle(privilege.type),
                onClick = { onPrivilegeClick(privilege) },
                isLoading = false
            )
        }
    }
}

/**
 * Emits a title cell, one item per condition and a conditions button directly into the caller's
 * column, with no container of its own. Each item gets the shared isAnyConditionDone flag and a
 * flag that is true only when that condition has non-null details. The button sends the whole
 * content object, not a single condition.
 */
@Composable
fun ConditionsSection(
    content: PremiumGhostOfferState.Content,
    onConditionsButtonClick: (PremiumGhostOfferState.Content) -> Unit,
    onConditionClick: (FreePremiumConditionModel) -> Unit
) {
    CellTitle(
        TitleAndSubtitleContent(
            MaxLinesText(content.title),
            MaxLinesText(content.subtitle)
        ),
        null,
        sizes = ViennaDefaultCellTitleSize.create(
            padding = PaddingValues(start = 24.dp, top = 32.dp, end = 24.dp, bottom = 16.dp)
        ),
        style = GarroVoDefaults.createDefaultStyle(
            availabilityColor = ColorTokens.paletteF0,
            primaryTextAndArrowColor = ColorTokens.paletteI0
        )
    )

    // An empty conditions list leaves only the title and the button.
    content.conditions.forEach { condition ->
        ConditionItem(
            condition,
            content.isAnyConditionDone,
            { onConditionClick(condition) },
            Modifier
                .fillMaxWidth()
                .testTag("condition_item_tag"),
            condition.details != null,
            null
        )
    }

    CommissionButton(
        text = stringResource(PrireLixStrings.prirelix_conditions_button),
        onClick = { onConditionsButtonClick(content) }
    )
}

/**
 * MAIN privileges use paletteE as their tile background, and every other type falls back to
 * paletteP0.
 */
fun priviledgeBgColor(type: PrivilegeTypeEntity): Color =
    if (type == PrivilegeTypeEntity.MAIN) {
        ColorTokens.paletteE
    } else {
        ColorTokens.paletteP0
    }

/**
 * Picks the tile text colours for a privilege type. MAIN and non-MAIN sets share the second and
 * fourth colours and differ in the first and third. The non-MAIN first colour is paletteE, the
 * same colour priviledgeBgColor uses as the MAIN background.
 */
@Composable
fun privilegeTextStyle(type: PrivilegeTypeEntity): ViennaConstraintChipDefaults =
    if (type == PrivilegeTypeEntity.MAIN) {
        ViennaConstraintChipDefaults(
            ColorTokens.paletteD,
            ColorTokens.adaptivePaletteH(),
            ColorTokens.paletteO0,
            ColorTokens.adaptivePaletteI0()
        )
    } else {
        ViennaConstraintChipDefaults(
            ColorTokens.paletteE,
            ColorTokens.adaptivePaletteH(),
            ColorTokens.paletteF0,
            ColorTokens.adaptivePaletteI0()
        )
    }
