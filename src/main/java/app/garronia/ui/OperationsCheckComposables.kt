/*
 * Renders a screen that lists operations under date headers, with a checkbox per operation, a top
 * bar with a back button and an optional SMS banner at the bottom. OperationsCheckScreen observes
 * the view model's LiveData state and hands it, together with the view model's perform function,
 * to OperationsCheckContent. The content turns back presses, banner clicks, banner closes and row
 * taps into OperationsCheckEvent values passed to that callback, so selection and banner
 * visibility change only through new state from the view model. Each entry of
 * historyOperationItems becomes either a DateItem header or an OperationItem row.
 */
package app.garronia.ui

import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.async.work.OperationsCheckViewModel
import app.banner.BannerConfig
import app.banner.CarouselBannerConfigMode
import app.common.util.CommonFactories
import app.navbar.NavBarCollapsableText
import app.navbar.NavBarLayouts
import app.navbar.NavBarScrollState
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.navbar.rememberNavBarScrollState
import app.squircle.compose.DefaultViennaSquircleColors
import ru.telvoro.alrazo.compose.widget.squircle.v3.StatusBadge
import app.ui.celltitle.CellTitleContent
import ui.cell.CellTitleSizeDefaults
import app.ui.celltitle.text.CellTitleText
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.clickableicon.ViennaDefaultClickableIconModel
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.layout.VerticalAlignment2
import app.ui.listitem.createListItemStyle
import app.ui.selection.ViennaCheckbox
import app.ui.theme.ColorTokens
import app.ui.widgets.DefaultViennaStatusBadgeStyle
import app.resources8.ViennaIconIds
import ru.telvoro.garronia.R
import ru.telvoro.garronia.presentation.model.operationscheck.OperationsCheckEvent
import ru.telvoro.garronia.presentation.model.operationscheck.OperationsCheckModel
import ru.telvoro.garronia.presentation.model.operationscheck.OperationsCheckState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables
import ru.telvoro.alrazo.compose.widget.cell.v3.CellValueContent

/**
 * Draws a date header as a title cell with no leading element, using the same 24 dp side padding
 * as the top bar and the operation rows.
 */
@Composable
fun DateItem(model: OperationsCheckModel.DateItemModel) {
    CellTitleComposables.cellTitle(
        CellTitleContent(null, CellTitleText(model.formattedDate)),
        null,
        size = CellTitleSizeDefaults.standardSize(
            padding = PaddingValues(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 12.dp)
        )
    )
}

@Composable
fun TopAppBarContent(
    navBarState: NavBarScrollState,
    @StringRes titleRes: Int,
    @StringRes subtitleRes: Int?,
    onBack: () -> Unit
) {
    // Both texts of the collapsable title are built from the same string resource, so the title
    // reads the same whichever of the two the nav bar shows.
    val title = NavBarCollapsableText(
        AnnotatedString(stringResource(titleRes)),
        AnnotatedString(stringResource(titleRes))
    )
    // With no subtitle resource the container gets null, so no subtitle line is built; when one is
    // given, only its first text is set.
    val subtitle = if (subtitleRes == null) {
        null
    } else {
        NavBarCollapsableText(AnnotatedString(stringResource(subtitleRes)), null)
    }
    // Only the top and horizontal system-bar insets are applied here, because the Scaffold
    // modifier already pads for the navigation bar at the bottom; the back icon calls onBack.
    NavBarLayouts.NavBar(
        TitleFirstTextContainer(title, null, subtitle),
        navBarState,
        null,
        WindowInsets.systemBars.only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal),
        null,
        ViennaDefaultClickableIconModel(null, null, onBack, painterResource(ViennaIconIds.vienna_icon_back)),
        null,
        false,
        null,
        ViennaDefaults.navBarStyle(
            padding = PaddingValues(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 12.dp)
        )
    )
}

