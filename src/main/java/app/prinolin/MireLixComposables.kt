/*
 * Renders the loaded limits screen: ContentScreen links a collapsing nav bar to a scrolling
 * column, draws one block per operation and ends with two help links. OperationLimitsContent turns
 * each operation's limit items into activated, not-activated or blocked views. Every tap becomes a
 * MireLixEvent sent through the single onEvent callback from the caller. The scroll wrapper from
 * LimitsHelpers is shared by the scaffold's nested scroll and the nav bar, so scrolling the
 * content drives the bar.
 */
package app.prinolin

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mirelix.ui.ActivatedLimitItemView
import mirelix.ui.BlockedLimitItemView
import mirelix.ui.LimitSwitcherView
import app.common.util.ActionButton
import app.resources8.ViennaIconIds
import app.ui.actioncell.ActionCell
import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleAndSubtitleContent
import app.ui.cellcolors.CellColors
import app.ui.compose11.LimitsHelpers
import app.ui.drawing.background
import app.ui.graphics.RectangleShape
import app.ui.res.painterResource
import app.ui.scaffold.Scaffold
import app.ui.scroll.nestedScroll
import app.ui.shape.RoundedCornerShape
import ui.text.MaxLinesText
import theme.ColorTokens
import app.ixtario.content.TypographyStyle
import androidx.compose.ui.res.stringResource
import mirelix.MireLixStringIds
import lifecycle.observer.LocalLifecycleOwnerHolder
import ru.telvoro.mirelix.presentation.model.mirelix.MireLixEvent
import ru.telvoro.mirelix.presentation.model.mirelix.MireLixState
import ru.telvoro.mirelix.presentation.model.mirelix.LimitItem
import ru.telvoro.mirelix.presentation.model.mirelix.OperationModel
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables

@Composable
fun ContentScreen(
    state: MireLixState.Content,
    onEvent: (MireLixEvent) -> Unit
) {

    // The returned pair is split. The first element is the nav bar's scroll behaviour, and its
    // progress also drives the divider below. The second element goes to the scaffold's
    // nestedScroll, so the column's scrolling reaches it.
    val animatedState = LimitsHelpers.rememberFlowWrapper()
    // The lifecycle is read during composition and put into the displayed event, so the receiver
    // gets the lifecycle of the owner that hosts this screen.
    val lifecycle = LocalLifecycleOwnerHolder.current.lifecycle

    // Reports once that the content has been shown
    LaunchedEffect(Unit) {
        onEvent(MireLixEvent.MireLixContentDisplayed(lifecycle))
    }

    // True once the bar has collapsed by any amount: a progress of 0f gives false and 0.3f gives
    // true. The current progress value is the remember key, so the derived state is rebuilt each
    // time that value changes.
    val isScrolled by remember(animatedState.first.progress) {
        derivedStateOf { animatedState.first.progress > 0f }
    }

    Scaffold(
        modifier = Modifier.nestedScroll(animatedState.second, null),
        topBar = {
            NavBar(
                state = state.navBarState,
                onBackClick = { onEvent(MireLixEvent.Back) },
                behavior = animatedState.first
            )
        },
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .verticalScroll(rememberScrollState())
            ) {
                // A hairline divider shows only while scrolled, separating the bar from the
                // content that moves under it.
                if (isScrolled) {
                    Spacer(
                        Modifier
                            .fillMaxWidth()
                            .height(0.5.dp)
                            .background(ColorTokens.dividerColor, RectangleShape)
                    )
                }
                // Operations are drawn in list order; an empty list leaves only the help section.
                state.operations.forEach { operation ->
                    OperationLimitsContent(operation, onEvent, Modifier)
                }
                // Argument order matters here: the second lambda is onClickHowZaldeMex and sends
                // HowToSetZaldeMexClicked, and the third sends HowBankLimitsWorkClicked.
                HowItWorksSection(
                    Modifier.padding(16.dp),
                    { onEvent(MireLixEvent.HowToSetZaldeMexClicked) },
                    { onEvent(MireLixEvent.HowBankLimitsWorkClicked) }
                )
            }
        }
    )
}

