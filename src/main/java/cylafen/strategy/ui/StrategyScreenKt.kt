/*
 * Draws a strategy screen in Compose from a StrategyState. BindStrategyScreen collects the view
 * model's state and passes it to StrategyScreen, which lays out a back bar, a scrolling column,
 * bottom action buttons and a fading amount card inside one Box. The scrolling column holds the
 * header, tips, chart, an optional goal, last operations and action cells. Every user action
 * leaves as a StrategyEvent through one onEvent callback that ends at viewModel::perform. The
 * header reports the subtitle's vertical position into a shared float state, and once the scroll
 * offset passes it, the amount card fades in over the content.
 */
package cylafen.strategy.ui

import app.clickableicon.ViennaDefaultClickableIconModel
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import buttons.Button
import buttonstyles.ButtonStyles
import app.ui.layout.TextValue
import cellcontent.ViennaCellLeftSideContent
import cellcontent.ViennaCellRightSideContent
import cells.ViennaCellDefaults
import cells.ViennaCellDimensions
import garrovo.ViennaSimpleCell
import ru.telvoro.alrazo.compose.widget.utils.clickableIcon.ViennaClickableIconModel
import errorbuttons.TorleViaAppearance
import errors.ErrorText
import operations.history.LastOperationsViewModel
import lantalia.LastOperationsSection
import loaders.Loader
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.norlafen.presentation.ui.goal.GoalContent
import ru.telvoro.norlafen.presentation.ui.strategy.PrineRixContent
import ru.telvoro.norlafen.presentation.viewmodel.strategy.StrategyEvent
import ru.telvoro.norlafen.presentation.viewmodel.strategy.StrategyState
import ru.telvoro.norlafen.presentation.viewmodel.strategy.StrategyState.ScreenState
import norlafen.state.StrategyViewModel
import ru.telvoro.norlafen.presentation.viewmodel.strategy.StrategyState.ScreenState.Content
import ru.telvoro.norlafen.presentation.viewmodel.strategy.StrategyState.ScreenState.Error
import ru.telvoro.norlafen.presentation.viewmodel.strategy.StrategyState.ScreenState.Loading
import skeletons.SkeletonBox
import app.teltalia.resources.StringIds
import app.ui.text.Text
import androidx.compose.ui.res.stringResource
import theme.LocalViennaTypography
import theme.ViennaColors
import tips.ViennaTips
import tips.ViennaTipsDefaults
import app.navbar.ViennaDefaults
import app.navbar.ViennaTopAppBar
import app.resources8.ViennaIconIds

/**
 * Overlay pinned to the bottom centre of the enclosing Box, which is why it is a BoxScope
 * extension: Modifier.align is only reachable there. It returns before drawing anything when the
 * withdraw state is an error and there is no buy text. When both buttons are present, each has
 * weight 1f, so they split the row in half; a single button takes the whole row.
 */
@Composable
private fun BoxScope.ActionButtons(
    onBuyMore: () -> Unit,
    onPartialWithdraw: () -> Unit,
    withdrawLce: SimpleLce<String>,
    otherText: String?
) {
    // Nothing to show when the withdrawal failed and there is no buy action
    if (withdrawLce.isError() && otherText == null) return

    Column(
        modifier = Modifier.align(Alignment.BottomCenter)
    ) {
        // A 16dp strip fading from transparent to the surface colour, so content scrolling
        // underneath blends into the button row instead of being cut off sharply.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
                .background(Brush.verticalGradient(listOf(Color.Transparent, ViennaColors.surface())))
        )
        // navigationBarsPadding keeps the buttons above the system navigation bar, and the surface
        // background hides the content scrolling behind them.
        Row(
            modifier = Modifier
                .background(ViennaColors.surface())
                .padding(horizontal = 24.dp)
                .padding(bottom = 16.dp)
                .navigationBarsPadding(),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The withdraw button appears only when the state holds data, and its label is that
            // data; a null value falls back to an empty label.
            if (withdrawLce.isData()) {
                Button(
                    text = withdrawLce.data ?: "",
                    onClick = { onPartialWithdraw() },
                    modifier = Modifier
                        .weight(1f)
                        .testTag("partial_withdraw_button_tag"),
                    isLoading = withdrawLce.isLoading(),
                    appearance = ButtonStyles.secondary(),
                )
            } else if (withdrawLce.isLoading()) {
                // With no data yet but a loading state, a bare loader takes the button's place.
                Loader()
            }

            // The buy button depends only on otherText being non-null, independent of the withdraw
            // state.
            if (otherText != null) {
                Button(
                    modifier = Modifier
                        .weight(1f)
                        .testTag("buy_button_tag"),
                    text = otherText,
                    onClick = onBuyMore,
                )
            }
        }
    }
}

