/*
 * Drives the account closing screen. View events toggle the agreement checkbox, block or close the
 * account once the agreement is checked, or navigate on cancel. The block and close flows build a
 * wallet request from the cached account, ask the interactor for a status change, and on success
 * send a LaunchCreateSignRequest command. An OnCreateSignRequestResult event carries a signed
 * envelope, which is checked with getClosingStatus and leads either to a status screen or, on
 * success, to navigation chosen by the needAccountBlocking flag given at construction. Every
 * coroutine shares stateListener, so any thrown failure clears the loading flag.
 */
package bravitro.closing

import bravitro.presentation.ErrorScreenParamsMapper
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.CustomerWalletManagementInfoEntity
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.createsignrequestcontract.SignRequestInput
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.zalvinix.BraviTroCacheActions
import ru.telvoro.zalvinix.BraviTroSdkActions
import ru.telvoro.zalvinix.R
import ru.telvoro.zalvinix.domain.entity.BraviTroAccountStatusChangeEntity
import ru.telvoro.zalvinix.domain.entity.TargetStatus
import ru.telvoro.zalvinix.domain.interactor.BraviTroAccountClosingInteractor
import ru.telvoro.zalvinix.presentation.model.LaunchCreateSignRequest
import ru.telvoro.zalvinix.presentation.model.SignRequestType
import ru.telvoro.zalvinix.presentation.model.closing.BraviTroAccountClosingEvent
import ru.telvoro.zalvinix.presentation.model.closing.BraviTroAccountClosingState
import ru.telvoro.zalvinix.presentation.ui.navigation.Router

/**
 * The collaborators are public because BlockAccountAction reads them directly to run its flow
 * against this view model.
 */
