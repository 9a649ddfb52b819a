/*
 * Builds the refinance calculator screen in Compose: a scrolling list of loan calculator inputs
 * and condition cells sits under a modal bottom sheet whose visibility follows
 * state.shouldShowOptionPackInformer. User actions leave only as RefinanceCalculatorEvent values
 * passed to onEvent. Closing the sheet content sends OptionPackInformerClosed, and the sheet hides
 * only once the state flag changes away from true. TooltipRow separately renders a title with an
 * optional formatted tooltip above a subtitle.
 */
package refinance.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import loans.calculator.LoanCalculator
import refin.R
import ru.telvoro.refin.presentation.model.RefinanceCalculatorState
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoLeftSideContent
import app.ui.popup.SecureMode
import vienna.R as ViennaR
import vienna.cell.CellLeftIcon
import vienna.cell.ViennaCell
import vienna.cell.content.CellRightIcon
import app.ui.layout.TextValue as CellText
import app.ui.layout.TitleFirstContent as CellTitle
import vienna.cell.content.CellTitleWithDescription
import app.squircle.compose.DefaultViennaSquircleColors
import vienna.shape.BottomSheetShape
import vienna.sheet.BottomSheetSurface
import text.ViennaText
import theme.LocalViennaTypography
import theme.ViennaColors
import vienna.tooltip.ViennaTooltip
import vienna.tooltip.model.TooltipAlignment
import app.tooltip2.TooltipContent
import vienna.tooltip.model.TooltipPosition
import vienna.tooltip.model.TooltipSide

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OptionPackInformer(
    state: RefinanceCalculatorState,
    onEvent: (RefinanceCalculatorEvent) -> Unit
) {
    // Top and bottom padding come from the system bar insets, so neither the list nor the sheet is
    // drawn under the status or navigation bars.
    Box(
        Modifier.fillMaxSize()
            .padding(
                top = WindowInsets.systemBars.asPaddingValues().calculateTopPadding(),
                bottom = WindowInsets.systemBars.asPaddingValues().calculateBottomPadding()
            )
    ) {
        val scope = rememberCoroutineScope()
        // skipHalfExpanded makes show() go straight to the fully expanded sheet instead of
        // stopping at a half-height anchor.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true
        )

        // Opens or hides the informer sheet whenever the state flag changes
        LaunchedEffect(state.shouldShowOptionPackInformer) {
            scope.launch {
                // The comparison with true treats a null flag like false, so a missing value hides
                // the sheet. show() and hide() suspend until their animations finish.
                if (state.shouldShowOptionPackInformer == true) sheetState.show() else sheetState.hide()
            }
        }

        // sheetContent is the informer panel, while the trailing lambda is the screen body shown
        // behind it.
        ModalBottomSheetLayout(
            sheetContent = {
                OptionPackInformerSheet(state) {
                    // The close callback only reports the event upward. Hiding waits for the state
                    // flag to change, which re-runs the LaunchedEffect above.
                    onEvent(RefinanceCalculatorEvent.OptionPackInformerClosed)
                }
            },
            sheetState = sheetState,
            sheetShape = BottomSheetShape,
            sheetBackgroundColor = ViennaColors.surfacePrimary,
        ) {
            // An empty Modifier is passed, so the list gets no size or padding constraints beyond
            // the box insets.
            ConditionsList(state, onEvent, Modifier)
        }
    }
}

@Composable
fun OptionPackInformerSheet(
    state: RefinanceCalculatorState,
    onDismiss: () -> Unit
) {
    BottomSheetSurface {
        OptionPackInformerContent(state = state, onClose = onDismiss)
    }
}


