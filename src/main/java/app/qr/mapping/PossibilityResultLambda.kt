/*
 * Chooses the next step after a C2B possibility check. It first clears loading. A present result
 * takes precedence over the error: DR_OPERATION_UNKNOWN queues a sign-request command and any
 * other code is mapped to a status screen. Without a result, a ServerValidationException is mapped
 * from its body, and any other non-null error shows the transfer error.
 */
package app.qr.mapping

import ru.telvoro.businessmodel.digitalrublecbrpmmodels.createsignrequestcontract.AdditionalParamsEntity
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.createsignrequestcontract.SignRequestInput
import ru.telvoro.core.exception.ServerValidationException
import ru.telvoro.digitalrublec2b.domain.entity.BraviTroC2BPossibilityRequestResult
import ru.telvoro.digitalrublec2b.domain.entity.BraviTroC2BSellingTransferResponseEntity
import ru.telvoro.digitalrublec2b.presentation.model.BraviTroC2BCommand

class PossibilityResultLambda(
    private val presenter: BraviTroC2BViewModel,
    private val result: BraviTroC2BPossibilityRequestResult?,
    private val error: Throwable?
) {
    fun invoke() {
        // Loading is cleared before branching, so it stops even when both result and error are
        // null and nothing else happens.
        presenter.setLoading(false)
        if (result != null) {
            // This is the one code that continues to signing instead of ending on a status screen.
            if (result.code == BraviTroC2BSellingTransferResponseEntity.Code.DR_OPERATION_UNKNOWN) {
                // Both the envelope and the alias fall back to empty strings, so the command is
                // always built. The alias is empty when zalsaVanModel, its braviTroData or the
                // legal name is null.
                presenter.commands.enqueue(
                    BraviTroC2BCommand.LaunchCreateSignRequest(
                        signRequestInput = SignRequestInput(
                            envelope = result.envelope.orEmpty(),
                            additionalParams = AdditionalParamsEntity.C2B(
                                alias = presenter.zalsaVanModel?.braviTroData?.legalName.orEmpty()
                            )
                        )
                    )
                )
            } else {
                presenter.showStatusScreen(
                    presenter.c2bPossibilityStatusMapper.mapResult(
                        result
                    )
                )
            }
        } else when (error) {
            is ServerValidationException -> presenter.showStatusScreen(
                presenter.c2bPossibilityStatusMapper.mapFromCode(error.body)
            )
            else -> if (error != null) {
                // The null check leaves the case of no result and no error without any screen.
                presenter.showTransferError()
            }
        }
    }
}
