/*
 * Builds the Compose UI for a regular replenishment screen. `screen` collects the view model's
 * state, starting from `Skeleton`, and passes it with `perform` as the event sink to
 * `screenContent`. `screenContent` wraps the toolbar, a toast host and the body in a `Scaffold`.
 * `content` stacks a scrolling column with the account section, interval radio list, optional tip
 * and amount field, and pins a save button to the bottom of the enclosing Box. The button's
 * measured height feeds back as bottom padding of the column, so the last items can scroll clear
 * of it.
 */
package app.zennotra

import account.accountFromSection
import amountinput.AmountInput
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import meldalia.R
import button.ActionButton
import button.ButtonModel
import app.ui.layout.TitleFirstContent as CellContent
import cell.CellRadio
import app.ui.layout.TextValue as CellText
import cellview.CellView
import input.InputPaddings
import java.math.BigDecimal
import keyboard.keyboardAsState
import ru.telvoro.meldalia.presentation.model.regular.RegularReplenishmentEvent
import ru.telvoro.meldalia.presentation.model.regular.RegularReplenishmentState
import shimmer.SkeletonButton
import skeleton.SkeletonCell
import style.buttonStyle
import text.AppText
import theme.ColorTokens as AppTheme
import theme.LocalTypography
import tip.InfoTip
import toast.ToastHost
import toast.ToastHostState
import toolbar.rememberToolbarScrollBehavior
import meldalia.replenishment.RegularReplenishmentViewModel

/**
 * Declared on `BoxScope` because `align(Alignment.BottomCenter)` needs a Box parent; the caller's
 * modifier comes first in the chain, so its size listener measures the final button. Only the
 * default style's top and bottom paddings are replaced, with 16dp each.
 */
@Composable
fun BoxScope.saveButton(
    modifier: Modifier,
    isEnabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit
) {
    // `ButtonModel` takes its arguments by position: text, click handler, enabled flag, then
    // loading flag.
    ActionButton(
        model = ButtonModel(stringResource(R.string.meldalia_button_done), onClick, isEnabled, isLoading),
        modifier = modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth()
            .testTag("regular_replenishment_save_btn_tag"),
        style = buttonStyle(paddings = buttonStyle().paddings.copy(top = 16.dp, bottom = 16.dp))
    )
}

@Composable
fun amountField(
    model: RegularReplenishmentState.Content.AmountModel,
    scrollState: ScrollState,
    onAmountChange: (BigDecimal?) -> Unit
) {
    // Read only as a key of the scroll effect below, so showing or hiding the keyboard re-runs it
    // while the field is focused.
    val keyboardState = keyboardAsState()
    val controller = LocalSoftwareKeyboardController.current
    // The same source is handed to `AmountInput`, which lets this function observe the field's
    // focus.
    val source = remember { MutableInteractionSource() }
    val isFocused by source.collectIsFocusedAsState()
    // Remembered so `requestFocus` targets the same node across recompositions.
    val focusRequester = remember { FocusRequester() }
    val modifier = Modifier
        .fillMaxWidth()
        .focusRequester(focusRequester)
        .testTag("regular_replenishment_input_tag")
    // The label is only shown once an amount has been entered.
    val label = if (model.value == null) null else model.label
    // The same `model.label` text serves as placeholder and label, so it moves from inside the
    // empty field to the label once a value exists.
    AmountInput(
        modifier = modifier,
        value = model.value,
        onValueChange = onAmountChange,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { controller?.hide() }),
        interactionSource = source,
        singleLine = true,
        placeholder = model.label,
        label = label,
        showClearIcon = true,
        errorText = model.inputAmountError,
        isError = model.isError,
        paddings = InputPaddings(24.dp)
    )
    // Keeps the field visible while it is focused and the keyboard changes.
    LaunchedEffect(isFocused, keyboardState.value) {
        if (isFocused) {
            // The field is the column's last child, so scrolling to `maxValue` brings it into view
            // above the keyboard.
            scrollState.animateScrollTo(scrollState.maxValue)
        }
    }
    // Keyed on the flag's value, so focus is requested only when it changes to true; a repeated
    // true, false or null does nothing.
    LaunchedEffect(model.isFocusingInput) {
        if (model.isFocusingInput == true) {
            focusRequester.requestFocus()
        }
    }
}

