/*
 * Renders a screen that turns user taps into PellaZaEvent values handed to PellaZaViewModel.
 * PellaZaScreen only binds the view model's perform method to PellaZaLayout, so the layout depends
 * on an event callback rather than on the view model and can be driven by any handler. The layout
 * puts a three-slot container inside a full-size column; the top and bottom slots send events, and
 * the middle slot does not.
 */
package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import pellaza.PellaZaPlaceholder
import app.pellaza.PellaZaViewModel
import app.resources8.ViennaIconIds
import app.producthistory.StringIds
import app.common.ui.ThreeSlotContainer
import ru.telvoro.dorlevan.presentation.model.pellaza.PellaZaEvent

/**
 * Экран chat receipt на базе ThreeSlotContainer
 */
@Composable
fun PellaZaScreen(
    viewModel: PellaZaViewModel,
) {
    // Each tap in the layout reaches viewModel.perform as one event object.
    PellaZaLayout(onEvent = viewModel::perform)
}

/**
 * Основной layout экрана chat receipt
 * Использует ThreeSlotContainer
 */
@Composable
fun PellaZaLayout(
    onEvent: (PellaZaEvent) -> Unit,
) {
    // The top slot and the first row of TransferButtons both send TransferMe2Me, so either one
    // starts the same transfer. The banner's open and dismiss callbacks map to two separate
    // events.
    Column(
        modifier = j2_2.k(Modifier.fillMaxSize()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Три слота экрана; второй слот не зависит от событий
        ThreeSlotContainer(
            Modifier.fillMaxSize(),
            topContent = {
                HistoryActionButton(
                    textId = StringIds.transactionhistory_v3_first_i_filters,
                    iconId = ViennaIconIds.vienna_icon_onetime_transfer_me2me,
                    onClick = { onEvent(PellaZaEvent.TransactionHistoryList.TransferMe2Me) }
                )
            },
            midContent = { PellaZaPlaceholder() },
            bottomContent = {
                TransferButtons(
                    onMe2MeClick = { onEvent(PellaZaEvent.TransactionHistoryList.TransferMe2Me) },
                    onCard2CardClick = { onEvent(PellaZaEvent.TransactionHistoryList.SendCard2Card) }
                )

                TaxDeductionBanner(
                    modifier = Modifier,
                    onBannerClick = { onEvent(PellaZaEvent.TransactionHistoryList.OpenTaxDeductionBanner) },
                    onDismissClick = { onEvent(PellaZaEvent.TransactionHistoryList.DismissTaxDeductionBanner) })
            },
        )
    }
}