@Composable
fun ConditionsList(
    state: RefinanceCalculatorState,
    onEvent: (RefinanceCalculatorEvent) -> Unit,
    modifier: Modifier
) {
    val scrollState = rememberScrollState()
    // This source receives the drag interactions emitted by verticalScroll below, and the four
    // collected states turn it into Compose state.
    val interactionSource = scrollState.interactionSource
    val isDragged = interactionSource.collectIsDraggedAsState()
    val isFocused = interactionSource.collectIsFocusedAsState()
    val isHovered = interactionSource.collectIsHoveredAsState()
    val isPressed = interactionSource.collectIsPressedAsState()
    val focusManager = LocalFocusManager.current

    // Drops the input focus as soon as the user interacts with the scrolled content
    LaunchedEffect(Unit) {
        // snapshotFlow emits only when the combined boolean changes. Focus is therefore cleared
        // once at the start of each interaction, and the switch back to false does nothing.
        snapshotFlow { isDragged.value || isFocused.value || isHovered.value || isPressed.value }
            .collect { interacting ->
                if (interacting) focusManager.clearFocus()
            }
    }

    Column(
        modifier.verticalScroll(scrollState),
    ) {
        val calcModel = state.calculatorModel

        // The callbacks are positional, so their order must match the LoanCalculator parameters.
        // Swapping two lambdas would send, for example, term changes as payment events. Only
        // amount and payment report focus changes.
        LoanCalculator(
            calcModel,
            { onEvent(RefinanceCalculatorEvent.AmountChanged(it)) },
            { onEvent(RefinanceCalculatorEvent.AmountFocusChanged(it)) },
            { onEvent(RefinanceCalculatorEvent.AmountInfoClicked) },
            { onEvent(RefinanceCalculatorEvent.TermChanged(it)) },
            { onEvent(RefinanceCalculatorEvent.TermInfoClicked) },
            { onEvent(RefinanceCalculatorEvent.PaymentChanged(it)) },
            { onEvent(RefinanceCalculatorEvent.PaymentFocusChanged(it)) },
            { onEvent(RefinanceCalculatorEvent.PaymentInfoClicked) },
            { onEvent(RefinanceCalculatorEvent.IncomeChanged(it)) },
            { onEvent(RefinanceCalculatorEvent.IncomeInfoClicked) },
        )

        // Each condition becomes one cell, placed by position, in list order.
        for (model in state.conditions) {
            val isClickable = model.isClickable
            var itemModifier: Modifier = Modifier
            // A click handler is attached only when the model is clickable and has a non-null
            // itemType. A clickable model with a null itemType still shows its right icon but
            // ignores taps.
            if (isClickable && model.itemType != null) {
                itemModifier = itemModifier.clickable {
                    onEvent(RefinanceCalculatorEvent.ConditionClicked(model))
                }
            }

            val leftPainter = painterResource(model.leftIconResId)
            // The accent pair colours the enabled squircle and the disabled pair colours the
            // disabled one.
            val iconColors = DefaultViennaSquircleColors(
                ViennaColors.surfaceAccent,
                ViennaColors.iconAccent,
                ViennaColors.surfaceDisabled,
                ViennaColors.iconDisabled
            )
            val leftIcon = CellLeftIcon(leftPainter, iconColors, null)
            // A non-null description selects the two-line title and description content. Otherwise
            // only the title is shown.
            val content: GarroVoLeftSideContent = if (model.description != null) {
                CellTitleWithDescription(CellText(model.title), CellText(model.description))
            } else {
                CellTitle(CellText(model.title), null)
            }
            // A null rightIconResId falls back to the chevron. The icon is built for every row,
            // but it is shown only on clickable rows.
            val rightIcon = CellRightIcon(
                null,
                painterResource(model.rightIconResId ?: ViennaR.drawable.vienna_icon_chevron)
            )

            ViennaCell(
                leftIcon,
                content,
                if (model.isClickable) rightIcon else null,
                itemModifier,
            )
        }
    }
}


/**
 * Shows a title that can carry a tooltip, with a subtitle centred below it and 12 dp of horizontal
 * padding.
 */
@Composable
fun TooltipRow(
    title: String,
    subtitle: String,
    modifier: Modifier,
    hint: String?,
    isVisible: Boolean
) {
    var isVisibleInfo by remember { mutableStateOf(isVisible) }

    Column(
        modifier = modifier
            .padding(horizontal = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box {
            // Keying on hint discards and recreates the tooltip whenever the hint text changes, so
            // its internal state does not carry over to a new hint.
            key(hint) {
                ViennaTooltip(
                    content = TooltipContent(
                        text = stringResource(R.string.refin_loans_redesign_calculator_tooltip, hint ?: "")
                    ),
                    position = TooltipPosition(TooltipSide.Top, TooltipAlignment.Middle),
                    isVisible = isVisible && hint != null,
                    secureMode = SecureMode.SecureOff,
                    onDismiss = { isVisibleInfo = false },
                ) {
                    ViennaText(text = title)
                }
            }
        }
        // The subtitle uses the secondary body style from the current theme typography.
        ViennaText(text = subtitle, style = LocalViennaTypography.current.bodySecondary)
    }
}
