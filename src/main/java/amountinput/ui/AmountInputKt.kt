/*
 * Draws a row of two amount fields with a swap icon between them, wrapped in a tooltip anchored to
 * the row. AmountInputRow hands AmountInputLayout to TooltipBox. AmountInputLayout measures the
 * children from AmountInputFields, and each AmountField picks either an editable field with a
 * blinking cursor or plain auto-sized text. The editable path keeps the previous formatted amount
 * and cursor in remembered state and derives the new cursor from them on every composition. It
 * reports that cursor through onSelectionChange with grouping separators left out of the count.
 */
package amountinput.ui

import amount.fractionLength
import amount.hasFraction
import amount.integerPart
import amount.normalizeAmount
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import torretec.R
import command.ErrorCommand
import fonts.R as FontsR
import ru.telvoro.torretec.presentation.model.amountinput.AmountInputViewState
import ru.telvoro.uiext.NumberFormats
import theme.ColorTokens as AppTheme
import tooltip.TooltipBox
import tooltip.model.TooltipAlignment
import tooltip.model.TooltipContent
import tooltip.model.TooltipPlacement
import tooltip.model.TooltipPosition
import kotlin.math.max

/** Blinking animation of the amount cursor: visible for the first half of a second, hidden for the second. */
val CursorBlinkAnimation: InfiniteRepeatableSpec<Float> = infiniteRepeatable(
    animation = keyframes {
        // The one-millisecond gap between the keyframes at 499 and 500 makes the cursor jump from
        // shown to hidden instead of fading, and holding 0 until 999 fills out the 1000 ms cycle.
        durationMillis = 1000
        1f at 0
        1f at 499
        0f at 500
        0f at 999
    }
)

/**
 * The tooltip shows below the middle of the row, and only when the tooltip state is an
 * AmountTooltip with non-empty text; dismissing it calls onTooltipDismissed.
 */
@Composable
fun AmountInputRow(
    amountFirst: AmountInputViewState.InputEditTextState,
    amountSecond: AmountInputViewState.InputEditTextState,
    isFirstEditable: Boolean,
    isSecondEditable: Boolean,
    swapIcon: Int,
    isError: Boolean,
    onSelectionChange: (Int) -> Unit,
    tooltip: AmountInputViewState.AmountInputTooltip?,
    showErrorCommand: ErrorCommand,
    onFocusChanged: (Boolean) -> Unit,
    onSwapCurrenciesClick: () -> Unit,
    onTooltipDismissed: () -> Unit,
    modifier: Modifier,
    isFirstSelected: Boolean
) {
    // Passed to TooltipBox as its content, so the tooltip is positioned against the amount row.
    val anchor: @Composable () -> Unit = {
        AmountInputLayout(
            amountFirst = amountFirst,
            amountSecond = amountSecond,
            isFirstEditable = isFirstEditable,
            isSecondEditable = isSecondEditable,
            swapIcon = swapIcon,
            isError = isError,
            isFirstSelected = isFirstSelected,
            onSelectionChange = onSelectionChange,
            onFocusChanged = onFocusChanged,
            showErrorCommand = showErrorCommand,
            onSwapCurrenciesClick = onSwapCurrenciesClick
        )
    }
    Box(
        modifier = modifier
    ) {
        // A null tooltip or any other tooltip subtype gives a null title and an empty text, which
        // keeps isVisible false.
        val title = (tooltip as? AmountInputViewState.AmountInputTooltip.AmountTooltip)?.title
        val text = (tooltip as? AmountInputViewState.AmountInputTooltip.AmountTooltip)?.text ?: ""
        TooltipBox(
            tooltip = TooltipContent(text = text, title = title),
            position = TooltipPosition(TooltipPlacement.Bottom, TooltipAlignment.Middle),
            isVisible = text.isNotEmpty(),
            onDismiss = onTooltipDismissed,
            content = anchor
        )
    }
}

/**
 * Single-line amount text that shrinks its font until the text fits the available width.
 */
