/*
 * Renders the amount-entry block of the cash order screen. AmountSection derives everything from
 * CashOrderAtmState: the mapper builds the AmountModel from amount, selected currency and the ATM
 * flag, the currency symbol is read from the selection, and the foreign-currency tip is chosen by
 * comparing against RUR. AmountField lays out the input and optional tip, binds a focus requester
 * to the input and requests focus once on entry. Input events are passed back through onEvent
 * unchanged.
 */
package cashorder.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import amount.AmountInput

import app.vienna.tips.ViennaTip

import ru.telvoro.cashorder.presentation.mapper.AmountModelMapper
import ru.telvoro.cashorder.presentation.model.AmountModel
import ru.telvoro.cashorder.presentation.model.CashOrderAtmState
import ru.telvoro.cashorder.presentation.model.CashOrderCurrency

import theme.ColorTokens

import cashorder2.StringIds

@Composable
fun AmountField(amountModel: AmountModel, symbol: String, isShowTip: Boolean, onEvent: (Event) -> Unit) {
    // Remembered so the same requester survives recomposition; the one bound to AmountInput must
    // be the one the effect below calls.
    val focusRequester = remember { FocusRequester() }
    // imePadding lifts the block above the soft keyboard while it is shown.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorTokens.dynamicColorLowerA(), RectangleShape)
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AmountInput(
            item = amountModel,
            symbol = symbol,
            onEvent = onEvent,
            modifier = Modifier.focusRequester(focusRequester),
        )
        // The tip shows only when the caller asks for it, in AmountSection for any currency other
        // than RUR.
        if (isShowTip) {
            ViennaTip(
                modifier = Modifier.padding(16.dp),
                text = stringResource(StringIds.cashorder_foreign_currency_tip),
            )
        }
    }
    // Keyed on Unit, so focus is requested only when the field first enters composition, not on
    // every recomposition; the effect runs after the composition is applied, when the requester is
    // already attached.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

@Composable
fun AmountSection(state: CashOrderAtmState, mapper: AmountModelMapper, onEvent: (Event) -> Unit) {
    // With no selected currency the symbol is an empty string and the tip is still shown, because
    // null is not equal to RUR.
    AmountField(
        mapper.mapToModel(state.amount, state.selectedCurrency, state.isAtmFlag),
        state.selectedCurrency?.currency?.currencySymbol.orEmpty(),
        state.selectedCurrency?.currency != CashOrderCurrency.RUR,
        onEvent,
    )
}