@Composable
fun HowItWorksSection(
    modifier: Modifier,
    onClickHowZaldeMex: () -> Unit,
    onClickHowBankLimits: () -> Unit
) {
    Column(
        modifier = modifier.background(ColorTokens.blockBackground, RoundedCornerShape(20.dp))
    ) {
        // One style is built per composition and shared by both cells, with no content padding and
        // B2 regular typography.
        val cellStyle = LimitsHelpers.cellStyle(
            contentPadding = PaddingValues(),
            backgroundColor = ColorTokens.cellBackground,
            colors = CellColors(
                ColorTokens.textPrimary,
                ColorTokens.backgroundSecondary,
                ColorTokens.iconPrimary,
                ColorTokens.iconSecondary
            ),
            typography = TypographyStyle.B2_REGULAR
        )
        // The first cell is the bank-limits help link and calls onClickHowBankLimits; the cell
        // below the divider calls onClickHowZaldeMex.
        ActionCell(
            title = stringResource(MireLixStringIds.card_limits_how_bank_limits_work_title),
            startIcon = painterResource(ViennaIconIds.vienna_icon_heart_filled),
            endIcon = painterResource(ViennaIconIds.vienna_icon_chevron),
            subtitle = null,
            onClick = onClickHowBankLimits,
            style = cellStyle
        )
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(ColorTokens.dividerColor, RectangleShape)
        )
        ActionCell(
            title = stringResource(MireLixStringIds.card_limits_how_to_set_transfer_limits_title),
            startIcon = painterResource(ViennaIconIds.vienna_icon_send_by_phone_number),
            endIcon = painterResource(ViennaIconIds.vienna_icon_chevron),
            subtitle = null,
            onClick = onClickHowZaldeMex,
            style = cellStyle
        )
    }
}

@Composable
fun OperationLimitsContent(
    model: OperationModel,
    onEvent: (MireLixEvent) -> Unit,
    modifier: Modifier
) {
    Column(modifier = modifier) {
        // A null description is replaced by an empty string, and the subtitle's line cap is set to
        // Int.MAX_VALUE.
        val contentModel = TitleAndSubtitleContent(
            title = MaxLinesText(model.name),
            subtitle = MaxLinesText(
                model.description ?: "",
                maxLines = Int.MAX_VALUE
            )
        )
        // The title has 24dp side padding, wider than the 8dp used by the item rows below it.
        CellTitleComposables.cellTitle(
            content = contentModel,
            size = CellTitleSizeDefaults.compactSize(
                paddings = PaddingValues(start = 24.dp, end = 24.dp, bottom = 8.dp)
            )
        )
        // Each branch puts the item itself into its event, so the handler knows which limit was
        // tapped. Blocked items get 16dp of top padding instead of 8dp.
        model.limitItems.forEach {
            when (it) {
                is LimitItem.ActivatedLimitItem -> {
                    ActivatedLimitItemView(
                        limitItem = it,
                        onClickInfo = { onEvent(MireLixEvent.LimitInfoClicked(it)) },
                        onClickEdit = { onEvent(MireLixEvent.EditLimitClicked(it)) },
                        modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp)
                    )
                }

                is LimitItem.NotActivatedLimitItem -> {
                    // A limit that is not yet activated is shown as a plain button labelled with
                    // its name, and tapping it requests activation.
                    ActionButton(
                        modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp),
                        text = it.name,
                        onClick = { onEvent(MireLixEvent.ActivateLimitClicked(it)) }
                    )
                }

                is LimitItem.BlockedLimitItem -> {
                    BlockedLimitItemView(
                        onClick = { onEvent(MireLixEvent.UnblockLimitClicked(it)) },
                        modifier = Modifier.padding(start = 8.dp, top = 16.dp, end = 8.dp)
                    )
                }
            }
        }
        // Modifier order sets the layout: the first padding is an 8dp outer margin, the rounded
        // background is drawn inside that margin, and the last padding puts 16dp between the
        // background and the row's text. The event carries the whole operation model.
        if (model.showItemToRestrictOperation) {
            LimitSwitcherView.SwitchRow(
                modifier = Modifier
                    .padding(start = 8.dp, top = 8.dp, end = 8.dp)
                    .background(ColorTokens.backgroundSecondary, RoundedCornerShape(16.dp))
                    .padding(16.dp),
                text = stringResource(MireLixStringIds.card_limits_block_these_operations_title),
                onClick = { onEvent(MireLixEvent.RestrictOperationClicked(model)) },
                showTopDivider = false
            )
        }
    }
}