@Composable
private fun AutoSizeAmountText(
    text: String,
    isPlaceholder: Boolean,
    isError: Boolean,
    modifier: Modifier,
    textModifier: Modifier = Modifier,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    showErrorCommand: ErrorCommand,
    isSelected: Boolean,
    isPaired: Boolean
) {
    Box(
        modifier = modifier.composed {
            // Shakes the selected amount when an error is shown
            val shakeOffset = remember { Animatable(0f) }
            // Keyed on the command and the text, so a new error command instance or changed text
            // restarts the shake; only the selected field in an error state moves.
            LaunchedEffect(showErrorCommand, text) {
                if (isSelected && isError) {
                    // Starting at 0 with a velocity of 2000 and a target of 0 makes the
                    // high-bouncy spring overshoot and swing back and forth around the resting
                    // position before it settles.
                    shakeOffset.animateTo(
                        targetValue = 0f,
                        animationSpec = spring(dampingRatio = Spring.DampingRatioHighBouncy),
                        initialVelocity = 2000f
                    )
                }
            }
            Modifier.graphicsLayer { translationX = shakeOffset.value }
        }
    ) {
        // Placeholder text and unselected fields use the secondary color.
        val textColor = if (!isPlaceholder && isSelected) {
            AppTheme.textPrimary
        } else {
            AppTheme.textSecondary
        }
        // The dimension's dp value is reused as an sp value, so the base font size comes from
        // resources and depends on whether the field is one of a pair.
        val fontSize = dimensionResource(
            if (isPaired) R.dimen.app_forms_amountinput_edit_text_size_paired
            else R.dimen.app_forms_amountinput_edit_text_size_single
        ).value.sp
        // Keyed only on text, so each new text restarts the shrinking from the full base size.
        var textStyle by remember(text) {
            mutableStateOf(
                TextStyle(
                    color = textColor,
                    fontSize = fontSize,
                    fontFamily = FontFamily(Font(FontsR.font.navigo_light)),
                    textAlign = TextAlign.Center
                )
            )
        }
        // Reset whenever the font size changes, so layouts that overflow along the way are never
        // drawn; only the first size that fits becomes visible.
        var readyToDraw by remember(textStyle.fontSize) { mutableStateOf(false) }
        BasicText(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .then(textModifier)
                .drawWithContent { if (readyToDraw) drawContent() }
                .testTag("amount_text"),
            style = textStyle,
            onTextLayout = { result ->
                if (result.didOverflowWidth) {
                    // Each overflowing layout cuts the size by 10% and triggers another layout
                    // pass, for example 32sp, then 28.8sp, then 25.92sp, until the text fits on
                    // one line.
                    textStyle = textStyle.copy(fontSize = textStyle.fontSize * 0.9f)
                } else {
                    readyToDraw = true
                }
                onTextLayout(result)
            },
            maxLines = 1
        )
    }
}

/**
 * Editable amount: keeps the cursor position in sync with the formatted amount and reports
 * the cursor position without grouping separators.
 */
@Composable
private fun AmountInputField(
    onSelectionChange: (Int) -> Unit,
    modifier: Modifier,
    amount: String,
    currency: String,
    isAmountShown: Boolean,
    text: String,
    isError: Boolean,
    showErrorCommand: ErrorCommand,
    isSelected: Boolean,
    onClick: () -> Unit,
    isPaired: Boolean
) {
    // These outlive recompositions so the next composition can compare the new formatted amount
    // with the old one and move the cursor to match.
    var prevAmount by remember { mutableStateOf("") }
    val prevCursor = remember { mutableIntStateOf(0) }
    // Reset to Rect.Zero whenever the amount changes, so no cursor is drawn until the next text
    // layout reports a rect for the new text.
    val cursorRect = remember(amount) { mutableStateOf(Rect.Zero) }
    // The currency and the space before it follow the amount
    val suffixLength = remember(currency) { currency.length + 1 }

    // Runs during composition, so the cursor is recomputed and reported through onSelectionChange
    // on every recomposition, not only when the amount changes.
    val cursor = calculateCursorPosition(prevAmount, amount, prevCursor.intValue, isAmountShown, suffixLength)
    onSelectionChange(toUngroupedCursor(amount, cursor, isAmountShown))
    // Stored as the baseline for the next composition; taps also write prevCursor, so a cursor
    // placed by a tap becomes the base for the next edit.
    prevAmount = amount
    prevCursor.intValue = cursor

    AmountTextField(
        text = text,
        isPlaceholder = !isAmountShown,
        cursorRect = cursorRect.value,
        cursor = cursor,
        textLength = text.length - suffixLength,
        isError = isError,
        onCursorChange = { prevCursor.intValue = it },
        onCursorRectChange = { cursorRect.value = it },
        modifier = modifier,
        showErrorCommand = showErrorCommand,
        isSelected = isSelected,
        onClick = onClick,
        isPaired = isPaired
    )
}

