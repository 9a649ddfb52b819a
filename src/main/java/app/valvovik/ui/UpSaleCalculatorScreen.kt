/*
 * Renders the up-sale loan calculator as one vertically scrolling column, with the slider section,
 * a row for each condition, and fixed bottom padding, all driven by UpSaleCalculatorViewModel
 * state. bindCalculator collects the view model's state and passes viewModel::perform as the
 * single event sink. Every slider callback and condition tap becomes a
 * LoanAppUpSaleCalculatorEvent. A long-lived effect watches the scroll container's interaction
 * source and sends a ScrollingProcessChanged event whenever the combined interaction flag changes,
 * together with the current focus manager.
 */
package app.valvovik.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import calculator.SlidersSection
import app.ui.colors.SquircleCell
import app.ui.colors.SquircleIconModel
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import celldefaults.ListItemStyle
import app.resources8.ViennaIconIds
import kotlinx.coroutines.flow.collectLatest
import ru.telvoro.syridor.presentation.model.LoanAppUpSaleCalculatorEvent
import ru.telvoro.syridor.presentation.model.LoanAppUpSaleCalculatorState
import app.squircle.compose.DefaultViennaSquircleColors
import theme.ColorTokens
import app.signing.loan.UpSaleCalculatorViewModel

/**
 * Nothing is drawn while the collected state is null; each new non-null state recomposes the whole
 * calculator.
 */
@Composable
fun bindCalculator(viewModel: UpSaleCalculatorViewModel) {
    viewModel.state().collectAsState().value?.let {
        calculatorContent(it, viewModel::perform)
    }
}

@Composable
private fun calculatorContent(
    state: LoanAppUpSaleCalculatorState,
    onEvent: (LoanAppUpSaleCalculatorEvent) -> Unit
) {
    // The scroll state is remembered so the position survives recomposition. Its interactionSource
    // supplies the four flags below.
    val scrollState = rememberScrollState()
    val interactionSource = scrollState.interactionSource
    val isDragged = interactionSource.collectIsDraggedAsState()
    val isFocused = interactionSource.collectIsFocusedAsState()
    val isHovered = interactionSource.collectIsHoveredAsState()
    val isPressed = interactionSource.collectIsPressedAsState()
    val focusManager = LocalFocusManager.current
    // The Unit key starts the effect once per entry into composition, so it keeps the onEvent and
    // focusManager it first captured. snapshotFlow emits the initial value (false) and then only
    // on changes. For example, a press followed by a drag sends true once, and sends false only
    // after both have ended.
    LaunchedEffect(Unit) {
        // Any interaction with the scrollable content counts as scrolling
        snapshotFlow {
            isDragged.value || isFocused.value || isHovered.value || isPressed.value
        }.collectLatest(scrollingEffect(onEvent, focusManager))
    }

    // The column scrolls through scrollState, the same state whose interactions drive the effect
    // above.
    Column(modifier = Modifier.verticalScroll(scrollState)) {
        // The lambdas are positional, and each one maps a single calculator callback to its event,
        // so their order must match the parameter order of SlidersSection.calculator.
        SlidersSection.calculator(
            state.calculatorModel,
            { onEvent(LoanAppUpSaleCalculatorEvent.Amount(it)) },
            { onEvent(LoanAppUpSaleCalculatorEvent.Term(it)) },
            { onEvent(LoanAppUpSaleCalculatorEvent.Sliders) },
            { onEvent(LoanAppUpSaleCalculatorEvent.Rate(it)) },
            { onEvent(LoanAppUpSaleCalculatorEvent.Period) },
            { onEvent(LoanAppUpSaleCalculatorEvent.Payment(it)) },
            { onEvent(LoanAppUpSaleCalculatorEvent.Insurance(it)) },
            { onEvent(LoanAppUpSaleCalculatorEvent.Submit) },
            { onEvent(LoanAppUpSaleCalculatorEvent.Back(it)) },
            { onEvent(LoanAppUpSaleCalculatorEvent.Close) }
        )

        // Each condition becomes one row. A non-null subtitle selects the description-first
        // layout, and otherwise the row shows only the title.
        for (condition in state.conditions) {
            SquircleCell(
                squircle = SquircleIconModel(
                    model = painterResource(condition.iconResId),
                    defaultColors = DefaultViennaSquircleColors(
                        ColorTokens.backgroundSecondary(),
                        ColorTokens.iconPrimary(),
                        ColorTokens.iconSecondary(),
                        ColorTokens.badgeBackground()
                    )
                ),
                leftSideContent = if (condition.subtitle != null) {
                    DescriptionFirstContent(
                        description = TextValue(condition.subtitle),
                        title = TextValue(condition.title)
                    )
                } else {
                    TitleFirstContent(
                        TextValue(condition.title),
                        null
                    )
                },
                // The chevron is always composed, but shown only for clickable conditions
                rightContent = IconContent(
                    null,
                    painterResource(ViennaIconIds.vienna_icon_chevron)
                ).takeIf { condition.isClickable },
                modifier = Modifier
                    .clickable {
                        // The tap sends the tapped condition's itemType.
                        onEvent(
                            LoanAppUpSaleCalculatorEvent.ConditionItemClicked(condition.itemType)
                        )
                    }
                    .testTag("loan_up_sale_calculator_condition_item_${condition.itemType.name}"),
                style = ListItemStyle.cellStyle(
                    defaultPadding = PaddingValues(
                        start = 16.dp,
                        top = 12.dp,
                        end = 16.dp,
                        bottom = 12.dp
                    )
                )
            )
        }

        // Leaves 200 dp of empty space after the last row, so it can be scrolled up clear of the
        // bottom edge.
        Spacer(modifier = Modifier.height(200.dp))
    }
}