@Composable
fun intervalItem(
    model: RegularReplenishmentState.Content.IntervalModel,
    onClick: () -> Unit
) {
    // The whole cell is the click target, and `selected` exposes the radio state to accessibility
    // and tests.
    val modifier = Modifier
        .clickable(onClick = onClick)
        .semantics { selected = model.isSelected }
        .testTag("regular_replenishment_interval_tag")
    val description = model.description
    CellView(
        CellContent(
            CellText(model.title),
            if (description != null) CellText(description, Int.MAX_VALUE) else null
        ),
        CellRadio(model.isSelected),
        modifier
    )
}

@Composable
fun intervalList(
    list: List<RegularReplenishmentState.Content.IntervalModel>,
    onIntervalClick: (RegularReplenishmentState.Content.IntervalModel) -> Unit
) {
    val title = stringResource(R.string.meldalia_regular_replenishment_interval_title)
    AppText(
        title,
        Modifier
            .padding(horizontal = 24.dp)
            .padding(top = 20.dp, bottom = 4.dp),
        style = LocalTypography.current.title
    )
    // Each lambda captures its own model, so the handler receives the tapped interval; an empty
    // list leaves only the title.
    for (model in list) {
        intervalItem(model) { onIntervalClick(model) }
    }
}

@Composable
fun BoxScope.content(
    content: RegularReplenishmentState.Content,
    onSaveClick: () -> Unit,
    onAmountChange: (BigDecimal?) -> Unit,
    onIntervalClick: (RegularReplenishmentState.Content.IntervalModel) -> Unit,
    onChangeAccountClick: () -> Unit,
    onRetryAccountClick: () -> Unit
) {
    // Height of the pinned save button, reserved as bottom padding of the scrolling column.
    val state: MutableFloatState = remember { mutableFloatStateOf(0.0f) }
    // Shared with `amountField` so it can scroll this column.
    val scrollState = rememberScrollState()
    val density = LocalDensity.current
    // The padding follows `verticalScroll`, so it becomes part of the scrolled content. It is 0
    // until the button is measured; a 168px button at density 3 gives 56dp of extra space at the
    // end.
    val modifier = Modifier
        .fillMaxSize()
        .verticalScroll(scrollState)
        .padding(bottom = with(density) { state.floatValue.toDp() })
    Column(modifier = modifier, verticalArrangement = Arrangement.Top) {
        // Child order sets the on-screen order and keeps the amount field last, which the
        // scroll-to-end in `amountField` depends on.
        accountFromSection(content.accountFrom, onChangeAccountClick, onRetryAccountClick)
        intervalList(content.intervals, onIntervalClick)
        val infoTipText = content.infoTipText
        if (infoTipText != null) {
            InfoTip(
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 16.dp)
                    .testTag("regular_replenishment_tips_tag"),
                text = infoTipText
            )
        }
        amountField(content.amount, scrollState, onAmountChange)
    }
    // Emitted after the column, so it draws on top of it. Each size change writes the height into
    // `state`, which recomposes the column's padding.
    saveButton(
        Modifier.onSizeChanged { state.floatValue = it.height.toFloat() },
        content.isBtnEnabled,
        content.isBtnLoading,
        onSaveClick
    )
}

@Composable
fun screen(
    viewModel: RegularReplenishmentViewModel
) {
    // `Skeleton` is shown until the flow first emits; collection pauses while the lifecycle is
    // below started.
    val value = viewModel.state().collectAsStateWithLifecycle(RegularReplenishmentState.Skeleton).value
    // Every UI event reaches the view model through this single `perform` reference.
    screenContent(value, viewModel::perform)
}

@Composable
fun screenContent(
    state: RegularReplenishmentState,
    onEvent: (RegularReplenishmentEvent) -> Unit
) {
    val scrollBehavior = rememberToolbarScrollBehavior()
    // Remembered so queued toasts survive recomposition; here it is given only to `ToastHost`.
    val toastHostState = remember { ToastHostState() }
    // `nestedScroll` forwards content scrolling to the toolbar's scroll behavior, letting the
    // toolbar react to the body's scroll.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { regularReplenishmentToolbar(state, onEvent, scrollBehavior) },
        snackbarHost = { ToastHost(toastHostState) },
        backgroundColor = AppTheme.backgroundColor
    ) { paddingValues ->
        regularReplenishmentBody(state, onEvent, paddingValues)
    }
}

@Composable
fun skeleton() {
    Column(modifier = Modifier) {
        // Four placeholder cells are shown.
        for (i in 0 until 4) {
            SkeletonCell()
        }
        // The weighted spacer takes the column's leftover height and pushes the placeholder button
        // to the bottom.
        Spacer(Modifier.weight(1.0f))
        SkeletonButton()
    }
}
