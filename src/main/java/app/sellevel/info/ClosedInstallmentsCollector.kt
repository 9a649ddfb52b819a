/*
 * Receives each value from the flows collected by CloseInstallmentsCoroutine and updates
 * InfoViewModel's info entity and screen state.
 */
package app.sellevel.info

import app.state.StateTransformer
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.businessmodel.creditcard.InstallmentStatus

// Mode 0 receives the serial numbers of closed installments, any other mode a request to reload the screen.
class ClosedInstallmentsCollector(
    val viewModel: InfoViewModel,
    val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // The cast throws if a non-list arrives, and contains matches sernos by equals.
                val closedSernos = value as List<*>
                if (viewModel._infoEntity.isTxInstallment) {
                    // For a transaction installment the whole screen reloads instead of
                    // installment statuses being patched.
                    viewModel.reload(null)
                } else {
                    val infoEntity = viewModel._infoEntity
                    // For example, closed sernos [7] with active installments 7 and 9 marks 7 as
                    // ENDP and leaves 9 unchanged. Content state is then rebuilt from the new
                    // entity.
                    viewModel._infoEntity = infoEntity.copy(
                        activeInstalments = viewModel._infoEntity.activeInstalments.map { installment ->
                            if (closedSernos.contains(installment.serno)) {
                                installment.copy(status = InstallmentStatus.ENDP)
                            } else {
                                installment
                            }
                        }
                    )
                    viewModel.updateState(StateUpdater(viewModel, 1))
                }
            }
            else -> {
                viewModel.updateState(StateTransformer(25))
                // The reload is launched and not awaited. Mode 3 falls into the reload branch of
                // CloseInstallmentsCoroutine.
                viewModel.launchCoroutine(block = CloseInstallmentsCoroutine(viewModel, 3))
            }
        }
    }
}
