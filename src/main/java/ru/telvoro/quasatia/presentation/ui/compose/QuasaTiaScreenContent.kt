/*
 * Stable Compose contract for the QuasaTia screen: a root Content plus three payment card
 * variants, which are plain, selected, and with details drawn from a QueuedLiveData. Each card
 * takes a modifier, the payment to show and a click callback typed to receive a Payment.
 */
package ru.telvoro.quasatia.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import app.livedata.QueuedLiveData
import ru.telvoro.quasatia.presentation.model.QuasaTiaViewState

@Stable
interface QuasaTiaScreenContent {
    @Composable
    fun Content()

    @Composable
    fun PaymentCard(
        modifier: Modifier,
        payment: QuasaTiaViewState.Payment,
        onClick: (QuasaTiaViewState.Payment) -> Unit,
    )

    @Composable
    fun PaymentCardWithDetails(
        modifier: Modifier,
        payment: QuasaTiaViewState.Payment,
        liveData: QueuedLiveData,
        onClick: (QuasaTiaViewState.Payment) -> Unit,
    )

    @Composable
    fun PaymentCardSelected(
        modifier: Modifier,
        payment: QuasaTiaViewState.Payment,
        onClick: (QuasaTiaViewState.Payment) -> Unit,
    )
}