/**
 * Moves the previous cursor by the change in length so it keeps its distance from the end of the
 * amount. Example: "100 USD" becomes "1 000 USD" with the cursor at 3; the suffix length is 4, so
 * the cursor becomes 3 + (9 - 7) = 5, which the clamp allows because it is at most 9 - 4.
 */
private fun calculateCursorPosition(
    prevAmount: String,
    amount: String,
    prevCursor: Int,
    isAmountShown: Boolean,
    suffixLength: Int
): Int {
    val prevLength = prevAmount.length
    val newLength = amount.length
    var cursor = prevCursor
    if (isAmountShown && amount.isNotEmpty()) {
        // The first non-empty amount puts the cursor right after the last digit, before the
        // currency suffix.
        if (prevAmount.isEmpty() && amount.isNotEmpty()) {
            cursor = newLength - suffixLength
        } else if (prevLength < newLength) {
            cursor = newLength - prevLength + cursor
        } else if (prevLength > newLength) {
            cursor -= prevLength - newLength
        }
    } else {
        // A placeholder or an empty amount always resets the cursor to the start.
        cursor = 0
    }
    // The upper bound leaves out the space and the currency, and max(0, …) keeps the range valid
    // when the amount is shorter than the suffix.
    return cursor.coerceIn(0, max(0, amount.length - suffixLength))
}

/**
 * Subtracts the grouping separators that come before the cursor. For example, with ',' as the
 * separator, "1,000 USD" with the cursor at 5 reports 4. The clamp in calculateCursorPosition
 * keeps the cursor within the substring range.
 */
private fun toUngroupedCursor(amount: String, cursor: Int, isAmountShown: Boolean): Int {
    if (!isAmountShown) return cursor
    val beforeCursor = amount.substring(0, cursor)
    val groupingSeparator = NumberFormats.amountFormat(true).decimalFormatSymbols.groupingSeparator
    val separatorCount = beforeCursor.count { it == groupingSeparator }
    return cursor - separatorCount
}

/**
 * Amount text with a blinking cursor; taps move the cursor, a tap on an unselected placeholder selects the field.
 */
@Composable
private fun AmountTextField(
    text: String,
    isPlaceholder: Boolean,
    cursorRect: Rect,
    cursor: Int,
    textLength: Int,
    isError: Boolean,
    onCursorChange: (Int) -> Unit,
    onCursorRectChange: (Rect) -> Unit,
    modifier: Modifier,
    showErrorCommand: ErrorCommand,
    isSelected: Boolean,
    onClick: () -> Unit,
    isPaired: Boolean
) {
    // Keeps the latest layout so taps can be mapped to character offsets.
    val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    // pointerInput is keyed on Unit and keeps the tap handler from its first composition, so the
    // handler has to read the current digit length through this state.
    val currentTextLength = rememberUpdatedState(textLength)
    // The cursor is drawn only for the selected field and only once a layout has reported its
    // rect.
    val cursorModifier = if (cursorRect != Rect.Zero && isSelected) {
        Modifier.composed {
            val alpha by rememberInfiniteTransition().animateFloat(
                initialValue = 1f,
                targetValue = 0f,
                animationSpec = CursorBlinkAnimation
            )
            val cursorColor = AppTheme.textPrimary
            Modifier.drawWithContent {
                drawContent()
                // A 2 dp vertical line at the left edge of the cursor rect, with alpha following
                // the blink keyframes.
                drawLine(
                    color = cursorColor,
                    start = Offset(cursorRect.left, cursorRect.top),
                    end = Offset(cursorRect.left, cursorRect.bottom),
                    strokeWidth = 2.dp.toPx(),
                    alpha = alpha
                )
            }
        }
    } else {
        Modifier
    }
    // Converts the tap point to a character offset, clamped to the digits so the cursor cannot
    // land inside the currency suffix, and stores it as the new cursor and rect before calling
    // onClick.
    val onTap: (Offset) -> Unit = { offset ->
        textLayoutResult.value?.let { layout ->
            val position = layout.getOffsetForPosition(offset)
                .coerceIn(0, max(0, currentTextLength.value))
            onCursorChange(position)
            onCursorRectChange(layout.getCursorRect(position))
        }
        onClick()
    }
    // Shown amounts take taps that position the cursor; an unselected placeholder only selects the
    // field; a selected placeholder ignores clicks.
    val clickModifier = if (!isPlaceholder) {
        Modifier.pointerInput(Unit) { detectTapGestures(onTap = onTap) }
    } else if (!isSelected) {
        Modifier.clickable { onClick() }
    } else {
        Modifier
    }
    // The cursor rect is recomputed from the cursor index on every layout pass, including each
    // shrink step, so the line follows the current font size.
    AutoSizeAmountText(
        text = text,
        isPlaceholder = isPlaceholder,
        isError = isError,
        modifier = modifier.then(clickModifier),
        textModifier = cursorModifier,
        onTextLayout = { result ->
            textLayoutResult.value = result
            onCursorRectChange(result.getCursorRect(cursor))
        },
        showErrorCommand = showErrorCommand,
        isSelected = isSelected,
        isPaired = isPaired
    )
}

