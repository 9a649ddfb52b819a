/*
 * Drives the account-blocking bottom sheet. Checkbox events record whether the user agreed. The
 * block button reads the activated account from the cache, builds a wallet-management request,
 * asks the SDK for a token and calls the interactor to block the account. A successful block
 * yields an envelope that is sent out as a LaunchCreateSignRequest command, and
 * OnCreateSignRequestResult later asks the interactor for the final blocking status. Errors from
 * either interactor call become status-screen parameters through mapErrorToParams. isLoading is
 * raised before the blocking call and lowered by errorConsumer.
 */
package app.bravitro.mapping

import app.brametro.ZalviNixStrings
import kotlinx.coroutines.flow.StateFlow
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.CustomerWalletManagementInfoEntity
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.createsignrequestcontract.SignRequestInput
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.zalvinix.BraviTroCacheActions
import ru.telvoro.zalvinix.BraviTroSdkActions
import ru.telvoro.zalvinix.domain.entity.BraviTroAccountStatusChangeEntity
import ru.telvoro.zalvinix.domain.interactor.BraviTroAccountBlockingInteractor
import ru.telvoro.zalvinix.presentation.model.BraviTroAccountBlockingEvent
import ru.telvoro.zalvinix.presentation.model.BraviTroAccountBlockingState
import ru.telvoro.zalvinix.presentation.model.LaunchCreateSignRequest
import ru.telvoro.zalvinix.presentation.model.SignRequestType
import ru.telvoro.zalvinix.presentation.ui.navigation.Router

