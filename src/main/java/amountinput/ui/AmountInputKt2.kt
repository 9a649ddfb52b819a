/*
 * Connects the amount-input view model to a Compose screen and lays out that screen.
 * amountInputScreen turns the view model's LiveData into a state value and sends user events back
 * as view-model calls. Commands from viewModel.commands go into a local shared flow.
 * amountInputContent draws the state through a custom Layout keyed by layout ids.
 * showErrorCommandEffect collects that flow and announces the error text, so the screen and its
 * content must share one remembered flow instance.
 */
package amountinput.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import torretec.R
import commandsui.observeCommands
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.telvoro.torretec.presentation.model.amountinput.AmountInputViewState
import ru.telvoro.core.mvvm.command.CommandsFlow
import text.ViennaText
import theme.ColorTokens
import theme.LocalViennaTypography
import app.amountinput.flow.AmountInputViewModel

@Composable
internal fun amountInputScreen(
    viewModel: AmountInputViewModel,
    modifier: Modifier
) {
    // Until the LiveData delivers a value, AmountInputViewState.initial is drawn, so the content
    // always has a state to render.
    val state = viewModel.state().observeAsState(AmountInputViewState.initial)
    // Remembered so the same flow survives recomposition. With no replay and one extra slot,
    // tryEmit never suspends. If a second command arrives before the collector takes the first,
    // the older one is dropped, and commands emitted while nothing collects are lost.
    val shared = remember {
        MutableSharedFlow<Any>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    }
    val value = state.value
    val showError = shared.asSharedFlow()

    amountInputContent(
        state = value,
        onSelectionChange = { viewModel.handleViewEvent(it) },
        showErrorCommand = showError,
        onFocusChanged = { viewModel.publishState(it) },
        onSwapCurrenciesClick = { viewModel.swapCurrenciesClick() },
        onTooltipDismissed = { viewModel.dismissTooltip() },
        modifier = modifier
    )

    // Wrapped once per composition; each command the view model sends is forwarded into the shared
    // flow for showErrorCommandEffect to pick up.
    val commands = remember { CommandsFlow(viewModel.commands) }
    observeCommands(commands) { command -> shared.tryEmit(command) }
}

@Composable
fun amountInputContent(
    state: AmountInputViewState,
    onSelectionChange: (Int) -> Unit,
    showErrorCommand: SharedFlow<Any>,
    onFocusChanged: (Boolean) -> Unit,
    onSwapCurrenciesClick: () -> Unit,
    onTooltipDismissed: () -> Unit,
    modifier: Modifier
) {
    val helperTopPadding = dimensionResource(R.dimen.app_forms_amountinput_helper_text_padding_top)
    val firstAmount = state.amountFirst
    val secondAmount = state.amountSecond
    // When neither amount is editable, selection changes go to a no-op lambda instead of the view
    // model.
    val selectionListener: (Int) -> Unit =
        if (state.isFirstAmountEditable || state.isSecondAmountEditable) onSelectionChange else { _ -> }
    val hasError = state.errorText.isNotEmpty()

    // The helper gets the dimension-resource top gap only when subText has a non-whitespace
    // character; otherwise it sits directly under the amount row.
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        // Children carry layout ids so AmountInputMeasurePolicy can find them by id rather than by
        // order. The policy receives the same 24.dp bar height given to HelperWithTooltip, and it
        // is remembered once.
        Layout(
            content = {
                AmountInputRow(
                    amountFirst = firstAmount,
                    amountSecond = secondAmount,
                    isFirstAmountEditable = state.isFirstAmountEditable,
                    isSecondAmountEditable = state.isSecondAmountEditable,
                    switchIcon = state.multicurrencyModeCenterIconResId,
                    isError = hasError,
                    onSelectionChange = selectionListener,
                    tooltip = state.tooltip,
                    showErrorCommand = showErrorCommand,
                    onFocusChanged = onFocusChanged,
                    onSwapCurrenciesClick = onSwapCurrenciesClick,
                    onTooltipDismissed = onTooltipDismissed,
                    modifier = Modifier.layoutId("amountFieldContainerLayoutId"),
                    isCurrentlyFirstEditable = state.isFirstFocused
                )

                subText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 0.dp)
                        .layoutId("subTextContentLayoutId"),
                    text = state.subText
                )

                HelperWithTooltip(
                    content = state.helperContent,
                    tooltip = state.tooltip,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            top = if (state.subText.isBlank()) 0.dp else helperTopPadding,
                            end = 16.dp
                        )
                        .layoutId("helperContentLayoutId"),
                    errorText = state.errorText,
                    barHeight = 24.dp,
                    onTooltipDismissed = onTooltipDismissed
                )

                if (state.carouselItems.items.isNotEmpty()) {
                    // With no carousel items this child is not emitted at all, so the measure
                    // policy gets no child tagged carouselContainerLayoutId.
                    carousel(
                        carouselItems = state.carouselItems,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = dimensionResource(R.dimen.app_forms_amountinput_carousel_padding_top))
                            .layoutId("carouselContainerLayoutId")
                    )
                }
            },
            measurePolicy = remember { AmountInputMeasurePolicy(24.dp, helperTopPadding) }
        )
    }

    // The amounts are passed only as effect keys, so editing either one restarts the announcement
    // effect.
    showErrorCommandEffect(state.errorText, showErrorCommand, state.amountFirst.amount, state.amountSecond?.amount)
}

@Composable
private fun showErrorCommandEffect(
    errorText: String,
    showErrorCommand: SharedFlow<Any>,
    firstText: String,
    secondText: String?
) {
    val context = LocalContext.current

    // Keyed on Unit, so a single collector lives as long as this composable stays in composition
    // and is not restarted when the error or amounts change. Each command goes to
    // showErrorFeedback.
    LaunchedEffect(Unit) {
        showErrorCommand.collect { command -> showErrorFeedback(context, command) }
    }

    // Relaunches whenever the error text or either amount string changes, so an unchanged error is
    // announced again after each edit; a null second amount is just another key value.
    LaunchedEffect(errorText, firstText, secondText) {
        announceError(context, errorText)
    }
}

@Composable
private fun subText(modifier: Modifier, text: String) {
    // For empty text no node is emitted, so its padding and layout id disappear with it.
    if (text.isNotEmpty()) {
        ViennaText(
            text = text,
            modifier = modifier,
            color = ColorTokens.secondaryText,
            textAlign = TextAlign.Center,
            style = LocalViennaTypography.current.b2Regular
        )
    }
}
