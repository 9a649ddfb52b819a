/*
 * Renders a transfer template form with a name field, a display-only amount with an optional
 * no-commission notice, and "from" and "to" rows. BelnoLorRoute gets the view model and observes
 * its state, starting from an Initial state. It passes that state and viewModel::perform to
 * BelnoLorContent, which keeps no state of its own and can be driven by any BelnoLorFormState.
 * User edits go back only as BelnoLorFormEvent values through onEvent. The readOnly flag decides
 * whether the name appears as a plain cell or as an input field.
 */
package belnolor.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.belnolor.viewmodel.BelnoLorFormViewModel
import app.livedata.rememberLiveDataStateOf
import theme.ColorTokens
import textinput.ViennaTextInputField
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.TextValue
import app.ui.compose11.AnnotatedText
import app.utils.StringResources
import belnolor.impl.BelnoLorStrings
import java.math.BigDecimal
import ru.telvoro.belnolor.presentation.model.template.BelnoLorFormEvent
import ru.telvoro.belnolor.presentation.model.template.BelnoLorFormState
import ru.telvoro.belnolor.presentation.model.template.FieldModel
import ru.telvoro.businessmodel.belnolor.BelnoLorItemModel
import ru.telvoro.businessmodel.belnolor.BelnoLorParams
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.uiext.formatAmountDefault
import garrovo.AnswerColors
import garrovo.ViennaSimpleCell

/**
 * Shows the amount as a display-only cell. A null amount gives an empty value rather than removing
 * the cell. A non-null amount is formatted with the currency symbol, two decimals and no space.
 */
@Composable
fun CommissionAmount(
    amount: BigDecimal?,
    currency: String,
    showCommissionMessage: Boolean,
    onAmountChanged: (String) -> Unit,
) {
    val title = StringResources.stringResource(BelnoLorStrings.automatic_template_amount)
    val noCommission = AnnotatedText(StringResources.stringResource(BelnoLorStrings.automatic_template_no_commission))
    // The no-commission text goes into the cell's error slot only while showCommissionMessage is
    // true. Otherwise error is null and the cell shows only title and value, on the fixed
    // container colour.
    ViennaSimpleCell(
        model = DescriptionFirstContent(
            title = TextValue(title),
            value = TextValue(amount?.let { formatAmountDefault(currency, it, decimals = 2, space = false) } ?: "", Int.MAX_VALUE)
        ),
        null,
        error = if (showCommissionMessage) noCommission else null,
        colors = AnswerColors(containerColor = ColorTokens.dynamicColorUpperN0()),
    )
}

/**
 * Read-only mode shows the value as a plain cell, so field.error is not displayed there.
 */
@Composable
fun TemplateField(
    field: FieldModel<String>,
    readOnly: Boolean,
    onValueChange: (String) -> Unit,
) {
    val label = StringResources.stringResource(BelnoLorStrings.automatic_template_transfer_name)
    if (readOnly) {
        ViennaSimpleCell(
            model = DescriptionFirstContent(
                title = TextValue(label),
                value = TextValue(field.value)
            ),
            null
        )
    } else {
        // isError is derived from error being non-null, so the error text and the error styling
        // always appear together.
        ViennaTextInputField(
            value = field.value,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            onValueChange = onValueChange,
            label = label,
            errorText = field.error,
            isError = field.error != null
        )
    }
}


@Composable
fun BelnoLorRoute(
    source: BelnoLorItemModel,
    destination: BelnoLorItemModel,
    readOnly: Boolean,
    params: BelnoLorParams,
    onSourceClick: () -> Unit,
    onDestinationClick: () -> Unit,
) {
    // The factory lambda is used only when no BelnoLorFormViewModel exists yet for the current
    // owner, so recompositions reuse the same instance.
    val viewModel = viewModel<BelnoLorFormViewModel> { createViewModel() }
    // The state stays BelnoLorFormState.Initial until the LiveData delivers a value, and each
    // later emission recomposes the content.
    val state by viewModel.state().rememberLiveDataStateOf(BelnoLorFormState.Initial())
    BelnoLorContent(
        state = state,
        onEvent = viewModel::perform,
        source = source,
        destination = destination,
        readOnly = readOnly,
        params = params,
        onSourceClick = onSourceClick,
        onDestinationClick = onDestinationClick
    )
}

@Composable
fun BelnoLorContent(
    state: BelnoLorFormState,
    onEvent: (BelnoLorFormEvent) -> Unit,
    source: BelnoLorItemModel,
    destination: BelnoLorItemModel,
    readOnly: Boolean,
    params: BelnoLorParams,
    onSourceClick: () -> Unit,
    onDestinationClick: () -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Typing sends NameFieldEvent.ValueChanged, but the shown text comes from
        // state.nameFieldModel. The field therefore changes only after the view model publishes a
        // new state.
        TemplateField(
            field = state.nameFieldModel,
            readOnly = readOnly,
            onValueChange = { onEvent(BelnoLorFormEvent.NameFieldEvent.ValueChanged(it)) }
        )
        // The let runs even when the string is null, so CommissionAmount is always shown and
        // receives a null amount in that case. The currency is always the RUB symbol, whatever the
        // state holds.
        state.amountFieldModel.value?.toBigDecimal().let {
            CommissionAmount(
                amount = it,
                currency = Currency.Name.RUB.symbol,
                showCommissionMessage = params.showCommissionMessage,
                onAmountChanged = { onEvent(BelnoLorFormEvent.AmountFieldEvent.ValueChanged(it)) }
            )
        }
        // Source and destination use the same row composable, each with its own localized label
        // and click callback.
        TransferItem(source, StringResources.stringResource(BelnoLorStrings.automatic_template_from), onSourceClick)
        TransferItem(destination, StringResources.stringResource(BelnoLorStrings.automatic_template_to), onDestinationClick)
    }
}
