/*
 * Works out the installment flags and data for a cba and stores them in state in one update. The
 * NortaRen data is loaded after the flags are computed.
 */
package app.accountdetails

import ru.telvoro.brimemex.presentation.model.AccountDetailsState

internal class LoadInstallmentsAction(
    private val viewModel: AccountDetailsViewModel,
    private val cba: String,
    private val agreementId: String?
) {
    suspend fun run() {
        val hasTsInstallments = viewModel.isInstallmentTsAvailable(cba)
        // canOpen is true only when config enables installments and the state's details carry
        // installmentInfo with canOpenInstallment set. A null details or null info gives false.
        val canOpen = if (viewModel.configActions.isInstallmentsEnabled()) {
            val details = (viewModel.stateData as AccountDetailsState).accountDetailsEntity
            val info = details?.installmentInfo
            if (details != null && info != null) info.canOpenInstallment else false
        } else {
            false
        }
        val info = viewModel.loadNortaRen(cba, agreementId)
        viewModel.updateState {
            copy(
                hasTsInstallments = hasTsInstallments,
                canOpenInstallment = canOpen,
                installmentsInfo = info
            )
        }
        // Analytics fires only when TS installments exist but the loaded info reports no NortaRen.
        if (hasTsInstallments && !info.hasAnyNortaRen) {
            viewModel.analyticsTracker.trackNoNortaRen()
        }
    }
}
