/*
 * Drives the account unblocking screen by turning user events into state updates, navigation and a
 * two-step exchange through the interactor. Pressing unblock with the agreement checked reads the
 * blocked account from the cache, builds a wallet management request, has the SDK wrap it in an
 * envelope and sends it. A successful reply posts a command to start signing. The signing result
 * comes back as another event, whose envelope is checked through the interactor before the SDK
 * token is set. Error replies from either step become status screen parameters, and an exception
 * in a launched coroutine only clears the loading flag.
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
import ru.telvoro.zalvinix.domain.interactor.BraviTroAccountUnblockingInteractor
import ru.telvoro.zalvinix.presentation.model.BraviTroAccountUnblockingEvent
import ru.telvoro.zalvinix.presentation.model.BraviTroAccountUnblockingState
import ru.telvoro.zalvinix.presentation.model.LaunchCreateSignRequest
import ru.telvoro.zalvinix.presentation.model.SignRequestType
import ru.telvoro.zalvinix.presentation.ui.navigation.Router

class UnblockingViewModel(
    internal val router: Router,
    internal val resourceManager: ResourceManager,
    private val interactor: BraviTroAccountUnblockingInteractor,
    private val braviTroCacheActions: BraviTroCacheActions,
    private val sdkActions: BraviTroSdkActions,
) : BaseViewModel<BraviTroAccountUnblockingState, BraviTroAccountUnblockingEvent>(
    initialState = BraviTroAccountUnblockingState()
) {

    // Error handler for the launched coroutines
    private val errorConsumer: (Throwable) -> Unit = {
        updateState(stateData.copy(isLoading = false))
    }

    /**
     * The with block lets each branch read event fields such as isChecked and envelope directly.
     */
    override fun perform(viewEvent: BraviTroAccountUnblockingEvent) {
        with(viewEvent) {
        when (this) {
            is BraviTroAccountUnblockingEvent.OnAgreementCheckboxChanged -> updateState(
                stateData.copy(isAgreementChecked = isChecked)
            )

            BraviTroAccountUnblockingEvent.OnCancelButtonClicked -> router.openRevocationError()

            // router.goBack runs before the agreement check, so it happens in both branches.
            BraviTroAccountUnblockingEvent.OnUnblockButtonClicked -> {
                router.goBack()
                if (stateData.isAgreementChecked) {
                    // Loading is set before the coroutine starts, and only errorConsumer clears it
                    // here; a successful request leaves it set.
                    updateState(stateData.copy(isLoading = true))
                    launchCoroutine(errorConsumer) {
                        // The cache is read synchronously by casting it to a StateFlow and taking
                        // its current value, and that value's data must be the Blocked state,
                        // since its identifiers feed the request.
                        submitSignRequest(
                            CustomerWalletManagementInfoEntity.RequestType.UNBL,
                            (braviTroCacheActions.observeCache() as StateFlow<SimpleLce<BraviTroAccountState>>)
                                .value.data as BraviTroAccountState.Blocked
                        )
                    }
                } else {
                    // Without agreement no request is made and the user only gets the
                    // required-checkbox notification.
                    router.showMessage(
                        resourceManager.getString(ZalviNixStrings.zalvinix_account_unblocking_bottom_sheet_required_checkbox_notification),
                        false,
                    )
                }
            }

            is BraviTroAccountUnblockingEvent.OnCreateSignRequestResult -> launchCoroutine(
                errorConsumer
            ) {
                // requireNotNull makes a missing envelope fail the coroutine before the interactor
                // is called.
                when (val result = interactor.getUnblockingStatus(requireNotNull(envelope))) {
                    is BraviTroAccountStatusChangeEntity.Success -> {
                        // The envelope returned on success becomes the SDK token before the screen
                        // navigates on.
                        this@UnblockingViewModel.sdkActions.setSdkToken(result.cbdcEnvelope)
                        router.openRevocationError()
                    }

                    is BraviTroAccountStatusChangeEntity.Error -> {
                        val statusScreenParams = result.toScreenParams()
                        // Only the timeout code opens the status screen for a result; any other
                        // error opens it without one.
                        if (result.code == BraviTroAccountStatusChangeEntity.Error.Code.DR_OPERATION_TIMEOUT_DETAILS) {
                            router.openStatusScreenForResult(statusScreenParams)
                        } else {
                            router.openStatusScreen(statusScreenParams)
                        }
                    }
                }
            }
        }
    }
    }

    /**
     * Sends the unblock request and, on success, asks the UI to start signing; errors go straight
     * to a status screen.
     */
    private suspend fun submitSignRequest(
        requestType: CustomerWalletManagementInfoEntity.RequestType,
        ruleReference: BraviTroAccountState.Blocked
    ) {
        // The fields are passed by position, so their order must match the entity's constructor:
        // wallet id, client id, then rordId and fiId.
        val customerWalletManagementInfo = CustomerWalletManagementInfoEntity(
            requestType,
            ruleReference.cbClientWalletId,
            ruleReference.cbClientId,
            ruleReference.rordId,
            ruleReference.fiId,
        )
        // A null envelope from the SDK throws here, so unblockAccount is never called.
        val envelope = requireNotNull(sdkActions.getContentEnvelope(customerWalletManagementInfo))
        when (val result = interactor.unblockAccount(envelope)) {
            is BraviTroAccountStatusChangeEntity.Error -> router.openStatusScreen(result.toScreenParams())

            is BraviTroAccountStatusChangeEntity.Success -> {
                val input = SignRequestInput(result.cbdcEnvelope)
                // The server's envelope is wrapped as sign request input and posted as a command
                // with type BLCK.
                commands.post(LaunchCreateSignRequest(input, SignRequestType.BLCK))
            }
        }
    }

    /**
     * Picks the screen type from the error code, while title, subtitle and exit text are built the
     * same way every time; for example, DR_OPERATION_REJECTED_DETAILS gives a REJECT screen whose
     * subtitle is the error's details, and an unlisted code gives ERROR.
     */
    private fun BraviTroAccountStatusChangeEntity.Error.toScreenParams(): BraviTroStatusScreenParams {
        return when (code) {
            BraviTroAccountStatusChangeEntity.Error.Code.DR_OPERATION_TIMEOUT_DETAILS -> BraviTroStatusScreenParams(
                title = title,
                subtitle = details,
                type = BraviTroStatusScreenParams.ScreenType.COMMON,
                exitButtonText = resourceManager.getString(ZalviNixStrings.zalvinix_account_unblocking_status_exit_button_text),
            )

            BraviTroAccountStatusChangeEntity.Error.Code.DR_OPERATION_REJECTED_DETAILS -> BraviTroStatusScreenParams(
                title = title,
                subtitle = details,
                type = BraviTroStatusScreenParams.ScreenType.REJECT,
                exitButtonText = resourceManager.getString(ZalviNixStrings.zalvinix_account_unblocking_status_exit_button_text),
            )

            else -> BraviTroStatusScreenParams(
                title = title,
                subtitle = details,
                type = BraviTroStatusScreenParams.ScreenType.ERROR,
                exitButtonText = resourceManager.getString(ZalviNixStrings.zalvinix_account_unblocking_status_exit_button_text),
            )
        }
    }
}
