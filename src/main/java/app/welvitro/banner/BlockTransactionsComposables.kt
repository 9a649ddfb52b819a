/*
 * Renders a screen listing the account transactions tied to a money block, where the user selects
 * rows and then presses one of two buttons. BlockTransactionsRoute observes the view model's
 * LiveData state and, once a non-null value exists, hands it to BlockTransactionsScreenContent.
 * That function builds a Scaffold with a top bar and a Box holding the transaction list with the
 * bottom buttons overlaid. The list shows date headers and transaction rows in the order of
 * state.transactionItems. Every user action becomes a BlockTransactionsEvent passed through one
 * callback to viewModel.onEvent, so row selection is read from state and not kept in these
 * composables.
 */
package app.welvitro.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import asyncimage.rememberAsyncIconPainter
import cellcontent.ViennaCellMainContent
import cellcontent.ViennaCellTitle
import ui.cell.GarroVoDefaults
import app.image.coil.d_2
import historyicons.HistoryIcons
import insets.withSides
import welvitro.WelviTroStrings
import navbar.ViennaNavBarScrollBehavior
import paddings.copy
import ru.telvoro.businessmodel.history.HistoryIconType
import ru.telvoro.securebankmoneyblock.presentation.model.blocktransactions.BlockTransactionsEvent
import ru.telvoro.securebankmoneyblock.presentation.model.blocktransactions.BlockTransactionsState
import text.ViennaText
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoEndContent
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellContents
import scroll.rememberFlowWrapper
import selection.SelectionIndicator
import shapes.ShapeTokens
import app.squircle.compose.DefaultViennaSquircleColors
import squircle.squircleShape
import statehelpers.rememberLiveDataState
import ui.text.MaxLinesText
import topbar.CollapsableText
import topbar.CollapsableTopBarModel
import topbar.CollapsableViennaTopBar
import topbaraction.TopBarNavigationAction
import transactionicons.iconSquircleModel
import viennabuttons.ActionButtonsContainer
import talvatra.TorleViaModel
import garrovo.IconSquircleModel
import garrovo.ImageSquircleModel
import garrovo.TextSquircleModel
import garrovo.GarroVo
import app.resources8.ViennaIconIds
import viennastring.PlainText
import viennatext.ViennaTextColorDefaults
import viennatext.ViennaTextMeasureDefaults
import viennatext.ViennaTextModel
import viennatheme.ColorTokens
import theme.LocalViennaTypography
import viewmodel.BlockTransactionsViewModel

/**
 * Нижние кнопки на экране операции по счету
 */
@Composable
fun BoxScope.BlockTransactionsButtons(
    state: BlockTransactionsState,
    eventDispatcher: (BlockTransactionsEvent) -> Unit,
) {
    // Holds the measured pixel height of the button container. It starts at 0, so on the first
    // frame the list has no bottom padding. After onSizeChanged reports the real height, the
    // padding is recomposed with it, converted to dp through the current density.
    val primaryButtonHeight = remember { mutableIntStateOf(0) }
    LazyColumn(
        // снизу оставляем место под кнопки
        contentPadding = PaddingValues(
            bottom = with(LocalDensity.current) { primaryButtonHeight.intValue.toDp() },
        ),
        content = {
            items(state.transactionItems) { item ->
                when (item) {
                    is BlockTransactionsState.TransactionItemModel.DateModel ->
                        DateHeader(header = item)

                    is BlockTransactionsState.TransactionItemModel.TransactionModel -> {
                        // Rows get the shared dispatcher, so a click on any row reaches the same
                        // handler as the buttons and the close action.
                        TransactionItem(
                            model = item,
                            eventProvider = eventDispatcher,
                        )
                    }
                }
            }
        },
    )
    // Declared after the LazyColumn in the same Box, so it is drawn on top of the list and pinned
    // to the bottom edge. Its measured height feeds primaryButtonHeight, which lets the last rows
    // scroll clear of it.
    ActionButtonsContainer(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .onSizeChanged { primaryButtonHeight.intValue = it.height },
        orientation = Orientation.Vertical,
        buttonsModels =
            listOf(
                TorleViaModel(
                    text = stringResource(WelviTroStrings.securebankmoneyblock_money_block_transactions_primary_button),
                    showProgress = state.primaryButton.isLoading,
                    isEnabled = state.primaryButton.isEnabled,
                    clickAction = {
                        eventDispatcher(BlockTransactionsEvent.PrimaryButtonClick)
                    },
                ),
                TorleViaModel(
                    text = stringResource(WelviTroStrings.securebankmoneyblock_money_block_transactions_secondary_button),
                    showProgress = state.secondaryButton.isLoading,
                    isEnabled = state.secondaryButton.isEnabled,
                    clickAction = {
                        eventDispatcher(BlockTransactionsEvent.SecondaryButtonClick)
                    },
                ),
            ),
    )
}

