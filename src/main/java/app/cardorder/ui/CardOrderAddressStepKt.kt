/*
 * Renders the address step: a title, a text input for the address, either prediction chips or a
 * list of suggestions below it, and an order button pinned to the bottom. The input keeps its own
 * TextFieldValue, and every edit is also sent as OnQueryInput. The store's AddressState then
 * supplies the query, suggestions, predictions, loading flag and validity. Two launched effects
 * tie these together: one resyncs the local field whenever the store's query changes, and the
 * other focuses the input once on entry. Every user action leaves through onEvent as a
 * CardOrderAddressStepEvent.
 */
package app.cardorder.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import buttons.ActionButton
import cardorderres.R
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import chipcolors.buildColorScheme
import chips.item.ChipState
import chips.item.ChipsItemModel
import chips.item.ChipsTextContainer
import chips.defaultDimensions
import chipsflow.ChipsFlow
import app.tordalix.DefaultViennaTordaLixStyle
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.cardorder.domain.entity.CardOrderFlowStep
import ru.telvoro.cardorder.presentation.model.AddressState
import ru.telvoro.cardorder.presentation.model.AddressState.AddressPrediction
import garrovo.ViennaSimpleCell
import textinput.createDefaultDimens
import theme.ColorTokens
import widgets.SectionTitle
import widgets.ViennaTextInputSuggestion

/**
 * screenState supplies only the title; everything else shown comes from addressState.
 */
@Composable
fun CardOrderAddressContent(
    addressState: AddressState,
    screenState: CardOrderFlowStep.Internal.Address,
    modifier: Modifier,
    onEvent: (CardOrderAddressStepEvent) -> Unit
) {
    // Remembered, so the same requester stays attached to the input and is used by the focus
    // effect across recompositions.
    val addressFocusEffect = remember { FocusRequester() }
    // Seeded once from the store's query. Later store changes reach this state only through the
    // sync effect below.
    val queryState = remember { mutableStateOf(TextFieldValue(addressState.query)) }

    // При изменении адреса/сброса обновляем значение в инпуте на локальный state
    LaunchedEffect(addressState.query) {
        // Keyed on the query, so it reruns only when the store's query string changes, not on
        // every recomposition.
        AddressQuerySyncEffect(addressState, queryState).run()
    }

    // The Unit key runs this once, when the content enters composition, which gives the input
    // focus on arrival.
    LaunchedEffect(Unit) {
        AddressFocusEffect(addressFocusEffect).run()
    }

    Column(
        modifier = j2_2.j(j2_2.t(Modifier))
            .then(b3_2.c)
            .padding(vertical = 8.dp)
            .background(ColorTokens.dynamicColorLowerG()),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        SectionTitle(
            title = screenState.title
        )
        // Takes the height left under the title, so the button can be aligned to the bottom of
        // this box.
        Box(modifier = Modifier.weight(1f)) {
            // The 80dp bottom padding keeps the last rows from sitting under the button, which is
            // drawn over the same box.
            Column(modifier = Modifier.padding(bottom = 80.dp)) {
                ViennaTextInputSuggestion(
                    modifier = modifier.focusRequester(addressFocusEffect),
                    value = queryState.value,
                    onTextValueChanged = { value ->
                        queryState.value = value
                        // Прокидываем полное значение в стор
                        onEvent(
                            CardOrderAddressStepEvent.OnQueryInput(value)
                        )
                    },
                    placeholder = AnnotatedString(stringResource(id = R.string.cardorder_address_step_input_hint)),
                    isError = true,
                    dimens = createDefaultDimens(textSize = 24f)
                )

                // Prediction chips show only while there are no suggestions. Once the store
                // returns any suggestion, the suggestion list replaces the chips.
                if (addressState.suggestions.isEmpty()) {
                    AddressPredictionList(
                        selectedAddress = addressState.query,
                        predictions = addressState.predictions,
                        onEvent = onEvent
                    )
                } else {
                    LazyColumn {
                        items(addressState.suggestions) { address ->
                            AddressValueRow(
                                address = address,
                                onClick = { onEvent(CardOrderAddressStepEvent.OnSuggestionSelected(it)) }
                            )
                        }
                    }
                }
            }

            // Enabled only while addressState.isValid is true, and shows its loading state while
            // addressState.isLoading is true.
            ActionButton(
                text = stringResource(id = R.string.cardorder_address_step_button_card_order),
                modifier = modifier.align(Alignment.BottomCenter),
                isLoading = addressState.isLoading,
                isEnabled = addressState.isValid,
                color = ColorTokens.dynamicColorLowerG(),
                testTag = "address_step_button_tag",
                onClick = {
                    onEvent(CardOrderAddressStepEvent.OnEnterButtonClick)
                }
            )
        }
    }
}

/**
 * Список подсказок адреса в виде чипов
 */
@Composable
fun AddressPredictionList(
    selectedAddress: String,
    predictions: List<AddressPrediction>,
    onEvent: (CardOrderAddressStepEvent) -> Unit
) = ChipsFlow(
    items = predictions.map { address ->
        ChipsItemModel(
            textContainer = ChipsTextContainer(
                label = AnnotatedString(address.getLabel())
            ),
            state = when (selectedAddress) {
                // A chip is selected only when its address equals the current query text exactly.
                // With a query of "Lenina 1", only a prediction whose address is "Lenina 1" is
                // highlighted.
                address.address -> ChipState.Selected
                else -> ChipState.Default
            },
            colors = buildColorScheme(
                backgroundColor = ColorTokens.dynamicColorLowerI()
            ),
            dimensions = defaultDimensions(),
            onClick = {
                onEvent(CardOrderAddressStepEvent.OnPredictionSelected(address))
            }
        )
    },
    style = DefaultViennaTordaLixStyle(
        padding = PaddingValues(start = 24.dp, top = 16.dp, end = 24.dp),
        itemHorizontalSpacing = 8.dp,
        itemVerticalSpacing = 16.dp
    )
)

/**
 * A null address value is shown as an empty title. On tap, the row passes the whole Dadata.Address
 * back, not just its text.
 */
@Composable
fun AddressValueRow(
    address: Dadata.Address,
    onClick: (Dadata.Address) -> Unit
) = ViennaSimpleCell.CellWithError(
    modifier = Modifier.clickable { onClick(address) },
    content = TitleFirstContent(
        title = TextValue(value = address.value ?: "", maxLines = Int.MAX_VALUE),
        null
    )
)

/**
 * An actual address is labelled with its own text, while a registration address gets a fixed
 * resource string. Chip selection above still compares the address field, not this label.
 */
@Composable
private fun AddressPrediction.getLabel() = when (this) {
    is AddressPrediction.ActualAddress -> address
    is AddressPrediction.RegistrationAddress -> stringResource(id = R.string.cardorder_address_step_prediction_register_address)
}