/**
 * The contract and about cells are always drawn. The dissolve cell appears only when needContract
 * is true; the caller feeds that flag from the Content state's canDissolve.
 */
@Composable
private fun ContractActions(
    onEvent: (StrategyEvent) -> Unit,
    needContract: Boolean,
) {
    ActionIconItem(
        label = stringResource(StringIds.norlafen_contract),
        modifier = Modifier.testTag("contract_tag"),
        iconRes = ViennaIconIds.vienna_icon_docs,
        onClick = { onEvent(StrategyEvent.Contract) }
    )
    ActionIconItem(
        label = stringResource(StringIds.norlafen_about_strategy),
        modifier = Modifier.testTag("about_strategy_tag"),
        iconRes = ViennaIconIds.vienna_icon_invoice_info,
        onClick = { onEvent(StrategyEvent.About) }
    )
    if (needContract) {
        ActionIconItem(
            label = stringResource(StringIds.norlafen_dissolve),
            modifier = Modifier.testTag("close_strategy_tag"),
            iconRes = ViennaIconIds.vienna_icon_closecancelx,
            onClick = { onEvent(StrategyEvent.Close) }
        )
    }
}

/**
 * Draws nothing at all for Error, not even the section title. For Loading and Content it draws a
 * surface card with rounded top corners. Its 96dp bottom padding plus the 60dp spacer let the last
 * rows scroll up from under the buttons overlaid at the bottom of the Box.
 */
@Composable
private fun ScreenStateContent(
    state: ScreenState,
    onEvent: (StrategyEvent) -> Unit,
) {
    if (state !is Error) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ViennaColors.surface(), RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .padding(top = 20.dp, bottom = 96.dp)
        ) {
            Text(
                text = stringResource(StringIds.norlafen_others),
                modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 16.dp),
                style = LocalViennaTypography.current.sectionTitle,
            )
            when (state) {
                is Content -> ContractActions(onEvent, state.canDissolve)
                // Error never arrives here because of the outer check.
                Error -> Unit
                // While loading, three skeleton rows stand in for the action cells.
                Loading -> ShimmerPlaceholders()
            }
            Spacer(modifier = Modifier.height(60.dp).testTag("bottom_spacer_tag"))
        }
    }
}

//=========< Header >=========
@Composable
private fun StrategyHeader(
    title: String,
    subtitle: String,
    containerColor: androidx.compose.ui.graphics.Color,
    onCompaction: (Float) -> Unit
) {
    // Header drawn at the top of the scrolling column. The title is tinted with containerColor, so
    // an inactive strategy shows a secondary-coloured balance.
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(ViennaColors.surface()))
    {
        Text(
            text = title,
            modifier = Modifier.padding(top = 16.dp).fillMaxWidth(),
            color = containerColor,
            textAlign = TextAlign.Center,
            style = LocalViennaTypography.current.headline,
        )
        // On every layout pass, the subtitle reports its y offset inside the header Column in
        // pixels. StrategyScreen stores that value as the scroll threshold for showing the amount
        // card. For example, if the subtitle sits at y=120, the card appears once the scroll
        // offset exceeds 120.
        Text(
            text = subtitle,
            modifier = Modifier
                .padding(top = 12.dp, bottom = 20.dp)
                .fillMaxWidth()
                .onGloballyPositioned { onCompaction(it.positionInParent().y) }
                .testTag("subtitle_tag"),
            textAlign = TextAlign.Center,
            style = LocalViennaTypography.current.body,
        )
    }
}