/**
 * Разделитель по датам операций
 */
@Composable
fun DateHeader(header: BlockTransactionsState.TransactionItemModel.DateModel) {
    // The 24 dp start and end padding matches the horizontal padding of TransactionItem rows, so
    // header text lines up with the rows beneath it.
    ViennaText(
        textModel = ViennaTextModel(PlainText(header.label)),
        measures = ViennaTextMeasureDefaults.measures(
            padding = ViennaTextMeasureDefaults.measures().padding
                .copy(
                    start = 24.dp,
                    end = 24.dp,
                ),
            typography = LocalViennaTypography.current.sectionHeader,
        ),
        colors = ViennaTextColorDefaults.colors(
            textColor = ColorTokens.headerTextColor(),
        ),
    )
}

/**
 * Assembles the screen from the top bar and the list-with-buttons body. Its only inputs are the
 * state and the event callback, so it can be shown without a view model.
 */
@Composable
fun BlockTransactionsScreenContent(
    state: BlockTransactionsState,
    eventProvider: (BlockTransactionsEvent) -> Unit,
) {
    // One object serves two roles. The top bar receives it directly, and its secondary connection
    // goes on the Scaffold's nestedScroll modifier, so scroll events from the list pass through
    // it.
    val navBarScrollBehavior = rememberFlowWrapper()
    Scaffold(
        modifier =
            j2_2.k(
                Modifier
                    .fillMaxSize()
                    .background(
                        color = ColorTokens.screenBackground(),
                        shape = ShapeTokens.screen,
                    )
                    .nestedScroll(
                        connection = navBarScrollBehavior.secondary,
                    ),
            ),
        topBar = {
            BlockTransactionsTopBar(
                viewNavBarScrollBehavior = navBarScrollBehavior,
            ) {
                // The top bar's back icon is turned into a close event here. The screen does not
                // navigate by itself.
                eventProvider(
                    BlockTransactionsEvent.CloseButtonClick,
                )
            }
        },
        content = { paddingValues ->
            Box(
                modifier = Modifier.padding(paddingValues),
            ) {
                // The Scaffold's padding values are applied to the Box. This keeps the list and
                // the bottom-aligned buttons below the top bar.
                BlockTransactionsButtons(
                    state = state,
                    eventDispatcher = eventProvider,
                )
            }
        },
    )
}

/**
 * Entry point bound to the view model. Until the LiveData holds a value, state.value is null and
 * nothing is drawn. After that, each new state recomposes the whole content.
 */
@Composable
fun BlockTransactionsRoute(viewModel: BlockTransactionsViewModel) {
    val state = viewModel.state().rememberLiveDataState()
    state.value?.let { nonNullState ->
        BlockTransactionsScreenContent(
            state = nonNullState,
            eventProvider = { event -> viewModel.onEvent(event) },
        )
    }
}

/**
 * Both text slots of CollapsableText get the same screen title. System bar insets are taken only
 * for the top and horizontal sides, so no bottom inset is added here.
 */
@Composable
fun BlockTransactionsTopBar(
    viewNavBarScrollBehavior: ViennaNavBarScrollBehavior,
    eventProvider: () -> Unit,
) {
    // The navigation action pairs the back icon with the supplied callback. Its first two
    // arguments are passed as null.
    CollapsableViennaTopBar(
        text =
            CollapsableTopBarModel(
                CollapsableText(
                    MaxLinesText(
                        stringResource(
                            WelviTroStrings.securebankmoneyblock_money_block_transactions_screen_title,
                        ),
                    ),
                    MaxLinesText(
                        stringResource(
                            WelviTroStrings.securebankmoneyblock_money_block_transactions_screen_title,
                        ),
                    ),
                ),
                null,
                null,
            ),
        viewNavBarScrollBehavior = viewNavBarScrollBehavior,
        windowInsets = WindowInsets.systemBars.withSides(
            WindowInsetsSides.Top + WindowInsetsSides.Horizontal,
        ),
        navigationAction = TopBarNavigationAction(
            null,
            null,
            eventProvider,
            painterResource(ViennaIconIds.vienna_icon_back),
        ),
    )
}

/**
 * Транзакция
 */
