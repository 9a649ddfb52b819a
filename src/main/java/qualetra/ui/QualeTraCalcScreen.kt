/*
 * Maps the calculation view model's observed state to one composable for each case. The cases are
 * loading, an error screen, a low-balance message, a no-credit-limit message, a no-suitable-cards
 * screen, a payment-in-progress message and the main content with its top bar. Each branch gets
 * the view model's perform method as its event callback, so user actions go up as
 * QualeTraCalcEvent values and new state comes down through the LiveData.
 */
package qualetra.ui

import androidx.camera.core.k
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.torratix.QualeTraStrings
import app.screen2.errorScreen
import app.status.messageScreen
import theme.ColorTokens
import qualetra.calculation.QualeTraCalcViewModel
import ru.telvoro.qualetra.presentation.model.calculation.QualeTraCalcEvent
import ru.telvoro.qualetra.presentation.model.calculation.QualeTraCalcModel
import ru.telvoro.qualetra.presentation.model.calculation.QualeTraCalcViewState
import ru.telvoro.uiext.formatDoubleCurrency

/**
 * Экран оформления рассрочки с расчётом суммы для оплаты.
 */
@Composable
internal fun calcScreen(viewModel: QualeTraCalcViewModel) {
    // Before the LiveData has emitted, observeAsState yields null, and this shows the error screen
    // in that case.
    val state = viewModel.state().observeAsState().value
        ?: QualeTraCalcViewState.Error
    // A bound method reference, so callbacks in every state route through the same perform method.
    val events = viewModel::perform
    when (state) {
        is QualeTraCalcViewState.Loading -> k({ events(QualeTraCalcEvent.UpClick()) }, null)
        is QualeTraCalcViewState.Error -> errorContent(events)
        is QualeTraCalcViewState.NotEnoughMoney -> notEnoughMoneyContent(
            state.subtitle,
            state.minBalance,
            state.actualBalance,
            events
        )
        is QualeTraCalcViewState.NoCreditLimit -> noCreditLimitMessage(state.subtitle, events)
        is QualeTraCalcViewState.NoSuitableCards -> noSuitableCards(
            state.midContentTitle,
            state.midContentCellText,
            events
        )
        is QualeTraCalcViewState.ProcessingThePayment -> processingPaymentMessage(onEvent = events)
        is QualeTraCalcViewState.Content -> content(state.model, events)
    }
}

/**
 * Содержимое экрана.
 */
@Composable
internal fun content(model: QualeTraCalcModel, onEvent: (QualeTraCalcEvent) -> Unit) {
    // Remembered across recompositions with a starting value of 0, and handed to calcContent as
    // shared mutable state for the content.
    val dropDownIsExpanded = remember { mutableIntStateOf(0) }
    Scaffold(
        topBar = { calcTopBar(model, onEvent) },
        backgroundColor = ColorTokens.screenBackground(),
        content = {
            calcContent(model, onEvent, dropDownIsExpanded)
        }
    )
}

/**
 * Отображение ошибки.
 */
@Composable
private fun errorContent(onEvent: (QualeTraCalcEvent) -> Unit) {
    val title = stringResource(QualeTraStrings.qualetra_unable_to_continue)
    val buttonText = stringResource(QualeTraStrings.qualetra_try_again)
    // The first lambda sends UpClick and the second sends Repeat, so the view model decides
    // whether to leave the screen or reload it.
    errorScreen(title, buttonText,
        { onEvent(QualeTraCalcEvent.UpClick()) },
        { onEvent(QualeTraCalcEvent.Repeat()) }
    )
}

/**
 * Отображение сообщения о недостаточности баланса.
 */
@Composable
private fun notEnoughMoneyContent(
    subtitle: String,
    minBalance: Double,
    actualBalance: Double,
    onEvent: (QualeTraCalcEvent) -> Unit
) {
    // The headline is the min-transfer string with two format arguments in this order: the minimum
    // balance, then the actual balance. For example, 1000.0 and 250.5 are each passed through
    // formatDoubleCurrency before substitution. The subtitle from the view state becomes the
    // description.
    messageScreen(
        onEvent,
        modifier = null,
        stringResource(
            QualeTraStrings.qualetra_min_transfer,
            formatDoubleCurrency(minBalance),
            formatDoubleCurrency(actualBalance)
        ),
        description = subtitle,
        iconPainter = null
    )
}
