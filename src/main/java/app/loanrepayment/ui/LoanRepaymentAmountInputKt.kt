/*
 * Shows the loan repayment amount field. The typed amount lives in local remembered state, and
 * every edit is sent upward as an AmountChanged event. The model supplies only the error flag and
 * error text.
 */
package app.loanrepayment.ui

import amountinput.ViennaAmountInputField
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bundle.stringResource
import java.math.BigDecimal
import ru.telvoro.loanrepayment.presentation.model.LoanRepaymentAmountInputModel
import ru.telvoro.loanrepayment.presentation.model.LoanRepaymentEvent
import loanrepayment.impl.StringResources
import textinput.ViennaDefaultTextInputStyle

// region Views

@Composable
internal fun AmountInput(
    amountInputModel: LoanRepaymentAmountInputModel,
    onEvent: (LoanRepaymentEvent) -> Unit
) {
    // Starts empty and is never seeded from amountInputModel, so the model cannot set or reset the
    // shown amount, only its error state.
    var amountInput by remember { mutableStateOf<BigDecimal?>(null) }
    // Each change first updates the local value, so the field redraws at once, and then reports
    // the same value, possibly null, to onEvent.
    ViennaAmountInputField(
        modifier = Modifier.fillMaxWidth(),
        value = amountInput,
        onValueChange = {
            amountInput = it
            onEvent(LoanRepaymentEvent.AmountChanged(value = it))
        },
        label = stringResource(StringResources.loanrepayment_amount_input_title),
        isError = amountInputModel.isError,
        errorText = amountInputModel.errorText,
        dimens = ViennaDefaultTextInputStyle.dimens(horizontalPadding = 24.dp)
    )
}

// endregion
