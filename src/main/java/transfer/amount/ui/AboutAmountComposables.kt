/*
 * Shows a currency picker built from the about-amount screen state and sends the picker's events
 * back to the view model. The host observes the view model's LiveData state, starting with the
 * loading state, and passes each state and the view model's perform function to the content
 * composable. The content composable reads the currency list and the selected currency from the
 * data state.
 */
package transfer.amount.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.common.util.CommonFactories
import app.compose4.SelectListScreen
import app.milarel.rememberLiveDataStateOf
import app.map.sheet.EventMapper
import app.transfer.resources2.TransferStringIds
import app.utils.StringResources
import ru.telvoro.solmelin.presentation.model.amount.AboutAmountEvent
import ru.telvoro.solmelin.presentation.model.amount.AboutAmountModel
import ru.telvoro.solmelin.presentation.model.amount.AboutAmountState
import lantalia.AboutAmountViewModel

@Composable
internal fun AboutAmountContent(
    state: AboutAmountState,
    onEvent: (AboutAmountEvent) -> Unit
) {
    val data = state as? AboutAmountState.DataState
    val model: AboutAmountModel? = data?.aboutAmountInfo

    // A missing model gives an empty currency list instead of null.
    val currencies = model?.currencies ?: emptyList()
    // A selected currency is required: this throws if the state is not a DataState or has no
    // selected currency.
    val selected = requireNotNull(model?.selectedCurrency)

    SelectListScreen.showSelectList(
        items = currencies,
        selected = selected,
        title = StringResources.getString(TransferStringIds.solmelin_currency_title),
        itemTitle = remember { CommonFactories(23) },
        buttonText = StringResources.getString(TransferStringIds.solmelin_done_button),
        onTransferNavigateEvent = remember(onEvent) { EventMapper(7, onEvent) }
    )
}

@Composable
fun AboutAmountHost(
    viewModel: AboutAmountViewModel
) {
    // LoadingState is the value used until the LiveData emits.
    val state by viewModel
        .state()
        .rememberLiveDataStateOf(AboutAmountState.LoadingState)

    AboutAmountContent(
        state = state,
        onEvent = viewModel::perform
    )
}