class BraviTroBlockingViewModel(
    internal val router: Router,
    internal val resourceManager: ResourceManager,
    private val braviTroCacheActions: BraviTroCacheActions,
    private val interactor: BraviTroAccountBlockingInteractor,
    private val sdkActions: BraviTroSdkActions
) : BaseViewModel<BraviTroAccountBlockingState, BraviTroAccountBlockingEvent>(
    initialState = BraviTroAccountBlockingState()
) {

    /**
     * Passed as the error handler to both launchCoroutine calls. When it runs it lowers only
     * isLoading and copies every other field of stateData, so the agreement flag stays as the user
     * set it.
     */
    private val errorConsumer: (Throwable) -> Unit = {
        updateState(stateData.copy(isLoading = false))
    }

    override fun perform(viewEvent: BraviTroAccountBlockingEvent) {
        when (viewEvent) {
            is BraviTroAccountBlockingEvent.OnAgreementCheckboxChanged -> {
                // Builds a fresh state instead of copying stateData, so every field other than
                // isAgreementChecked goes back to its default in BraviTroAccountBlockingState.
                updateState(BraviTroAccountBlockingState(isAgreementChecked = viewEvent.isChecked))
            }

            BraviTroAccountBlockingEvent.OnBlockButtonClicked -> {
                // The sheet is closed first whether or not the user agreed. Inside with(router)
                // the unqualified openStatusScreen call further down resolves to the router's
                // method.
                with(router) {
                    closeBottomSheet()
                    // Without the agreement the user only gets a failure message and no request is
                    // started.
                    if (!stateData.isAgreementChecked) {
                        router.showMessage(
                            resourceManager.getString(
                                ZalviNixStrings.zalvinix_account_blocking_bottom_sheet_required_checkbox_notification
                            ), isSuccess = false
                        )
                    }

                    if (stateData.isAgreementChecked) {
                        updateState(stateData.copy(isLoading = true))
                        launchCoroutine(errorConsumer) {
                            // Casts the cache flow to StateFlow so its current value can be read
                            // at once, and requires that value to be Activated; any other account
                            // state, or null data, makes the cast throw inside the coroutine.
                            val accountState = (braviTroCacheActions
                                .observeCache() as StateFlow<SimpleLce<BraviTroAccountState>>)
                                .value.data as BraviTroAccountState.Activated

                            // RequestType.BLCK marks this as a blocking request; the four ids are
                            // copied from the activated account.
                            val customerWalletManagementInfo = CustomerWalletManagementInfoEntity(
                                requestType = CustomerWalletManagementInfoEntity.RequestType.BLCK,
                                cbClientWalletId = accountState.cbClientWalletId,
                                cbClientId = accountState.cbClientId,
                                rordId = accountState.rordId,
                                fiId = accountState.fiId
                            )

                            // requireNotNull throws IllegalArgumentException if the SDK returns no
                            // config, so blockAccount is never called with null.
                            val sdkToken = requireNotNull(sdkActions.getSdkConfig(customerWalletManagementInfo))

                            // Error goes straight to a status screen; Success carries an envelope
                            // that still has to be signed.
                            when (val blockAccountResult = interactor.blockAccount(sdkToken)) {
                                is BraviTroAccountStatusChangeEntity.Error -> {
                                    val params = mapErrorToParams(
                                        error = blockAccountResult
                                    )
                                    openStatusScreen(params)
                                }
                                is BraviTroAccountStatusChangeEntity.Success -> {
                                    val envelope = blockAccountResult.cbdcEnvelope
                                    val signRequestInput = SignRequestInput(envelope)

                                    // Hands the envelope off as a command with
                                    // SignRequestType.BLCK; nothing else runs in this coroutine
                                    // after the send.
                                    commands.send(
                                        LaunchCreateSignRequest(
                                            signRequestInput = signRequestInput,
                                            signRequestType = SignRequestType.BLCK
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }

            BraviTroAccountBlockingEvent.OnCancelButtonClicked -> {
                // Cancelling navigates home without touching state.
                router.openHome()
            }

            is BraviTroAccountBlockingEvent.OnCreateSignRequestResult -> {
                // The envelope may be null; requireNotNull below then throws inside the coroutine
                // instead of querying status with it.
                val envelope = viewEvent.envelope
                launchCoroutine(errorConsumer) {
                    val getBlockingStatusResult = interactor.getBlockingStatus(
                        requireNotNull(envelope)
                    )

                    when (getBlockingStatusResult) {
                        is BraviTroAccountStatusChangeEntity.Error -> {
                            // A timeout opens the status screen for a result, while every other
                            // error code opens it plainly; both paths use the same
                            // mapErrorToParams mapping.
                            when (getBlockingStatusResult.code) {
                                BraviTroAccountStatusChangeEntity.Error.Code.DR_OPERATION_TIMEOUT_DETAILS -> {
                                    router.openStatusScreenForResult(mapErrorToParams(getBlockingStatusResult))
                                }

                                else -> {
                                    router.openStatusScreen(mapErrorToParams(getBlockingStatusResult))
                                }
                            }
                        }

                        is BraviTroAccountStatusChangeEntity.Success -> {
                            // On success the returned envelope is passed to getSdkToken before the
                            // user is sent home.
                            sdkActions.getSdkToken(getBlockingStatusResult.cbdcEnvelope)

                            router.openHome()
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks the screen type from the error code, keeps the error's own title and details, and uses
     * one shared exit-button label. For example, DR_OPERATION_REJECTED_DETAILS gives REJECT,
     * DR_OPERATION_TIMEOUT_DETAILS gives COMMON, and any other code gives ERROR.
     */
    private fun mapErrorToParams(error: BraviTroAccountStatusChangeEntity.Error): BraviTroStatusScreenParams {
        val exitButtonText = resourceManager.getString(ZalviNixStrings.zalvinix_account_blocking_status_exit_button_text)

        return when (error.code) {
            BraviTroAccountStatusChangeEntity.Error.Code.DR_OPERATION_TIMEOUT_DETAILS -> {
                BraviTroStatusScreenParams(
                    title = error.title,
                    details = error.details,
                    type = BraviTroStatusScreenParams.ScreenType.COMMON,
                    exitButtonText = exitButtonText
                )
            }
            BraviTroAccountStatusChangeEntity.Error.Code.DR_OPERATION_REJECTED_DETAILS -> {
                BraviTroStatusScreenParams(
                    title = error.title,
                    details = error.details,
                    type = BraviTroStatusScreenParams.ScreenType.REJECT,
                    exitButtonText = exitButtonText
                )
            }
            else -> {
                BraviTroStatusScreenParams(
                    title = error.title,
                    details = error.details,
                    type = BraviTroStatusScreenParams.ScreenType.ERROR,
                    exitButtonText = exitButtonText
                )
            }
        }
    }
}