@Composable
private fun AmountInputLayout(
    amountFirst: AmountInputViewState.InputEditTextState,
    amountSecond: AmountInputViewState.InputEditTextState,
    isFirstEditable: Boolean,
    isSecondEditable: Boolean,
    swapIcon: Int,
    isError: Boolean,
    isFirstSelected: Boolean,
    onSelectionChange: (Int) -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    showErrorCommand: ErrorCommand,
    onSwapCurrenciesClick: () -> Unit
) {
    Layout(
        content = {
            AmountInputFields(
                amountFirst = amountFirst,
                amountSecond = amountSecond,
                isFirstEditable = isFirstEditable,
                isSecondEditable = isSecondEditable,
                swapIcon = swapIcon,
                isError = isError,
                isFirstSelected = isFirstSelected,
                onSelectionChange = onSelectionChange,
                onFocusChanged = onFocusChanged,
                showErrorCommand = showErrorCommand,
                onSwapCurrenciesClick = onSwapCurrenciesClick
            )
        },
        modifier = Modifier.padding(horizontal = 8.dp),
        measurePolicy = remember {
            // Tallest height seen so far, so the row keeps its height while the amount font shrinks
            var rowHeight = 0
            // The swap icon is measured at its natural size, and the rest of the width is split
            // equally between the two fields. Example: with a width of 300 and an icon 24 wide,
            // each field is 138 wide and the icon is placed at x = 138. first { } throws if a
            // layoutId differs from the ids set in AmountInputFields.
            MeasurePolicy { measurables, constraints ->
                val chevron = measurables.first { it.layoutId == "chevronIconId" }
                    .measure(constraints.copy(minWidth = 0, minHeight = 0))
                val fieldWidth = max(0, (constraints.maxWidth - chevron.width) / 2)
                val fieldConstraints = Constraints.fixedWidth(fieldWidth)
                val first = measurables.first { it.layoutId == "firstAmountFieldId" }.measure(fieldConstraints)
                val second = measurables.first { it.layoutId == "secondAmountFieldId" }.measure(fieldConstraints)
                // rowHeight is remembered across measurements and only grows, so shrinking the
                // font never makes the row shorter; each child is centered vertically within it.
                rowHeight = maxOf(rowHeight, first.height, second.height, chevron.height)
                layout(constraints.maxWidth, rowHeight) {
                    first.placeRelative(0, (rowHeight - first.height) / 2)
                    chevron.placeRelative(fieldWidth, (rowHeight - chevron.height) / 2)
                    second.placeRelative(fieldWidth + chevron.width, (rowHeight - second.height) / 2)
                }
            }
        }
    )
}