@Composable
fun TransactionItem(
    model: BlockTransactionsState.TransactionItemModel.TransactionModel,
    eventProvider: (BlockTransactionsEvent) -> Unit,
) {
    // The whole row is one click target with the Checkbox role. A click sends TransactionClick
    // with the row id and changes nothing locally.
    Row(
        modifier =
            Modifier
                .clickable(role = Role.Checkbox) {
                    eventProvider(
                        BlockTransactionsEvent.TransactionClick(
                            transactionId = model.id,
                        ),
                    )
                }
                .padding(horizontal = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Picks the start icon from the icon type. A null icon, or any type not listed, falls
        // through to the generic "more" icon. For example, a Url value ending in ".svg" also gets
        // that default, while "x.png" is loaded asynchronously.
        val squircleModel: ViennaSquircleCellContents.ViennaSquircleModel =
            when (model.icon?.type) {
                HistoryIconType.Url -> {
                    // svg по ссылке не загружаем, показываем иконку по умолчанию
                    if (model.icon.value.endsWith(".svg")) {
                        iconSquircleModel(ViennaIconIds.vienna_icon_more_hor)
                    } else {
                        val defaultIcon = ViennaIconIds.vienna_icon_more_hor
                        val iconSize = 48.dp
                        // Requests a 48×48 dp image with the generic icon as the fallback.
                        val (painter, imageState) = rememberAsyncIconPainter(
                            model.icon.value,
                            iconSize,
                            iconSize,
                            defaultIcon,
                            flags = 0,
                        )
                        // The remember key is imageState.painter, so the flag resets to true
                        // whenever the painter changes. It is set to false in the same composition
                        // once a painter exists. When imageState is a d_2, the default icon model
                        // is used instead of the loaded image.
                        val isLoading = remember(imageState.painter) { mutableStateOf(true) }
                        if (imageState.painter != null) {
                            isLoading.value = false
                        }
                        if (imageState is d_2) {
                            iconSquircleModel(defaultIcon)
                        } else {
                            ImageSquircleModel(
                                painter,
                                squircleShape(7),
                                isLoading.value,
                                null,
                            )
                        }
                    }
                }

                HistoryIconType.ResourcesName -> {
                    // The resource name is turned into a lookup key by swapping "/" for ".", so
                    // "a/b" is looked up as "a.b". Names with no entry in
                    // HistoryIcons.iconsByName() fall back to the generic icon.
                    val iconPainter = painterResource(
                        HistoryIcons.iconsByName()
                            .getOrDefault(
                                model.icon.value.replace("/", "."),
                                ViennaIconIds.vienna_icon_more_hor,
                            ),
                    )
                    // DefaultViennaSquircleColors takes the background, the pressed background, the icon and
                    // the pressed icon, in that order, which is not the order the locals are
                    // declared in.
                    val accentBackground = ColorTokens.accentBackground()
                    val accentIcon = ColorTokens.accentIcon()
                    val accentBackgroundPressed = ColorTokens.accentBackgroundPressed()
                    val accentIconPressed = ColorTokens.accentIconPressed()
                    IconSquircleModel(
                        iconPainter,
                        DefaultViennaSquircleColors(accentBackground, accentBackgroundPressed, accentIcon, accentIconPressed),
                        null,
                    )
                }

                // The icon value itself is drawn as text inside the squircle. It uses the same
                // accent color set, in the same argument order, as the resource-icon branch.
                HistoryIconType.Letters -> {
                    val accentBackground = ColorTokens.accentBackground()
                    val accentIcon = ColorTokens.accentIcon()
                    val accentBackgroundPressed = ColorTokens.accentBackgroundPressed()
                    val accentIconPressed = ColorTokens.accentIconPressed()
                    TextSquircleModel(
                        model.icon.value,
                        DefaultViennaSquircleColors(accentBackground, accentBackgroundPressed, accentIcon, accentIconPressed),
                        null,
                    )
                }

                else -> iconSquircleModel(ViennaIconIds.vienna_icon_more_hor)
            }
        // Start padding is 0 because the Row already adds 24 dp on both sides. The 16 dp end
        // padding separates the amount from the selection indicator. weight(1f) gives the cell all
        // the width the indicator does not take.
        GarroVo(
            contentCellStart = squircleModel,
            contentMain =
                ViennaCellMainContent(
                    ViennaCellTitle(model.title),
                    null,
                ),
            contentCellEnd =
                GarroVoEndContent(
                    MaxLinesText(model.amountLabel),
                ),
            modifier = Modifier.weight(1f),
            measures =
                GarroVoDefaults.measures(
                    padding = GarroVoDefaults.measures().padding
                        .copy(
                            start = 0.dp,
                            end = 16.dp,
                        ),
                ),
        )
        // Shows model.isSelected as it arrives in state. The mark changes only after the view
        // model sends a state with a different value.
        SelectionIndicator(true, model.isSelected)
    }
}