//=========< Content >=========
@Composable
private fun StrategyContent(
    state: StrategyState,
    onEvent: (StrategyEvent) -> Unit,
    chartContent: PrineRixContent,
    content: GoalContent,
) {
    // Top card with rounded bottom corners, holding the tips followed by the chart.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ViennaColors.surface(), RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp))
            .padding(bottom = 16.dp)
    ) {
        // Tips exist only in the Content state. Loading and Error skip straight to the chart.
        when (val screen = state.screenState) {
            is ScreenState.Content -> {
                // The balance tip uses the warning appearance. takeIf makes buttonText null when
                // the tip has no hint, so the "more" label is given only when there are details to
                // open. A tap sends the whole tip back in MessageDetails.
                screen.balanceMessage?.let { tip ->
                    ViennaTips(
                        modifier = Modifier
                            .padding(horizontal = 24.dp, vertical = 12.dp)
                            .testTag("balance_message_tip_tag"),
                        text = tip.text,
                        buttonText = stringResource(StringIds.norlafen_message_details_more_button)
                            .takeIf { tip.hint != null },
                        onButtonClick = { onEvent(StrategyEvent.MessageDetails(tip)) },
                        appearance = ViennaTipsDefaults.warningAppearance(),
                    )
                }
                // Same as the balance tip but with the default appearance. Both tips can be shown
                // at once, balance first.
                screen.infoMessage?.let { tip ->
                    ViennaTips(
                        modifier = Modifier
                            .padding(horizontal = 24.dp, vertical = 12.dp)
                            .testTag("info_message_tip_tag"),
                        text = tip.text,
                        buttonText = stringResource(StringIds.norlafen_message_details_more_button)
                            .takeIf { tip.hint != null },
                        onButtonClick = { onEvent(StrategyEvent.MessageDetails(tip)) },
                    )
                }
            }
            else -> Unit
        }

        // The chart gets the full screenState, so it draws in every state, not only Content. Its
        // raw operation callback is wrapped into StrategyEvent.Operation before reaching onEvent.
        chartContent.drawChart(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("strategy_chart_tag"),
            screenState = state.screenState,
            onEvent = { onEvent(StrategyEvent.Operation(it)) },
            onShowContract = { onEvent(StrategyEvent.ShowContract) },
        )
    }

    //=========< Goal >=========
    if (state.isTmGoalAvailable) {
        // The goal block appears only when isTmGoalAvailable is set and is keyed to the same
        // contractId as the operations list below.
        content.renderGoal(
            modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp),
            contractNumber = state.contractId
        )
    }

    // viewModel with a factory lambda builds the instance only once per ViewModelStoreOwner for
    // this class. A later contractId does not create a new LastOperationsViewModel; the first one
    // is reused.
    val viewModel: LastOperationsViewModel = viewModel { LastOperationsViewModel(state.contractId) }
    LastOperationsSection(viewModel)

    Spacer(modifier = Modifier.height(8.dp))

    // Bottom section with the "others" title and the action cells or skeletons, placed after the
    // operations list.
    ScreenStateContent(state.screenState, onEvent)
}

//=========< Amount >=========
@Composable
private fun AmountBlock(
    value: String,
    label: String,
    containerColor: androidx.compose.ui.graphics.Color,
    show: Boolean
) {
    // Fades the amount card in and out over 300ms each way, driven only by the show flag.
    AnimatedVisibility(
        visible = show,
        enter = fadeIn(animationSpec = tween(durationMillis = 300)),
        exit = fadeOut(animationSpec = tween(durationMillis = 300))
    ) {
        CardAccountComposable(
            label = label,
            amount = value,
            color = containerColor,
        )
    }
}

//=========< Shimmer >=========
@Composable
private fun ShimmerPlaceholders() {
    // Three fixed 56dp skeleton rows, matching roughly one cell per action.
    repeat(3) {
        SkeletonBox(modifier = Modifier.height(56.dp))
    }
}

//=========< Action Item >=========
@Composable
private fun ActionIconItem(
    label: String,
    modifier: Modifier,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit
) {
    // The whole cell is clickable, with the label on the left and the icon on the right, tinted
    // with the primary content colour.
    ViennaSimpleCell(
        modifier = modifier.clickable(onClick = onClick),
        leftSide = ViennaCellLeftSideContent(TextValue(label), null),
        rightSide = ViennaCellRightSideContent(null, painterResource(iconRes)),
        dimensions = ViennaCellDimensions.dimensions(),
        colors = ViennaCellDefaults.colors(iconColor = ViennaColors.contentPrimary()),
    )
}

