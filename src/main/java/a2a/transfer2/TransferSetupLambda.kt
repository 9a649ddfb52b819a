/*
 * Runs one A2A setup step chosen by initialPosition: 0 and 1 collect the ordinary or salary
 * accounts flow through an AccountCollector that drops accounts while salary mode is on, 2 sends a
 * destination position update, and any other value sends a source position update, both built from
 * transactionStatusSerializable with true.
 */
package a2a.transfer2

import ru.telvoro.a2a.presentation.ui.viewmodel.a2a.UpdateDestinationPositionState
import ru.telvoro.a2a.presentation.ui.viewmodel.a2a.UpdateSourcePositionState
import ru.telvoro.a2a.domain.entity.SelectAccountEventEntity

internal class TransferSetupLambda(
    private val initialPosition: Int,
    private val transactionStatusSerializable: Int,
    private val viewModel: A2ATransferViewModel,
) {
    suspend fun invoke() {
        when (initialPosition) {
            0 -> {
                // collect suspends this call until the accounts flow completes; each account that
                // passes the salary-mode check goes on to an AccountEmitter created with 1.
                viewModel.getState().accountsFlow().collect(
                    AccountCollector(
                        AccountEmitter(viewModel, 1),
                        viewModel,
                        0,
                    ),
                )
            }
            1 -> {
                viewModel.getState().salaryAccountsFlow().collect(
                    AccountCollector(
                        AccountEmitter(viewModel, 2),
                        viewModel,
                        1,
                    ),
                )
            }
            2 -> {
                viewModel.getCommands().send(
                    UpdateDestinationPositionState(
                        SelectAccountEventEntity(
                            transactionStatusSerializable,
                            true,
                        ),
                    ),
                )
            }
            else -> {
                // Negative values and values above 2 also end up here.
                viewModel.getCommands().send(
                    UpdateSourcePositionState(
                        SelectAccountEventEntity(
                            transactionStatusSerializable,
                            true,
                        ),
                    ),
                )
            }
        }
    }
}
