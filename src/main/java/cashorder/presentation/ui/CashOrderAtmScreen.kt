package cashorder.presentation.ui

import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.k
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.s
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cashorder.atm.CashOrderAtmViewModel
import cashorder2.StringIds
import layout.ScreenLayout
import org.koin.androidx.compose.get
import ru.telvoro.cashorder.presentation.model.CashOrderAtmEvent

@Composable
internal fun CashOrderAtmScreen(viewModel: CashOrderAtmViewModel) {
    // Only the event callback goes down; Body looks up its view model and mapper through Koin
    // instead of using this argument.
    Content(perform = viewModel::perform)
}

@Composable
private fun Content(perform: (CashOrderAtmEvent) -> Unit) {
    // Header, body and footer lambdas are passed by position, so their order must match
    // ScreenLayout's parameters.
    ScreenLayout(
        b3_2.c.s().k(),
        {
            Header(
                perform = perform
            )
        },
        { Body() },
        {
            Footer(
                perform = perform
            )
        }
    )
}

@Composable
private fun Header(
    perform: (CashOrderAtmEvent) -> Unit
) {
    LTopBar(
        titleText = LocalResourceManager.current
            .getString(StringIds.cashorder_title),
        onCloseButtonClick = {
            perform(CloseScreenAtmAction)
        }
    )
}

@Composable
private fun Body() {
    Conditions(
        viewModel = get(),
        conditionsMapper = get()
    )
}

@Composable
private fun Footer(
    perform: (CashOrderAtmEvent) -> Unit
) {
    CashOrderFooterButton(
        viewEvent = CreateCashOrderOnAtmClickedAction,
        perform = perform,
        modifier = Modifier
            .padding(horizontal = Space16Dp)
            .padding(vertical = Space16Dp)
            .fillMaxWidth()
            .height(ButtonHeight)
    )
}
