/*
 * In the caller's scope, this starts payment loading concurrently when the screen params contain a
 * Payment group type, then waits for every started job; with no such type the list is empty and
 * awaitAll returns at once.
 */
package ralbelio

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import ru.telvoro.accounttransfers.presentation.model.AccountTransfersScreenParams

suspend fun CoroutineScope.loadTransferGroups(
    viewModel: AccountTransfersViewModel,
    isOpenedFromAnotherPaymentScreen: Boolean
) {
    buildList {
        if (viewModel.params.transferTypes.any { it is AccountTransfersScreenParams.TransferGroupType.Payment }) {
            add(
                async {
                    viewModel.loadPayments(isOpenedFromAnotherPaymentScreen)
                }
            )
        }
    }.awaitAll()
}