/**
 * Full-width error message whose button calls retryClick.
 */
@Composable
fun ErrorContent(retryClick: () -> Unit, modifier: Modifier) {
    ErrorText(
        modifier = modifier.fillMaxWidth(),
        title = stringResource(StringIds.norlafen_error_text),
        button = TorleViaAppearance(
            text = stringResource(StringIds.norlafen_error_button),
            onClick = retryClick
        )
    )
}

//=========< Root >=========
@Composable
private fun StrategyScreen(
    state: StrategyState,
    onEvent: (StrategyEvent) -> Unit,
    chartContent: PrineRixContent,
    content: GoalContent,
) {
    // One scroll state is shared by the scrolling column and the isHeaderHidden check, so both see
    // the same offset.
    val scrollState = rememberScrollState()
    // The threshold starts at Float.MAX_VALUE, so before the subtitle is first measured no scroll
    // offset can exceed it, and the amount card stays hidden.
    var height = remember { mutableFloatStateOf(Float.MAX_VALUE) }
    // True once the list has scrolled past the measured header position
    val isHeaderHidden = remember(height.floatValue) {
        // derivedStateOf reads the scroll offset but changes only when the comparison flips, so
        // scrolling does not recompose on every pixel. remember is keyed on the threshold, so a
        // new subtitle position rebuilds the check. For example, with a threshold of 120, an
        // offset of 100 gives false and 121 gives true.
        derivedStateOf { scrollState.value > height.floatValue }
    }
    // Active strategies use the primary content colour and inactive ones the secondary colour,
    // shared by the header title and the amount card.
    val containerColor = if (state.isActive) ViennaColors.contentPrimary() else ViennaColors.contentSecondary()

    // Box children stack in order: the scrolling column first, then the bottom buttons, then the
    // amount card drawn on top of both.
    Box(
        modifier = Modifier
            .background(ViennaColors.surface())
            .statusBarsPadding()
            .testTag("strategy_root_tag")
    ) {
        Column(
            modifier = Modifier
                .background(ViennaColors.surfaceSecondary())
                .fillMaxSize()
        ) {
            //=========< Header >=========
            val backIcon = painterResource(ViennaIconIds.vienna_icon_back)
            // Top bar with no title and only a back icon, which sends StrategyEvent.Back.
            ViennaTopAppBar(
                title = null,
                navigationIcon = ViennaDefaultClickableIconModel(null, null, { onEvent(StrategyEvent.Back) }, backIcon),
                colors = ViennaDefaults.topAppBarStyle(containerColor = ViennaColors.surface())
            )
            // The header and all content scroll together as one column.
            Column(modifier = Modifier.verticalScroll(scrollState)) {
                // The lambda writes the measured subtitle y into the threshold read by
                // isHeaderHidden.
                StrategyHeader(state.balanceAmount, state.subtitle, containerColor, { height.floatValue = it })

                //=========< Content >=========
                StrategyContent(
                    state = state,
                    onEvent = onEvent,
                    chartContent = chartContent,
                    content = content,
                )
            }
        }

        // Copying to a local val lets the is-check smart-cast screen to Content so its withdraw
        // state and buy text can be read.
        val screen = state.screenState
        if (screen is Content) {
            ActionButtons(
                onBuyMore = { onEvent(StrategyEvent.Buy) },
                onPartialWithdraw = { onEvent(StrategyEvent.PartialWithdraw) },
                withdrawLce = screen.withdrawLce,
                otherText = screen.buyButtonText
            )
        }

        // Amount
        AmountBlock(state.balanceAmount, label = state.subtitle, containerColor = containerColor, isHeaderHidden.value)
    }
}


/**
 * Entry point that subscribes to the view model's state. It draws nothing while the state is null
 * and routes every event to viewModel::perform.
 */
@Composable
fun BindStrategyScreen(viewModel: StrategyViewModel, chartContent: PrineRixContent, goalContent: GoalContent) {
    when (val state = viewModel.state().collectAsState().value) {
        null -> Unit
        else -> StrategyScreen(state, viewModel::perform, chartContent = chartContent, content = goalContent)
    }
}