@Composable
private fun AmountInputFields(
    amountFirst: AmountInputViewState.InputEditTextState,
    amountSecond: AmountInputViewState.InputEditTextState,
    isFirstEditable: Boolean,
    isSecondEditable: Boolean,
    swapIcon: Int,
    isError: Boolean,
    isFirstSelected: Boolean,
    onSelectionChange: (Int) -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    showErrorCommand: ErrorCommand,
    onSwapCurrenciesClick: () -> Unit
) {
    // Updated by the click callbacks until the next recomposition brings the new selection
    var firstSelected = isFirstSelected
    // Fixed for this composition, unlike firstSelected, which the click handlers change.
    val isSecondSelected = !isFirstSelected
    // A read-only first field is always drawn as selected. Its selection reports depend on
    // firstSelected, which the lambda reads when it runs.
    AmountField(
        state = amountFirst,
        isEditable = isFirstEditable,
        isError = isError,
        onSelectionChange = { if (firstSelected) onSelectionChange(it) },
        showErrorCommand = showErrorCommand,
        modifier = Modifier.layoutId("firstAmountFieldId"),
        isSelected = !isFirstEditable || isFirstSelected,
        onClick = {
            if (isSecondSelected) {
                // Updating the local flag stops a repeated tap before recomposition from calling
                // onFocusChanged again.
                firstSelected = true
                onFocusChanged(true)
            }
        },
        isPaired = true
    )
    val swapPainter = painterResource(swapIcon)
    val chevronTint = ColorFilter.tint(AppTheme.textSecondary)
    Image(
        painter = swapPainter,
        contentDescription = null,
        modifier = Modifier
            .layoutId("chevronIconId")
            .clickable(onClick = onSwapCurrenciesClick),
        colorFilter = chevronTint
    )
    // When only the first field is editable, the second never looks selected; when the second is
    // read-only otherwise, it always does; when it is editable, it follows the selection.
    val isSecondActive = if (isFirstEditable && !isSecondEditable) false else if (!isSecondEditable) true else isSecondSelected
    AmountField(
        state = amountSecond,
        isEditable = isSecondEditable,
        isError = isError,
        onSelectionChange = { if (isSecondSelected) onSelectionChange(it) },
        showErrorCommand = showErrorCommand,
        modifier = Modifier.layoutId("secondAmountFieldId"),
        isSelected = isSecondActive,
        onClick = {
            if (firstSelected) {
                // Calls onFocusChanged(false) only if the first field was selected, which hands
                // focus to the second field.
                firstSelected = false
                onFocusChanged(false)
            }
        },
        isPaired = true
    )
}

@Composable
private fun AmountField(
    state: AmountInputViewState.InputEditTextState,
    isEditable: Boolean,
    isError: Boolean,
    onSelectionChange: (Int) -> Unit,
    showErrorCommand: ErrorCommand,
    modifier: Modifier = Modifier,
    isSelected: Boolean = true,
    onClick: () -> Unit = {},
    isPaired: Boolean
) {
    // An empty hint means the formatted amount is shown with a cursor; a non-empty hint is shown
    // in its place as a placeholder.
    val formattedAmount = formatAmount(state.amount, state.currency)
    val hint = state.hint.ifEmpty { formattedAmount }
    if (isEditable) {
        AmountInputField(
            onSelectionChange = onSelectionChange,
            modifier = modifier,
            amount = formattedAmount,
            currency = state.currency,
            isAmountShown = state.hint.isEmpty(),
            text = hint,
            isError = isError,
            showErrorCommand = showErrorCommand,
            isSelected = isSelected,
            onClick = onClick,
            isPaired = isPaired
        )
    } else {
        AutoSizeAmountText(
            text = hint,
            isPlaceholder = state.hint.isNotEmpty(),
            isError = isError,
            modifier = modifier,
            showErrorCommand = showErrorCommand,
            isSelected = isSelected,
            isPaired = isPaired
        )
    }
}

/**
 * Formats the raw amount with grouping and the locale decimal separator, followed by the currency.
 */
private fun formatAmount(amount: String?, currency: String): String =
    normalizeAmount(amount)?.let { normalized ->
        val decimalSeparator = NumberFormats.amountFormat(true).decimalFormatSymbols.decimalSeparator
        // A null result from normalizeAmount formats to an empty string. The integer part comes
        // from the grouped, formatted number, while the fraction digits are copied from the
        // normalized input as typed. The separator depends on hasFraction and the digits on
        // fractionLength, so a separator can appear with no digits after it.
        val fraction = if (fractionLength(normalized) > 0) normalized.substringAfterLast('.') else ""
        val separator: Any = if (hasFraction(normalized)) decimalSeparator else ""
        val value = NumberFormats.parseAmount(normalized)
        val formatted = NumberFormats.amountFormat(true).format(value)
        integerPart(formatted, decimalSeparator) + separator + fraction + " " + currency
    } ?: ""