class BraviTroAccountClosingViewModel(
    val router: Router,
    val resourceManager: ResourceManager,
    val interactor: BraviTroAccountClosingInteractor,
    val braviTroCacheActions: BraviTroCacheActions,
    val sdkActions: BraviTroSdkActions,
    val mapper: ErrorScreenParamsMapper,
    needAccountBlocking: Boolean
) : BaseViewModel(
    BraviTroAccountClosingState(needAccountBlocking)
) {
    /**
     * The error handler for every launched coroutine. Failed casts, requireNotNull checks or
     * interactor exceptions reset isLoading to false, so the spinner does not stay up.
     */
    private val stateListener: (Throwable) -> Unit = { hideLoading() }

    override fun perform(viewEvent: CoreViewEvent) {
        // Only BraviTroAccountClosingEvent is accepted; any other event type throws here.
        this.handleViewEvent(viewEvent as BraviTroAccountClosingEvent)
    }

    /**
     * Checks run in a fixed order: checkbox toggle, block, cancel, close, then sign result. Any
     * other event falls through and is ignored.
     */
    fun handleViewEvent(viewEvent: BraviTroAccountClosingEvent) {
        if (viewEvent == BraviTroAccountClosingEvent.OnAgreementCheckboxChanged) {
            this.updateState { state: BraviTroAccountClosingState ->
                state.copy(isAgreementChecked = !state.isAgreementChecked)
            }
        } else {
            if (viewEvent != BraviTroAccountClosingEvent.OnBlockButtonClicked) {
                if (viewEvent != BraviTroAccountClosingEvent.OnCancelButtonClicked) {
                    if (viewEvent != BraviTroAccountClosingEvent.OnCloseButtonClicked) {
                        // This event comes back after a LaunchCreateSignRequest command and
                        // carries the signed envelope that the service must confirm.
                        if (viewEvent is BraviTroAccountClosingEvent.OnCreateSignRequestResult) {
                            val envelope = viewEvent.envelope
                            this.launchCoroutine(this.stateListener) {
                                showLoading()
                                // A null envelope fails requireNotNull. stateListener then hides
                                // the loading shown above, and no navigation happens.
                                val accountClosingData = interactor.getClosingStatus(requireNotNull(envelope))
                                if (accountClosingData is BraviTroAccountStatusChangeEntity.Error) {
                                    // A timed-out operation opens the status screen that reports its result back
                                    if (
                                        accountClosingData.code
                                            == BraviTroAccountStatusChangeEntity.Error.Code.DR_OPERATION_TIMEOUT_DETAILS
                                    ) {
                                        router.openStatusScreenForResult(
                                            mapper.toScreenParams(
                                                accountClosingData
                                            )
                                        )
                                    } else {
                                        // Any error code other than DR_OPERATION_TIMEOUT_DETAILS
                                        // opens the plain status screen, which returns no result.
                                        router.openStatusScreen(
                                            mapper.toScreenParams(
                                                accountClosingData
                                            )
                                        )
                                    }
                                } else if (accountClosingData is BraviTroAccountStatusChangeEntity.Success) {
                                    // The confirmed envelope goes to the SDK before navigating,
                                    // whichever screen comes next.
                                    sdkActions.getSdkToken(accountClosingData.cbdcEnvelope)
                                    // The flag comes from the constructor's needAccountBlocking.
                                    // For example, true leads to openRevocationError and false
                                    // leads to openSupport.
                                    if ((stateData as BraviTroAccountClosingState).isNeedAccountBlocking) {
                                        router.openRevocationError()
                                    } else {
                                        router.openSupport()
                                    }
                                }
                            }
                        }
                    } else if ((this.stateData as BraviTroAccountClosingState).isAgreementChecked) {
                        this.launchCoroutine(this.stateListener) { closeAccount() }
                    } else {
                        this.router.showMessage(
                            this.resourceManager.getString(
                                R.string.zalvinix_account_blocking_and_closing_required_checkbox_notification
                            ),
                            false
                        )
                    }
                } else {
                    // Cancel does not close the screen; it routes to the revocation error flow, as
                    // the blocking success path does.
                    this.router.openRevocationError()
                }
            } else if ((this.stateData as BraviTroAccountClosingState).isAgreementChecked) {
                this.launchCoroutine(this.stateListener) {
                    BlockAccountAction(this@BraviTroAccountClosingViewModel)()
                }
            } else {
                this.router.showMessage(
                    this.resourceManager.getString(
                        R.string.zalvinix_account_blocking_and_closing_required_checkbox_notification
                    ),
                    false
                )
            }
        }
    }

    /**
     * Builds a CLSD request from either an Activated or a Blocked account, so an account can be
     * closed whether or not it was blocked first. Any other cached value, including null, fails
     * the cast to Blocked, and stateListener then clears loading.
     */
    private suspend fun closeAccount() {
        this.showLoading()

        val accountData =
            this.braviTroCacheActions.observeCache().value.getValue() as BraviTroAccountState?

        val customerWalletManagementInfoEntity = if (accountData is BraviTroAccountState.Activated) {
            CustomerWalletManagementInfoEntity(
                CustomerWalletManagementInfoEntity.RequestType.CLSD,
                accountData.cbClientWalletId,
                accountData.cbClientId,
                accountData.rordId,
                accountData.fiId
            )
        } else {
            val blockedData = accountData as BraviTroAccountState.Blocked
            CustomerWalletManagementInfoEntity(
                CustomerWalletManagementInfoEntity.RequestType.CLSD,
                blockedData.cbClientWalletId,
                blockedData.cbClientId,
                blockedData.rordId,
                blockedData.fiId
            )
        }

        // Asks for the CLOSED target status. The result is Error, Success or some other entity
        // that leaves the screen unchanged.
        val statusChange = this.interactor.closeAccount(
            requireNotNull(this.sdkActions.getSdkConfig(customerWalletManagementInfoEntity)),
            TargetStatus.CLOSED
        )

        this.hideLoading()
        if (statusChange is BraviTroAccountStatusChangeEntity.Error) {
            this.router.openStatusScreen(this.mapper.toScreenParams(statusChange))
        } else if (statusChange is BraviTroAccountStatusChangeEntity.Success) {
            // The CLSE tag separates closing from blocking, and the signed result comes back as
            // OnCreateSignRequestResult.
            this.commands.send(
                LaunchCreateSignRequest(
                    SignRequestInput(statusChange.cbdcEnvelope),
                    SignRequestType.CLSE
                )
            )
        }
    }

    /**
     * Copies the current state so the agreement and blocking flags survive while only isLoading
     * changes.
     */
    fun showLoading() {
        this.updateState((this.stateData as BraviTroAccountClosingState).copy(isLoading = true))
    }

    fun hideLoading() {
        this.updateState((this.stateData as BraviTroAccountClosingState).copy(isLoading = false))
    }
}