@Composable
fun OperationItem(
    model: OperationsCheckModel.OperationItemModel,
    onAction: (OperationsCheckModel.OperationItemModel) -> Unit
) {
    // The whole row is the tap target, with no ripple and no interaction source, and is announced
    // to accessibility as a checkbox; a tap passes this row's model to onAction. The click lambda
    // is remembered with model and onAction as keys, so it is rebuilt only when either of them
    // changes.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = null,
                indication = null,
                role = Role.Checkbox,
                onClick = remember(model, onAction) {
                    { onAction(model) }
                }
            )
    ) {
        // One colour is shared by the cancellation badge and the struck amount, so both always
        // match.
        val cancelledColor = ColorTokens.staticSecondary
        // Weight 1f gives the cell all the width left after the checkbox box, so long merchant
        // names wrap within their two lines instead of pushing the checkbox off screen.
        ViennaSquircleCell(
            modifier = Modifier.weight(1f),
            composeModel = SquircleIconModel(
                painterResource(model.iconRes),
                DefaultViennaSquircleColors(
                    ColorTokens.iconSurface,
                    ColorTokens.iconSurfaceVariant,
                    ColorTokens.iconContent,
                    ColorTokens.surfacePrimary
                ),
                null,
                // The badge is built on every composition and only shown for cancelled operations
                badge = StatusBadge(
                    DefaultViennaStatusBadgeStyle(
                        ColorTokens.negative,
                        cancelledColor,
                        ColorTokens.staticPrimary,
                        ColorTokens.surfacePrimary,
                        painterResource(ViennaIconIds.vienna_icon_cross_16),
                        true
                    )
                ).takeIf { model.showCancellation }
            ),
            content = TitleFirstContent(
                TextValue(model.merchant, 2),
                TextValue(model.cardDescription)
            ),
            valueContentModel = CellValueContent(
                buildAnnotatedString {
                    // Only a cancelled operation gets its amount in the secondary colour;
                    // otherwise the amount keeps the cell's default text style.
                    if (model.showCancellation) {
                        withStyle(SpanStyle(color = cancelledColor)) {
                            append(model.amount)
                        }
                    } else {
                        append(model.amount)
                    }
                },
                null,
                null,
                VerticalAlignment2.Center
            ),
            style = createListItemStyle(
                padding = PaddingValues(start = 24.dp, top = 12.dp, end = 0.dp, bottom = 12.dp)
            )
        )

        // The cell has no end padding, so this box supplies the gap to the checkbox (16 dp) and
        // the 24 dp screen edge, and centres the checkbox vertically against the row.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.CenterVertically)
                .padding(start = 16.dp, end = 24.dp)
        ) {
            // The checked state comes only from model.isSelected, so it changes after
            // OperationClick produces a new state with the updated model.
            ViennaCheckbox(true, model.isSelected)
        }
    }
}

@Composable
fun OperationsCheckScreen(viewModel: OperationsCheckViewModel) {
    // The observed value is null until the LiveData emits, and nothing is drawn until then.
    val state by viewModel.state().observeAsState()

    state?.let {
        // The method reference is remembered per view model, so the same callback instance is
        // passed down across recompositions.
        val onEvent = remember(viewModel) { viewModel::perform }
        OperationsCheckContent(
            state = it,
            onEvent = onEvent
        )
    }
}

@Composable
fun OperationsCheckContent(
    state: OperationsCheckState,
    onEvent: (OperationsCheckEvent) -> Unit
) {
    // The same scroll state feeds the top bar and the Scaffold's nested scroll, so scrolling the
    // operation list collapses or expands the nav bar.
    val navBarState = rememberNavBarScrollState()
    // The system back gesture and the toolbar back icon both send the same Back event.
    BackHandler { onEvent(OperationsCheckEvent.Back) }

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorTokens.backgroundSecondary)
            .nestedScroll(navBarState.nestedScrollConnection)
            .navigationBarsPadding(),
        topBar = {
            TopAppBarContent(
                navBarState = navBarState,
                titleRes = R.string.operations_check_screen_title,
                subtitleRes = null,
                onBack = { onEvent(OperationsCheckEvent.Back) }
            )
        },
        bottomBar = {
            if (state.enableSmsBannerVisible && state.showBanner) {
                // The banner appears only while both enableSmsBannerVisible and showBanner are
                // true; the carousel gets a one-element list whose click forwards the callback's
                // argument inside EnableSmsBannerCLick and whose close sends
                // EnableSmsBannerClosed.
                val banners = listOf(
                    BannerConfig(
                        text = CommonFactories.getTitle(R.string.operations_check_enable_sms_banner_text),
                        actionText = CommonFactories.getTitle(R.string.operations_check_enable_sms_banner_action_link),
                        onClick = { onEvent(OperationsCheckEvent.EnableSmsBannerCLick(it)) },
                        onClose = { onEvent(OperationsCheckEvent.EnableSmsBannerClosed) }
                    )
                )
                CarouselBannerConfigMode(list = banners, modifier = Modifier)
            }
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
        ) {
            // Each entry is a pair: a DateItemModel payload in the first element makes a header,
            // and otherwise the second element's payload is tried as an operation.
            state.historyOperationItems.forEach {
                val dateModel = it.first.payload as? OperationsCheckModel.DateItemModel
                val itemKey: String = it.first.id

                // Keying on the first element's id ties each item's composition to that id rather
                // than its position, so inserting or removing entries does not move remembered
                // state between rows.
                key(itemKey) {
                    if (dateModel != null) {
                        DateItem(model = dateModel)
                    } else {
                        // An entry whose payloads match neither model type is skipped and draws
                        // nothing.
                        val operationItemModel = it.second.payload as? OperationsCheckModel.OperationItemModel
                        if (operationItemModel != null) {
                            // Each tapped row model is wrapped in OperationClick and sent to the
                            // view model, which decides the new selection.
                            OperationItem(
                                model = operationItemModel,
                                onAction = { item -> onEvent(OperationsCheckEvent.OperationClick(item)) }
                            )
                        }
                    }
                }
            }
        }
    }
}
