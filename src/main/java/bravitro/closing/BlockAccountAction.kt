/*
 * Blocks an activated account: the cached account data is turned into a BLCK wallet request, the
 * interactor is asked to move the account to BLOCKED, and the outcome is sent to the view model.
 * An error opens a status screen through the router. A success sends a command that signs the
 * returned envelope.
 */
package bravitro.closing

import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.CustomerWalletManagementInfoEntity
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.createsignrequestcontract.SignRequestInput
import ru.telvoro.zalvinix.domain.entity.BraviTroAccountStatusChangeEntity
import ru.telvoro.zalvinix.domain.entity.TargetStatus
import ru.telvoro.zalvinix.presentation.model.LaunchCreateSignRequest
import ru.telvoro.zalvinix.presentation.model.SignRequestType

/**
 * Requests blocking of the activated account and launches signing of the returned envelope.
 */
internal class BlockAccountAction(
    private val viewModel: BraviTroAccountClosingViewModel
) {
    suspend operator fun invoke() {
        // The cast throws unless the cached content is Activated. Callers run this inside
        // launchCoroutine, so such a failure reaches the view model's error listener instead of
        // crashing.
        val accountData =
            viewModel.braviTroCacheActions.observeCache().value.getContent() as BraviTroAccountState.Activated

        val customerWalletManagementInfoEntity = CustomerWalletManagementInfoEntity(
            CustomerWalletManagementInfoEntity.RequestType.BLCK,
            accountData.cbClientWalletId,
            accountData.cbClientId,
            accountData.rordId,
            accountData.fiId
        )
        // requireNotNull throws IllegalArgumentException when the SDK gives no config, so the
        // interactor is never called without one.
        val signedEnvelope = viewModel.interactor.closeAccount(
            requireNotNull(viewModel.sdkActions.getSdkConfig(customerWalletManagementInfoEntity)),
            TargetStatus.BLOCKED
        )

        // Loading is cleared before branching, so it also ends when the result is neither Error
        // nor Success and nothing else happens.
        viewModel.hideLoading()
        if (signedEnvelope is BraviTroAccountStatusChangeEntity.Error) {
            viewModel.router.openStatusScreen(
                viewModel.mapper.toScreenParams(signedEnvelope)
            )
        } else if (signedEnvelope is BraviTroAccountStatusChangeEntity.Success) {
            // The SignRequestType.BLCK tag marks the envelope as a blocking request, unlike the
            // CLSE tag used for closing.
            viewModel.commands.send(
                LaunchCreateSignRequest(
                    SignRequestInput(signedEnvelope.cbdcEnvelope),
                    SignRequestType.BLCK
                )
            )
        }
    }
}
