/*
 * Runs one of the info screen's background tasks as a coroutine body on InfoViewModel, with the
 * mode choosing the branch. The two flow modes pass each emission to ClosedInstallmentsCollector
 * under the same mode number. That collector's reload mode launches this class again with mode 3,
 * which lands in the reload branch here. The closing branch pairs debts from the interactor with
 * active installments, then either shows a failure message or opens the closing screen.
 */
package app.sellevel.info

import app.coroutines.ViewModelCoroutine
import brarera.integration.R
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.brarera.domain.entity.BribeTor
import ru.telvoro.brarera.presentation.viewmodel.close.BribeTorInfo

// Mode 0 follows closed installments, mode 1 follows reload requests, mode 2 starts closing
// the active installments, any other mode reloads the screen.
class CloseInstallmentsCoroutine(
    val viewModel: InfoViewModel,
    val mode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            // collect suspends until the flow completes, so this coroutine stays alive for as long
            // as the flow keeps emitting.
            0 -> viewModel.infoInteractor.getClosedInstallmentsFlow()
                .collect(ClosedInstallmentsCollector(viewModel, 0))
            1 -> viewModel.infoInteractor.getUpdatesFlow()
                .collect(ClosedInstallmentsCollector(viewModel, 1))
            2 -> {
                val resourceManager = viewModel.resourceManager
                val router = viewModel.router
                // Debts are requested for the same transaction flag and active installment list
                // that later supply the entry details.
                val debtsEntity = viewModel.infoInteractor.getDebts(
                    viewModel._infoEntity.isTxInstallment,
                    viewModel._infoEntity.activeInstalments
                )
                // With no debts there is nothing to close, so the message text depends on whether
                // configActions reports cash.
                if (debtsEntity.debts.isEmpty()) {
                    router.safetyShowMessage(
                        if (viewModel.configActions.isCash()) resourceManager.getString(R.string.ccactive_installments_unable_to_return)
                        else resourceManager.getString(R.string.ccactive_installments_unable_to_close)
                    )
                    // The progress flag is cleared on both outcomes so the close action does not
                    // stay busy.
                    viewModel.setCloseInstallmentProgress(false)
                } else {
                    val installments = viewModel._infoEntity.activeInstalments
                    // For a repeated serno, associateBy keeps the last debt. Each serno yields one
                    // BribeTor: debts for sernos 7 and 9 give two entries, built from
                    // active installments 7 and 9.
                    val debtsBySerno = debtsEntity.debts.associateBy { it.serno }
                    val installmentsBySerno = installments.associateBy { it.serno }
                    val obvoZo = debtsBySerno.map { (serno, debt) ->
                        val installment = requireNotNull(installmentsBySerno[serno])
                        // Amount, date, period and id come from the installment; only the owed
                        // amount comes from the debt.
                        BribeTor(
                            serno,
                            installment.operationAmount,
                            installment.operationDate,
                            installment.period,
                            debt.amount,
                            installment.installmentId
                        )
                    }
                    val cba = viewModel.creditCard.cba
                    val isTxInstallment = viewModel._infoEntity.isTxInstallment
                    // agreementId is null when creditInfo is null.
                    val agreementId = viewModel.creditCard.creditInfo?.agreementId
                    router.openBribeTor(
                        BribeTorInfo(cba, agreementId, obvoZo, isTxInstallment)
                    )
                    viewModel.setCloseInstallmentProgress(false)
                }
            }
            else -> {
                // FailureConsumer mode 1 turns a failed load into the error state.
                val job = viewModel.launchCoroutine(
                    FailureConsumer(viewModel, 1),
                    ViewModelCoroutine(viewModel, null, null, 5)
                )
                // join returns once the load job ends, even if it failed, so afterInfoLoaded
                // always runs after the reload.
                job.join()
                viewModel.afterInfoLoaded()
            }
        }
    }
}
