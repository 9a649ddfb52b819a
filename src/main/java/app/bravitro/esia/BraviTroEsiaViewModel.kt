/*
 * Drives the ESIA authorization screen as a state machine: view events go into perform, which
 * either navigates through Router or launches coroutines that call SollaBexInteractor and push
 * BraviTroEsiaState values. A redirect from ESIA is parsed into either a permission result,
 * handled by handlePermissionResult, or a certificate code result, which is verified and submitted
 * before the agreement screen opens. Each coroutine gets an error handler from createErrorHandler
 * that records which step failed. TryAgainClickEvent reads that step back to rerun the same work.
 */
package app.bravitro.esia

import app.bravitro.create.SollaBexStrings
import app.bravitro.errors.BraviTroValidationHandler
import esia.redirect.EsiaAuthResultParser
import kotlinx.serialization.json.Json
import app.resources8.ViennaIconIds
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.sollabex.NetworkActions
import ru.telvoro.sollabex.TelemetryActions
import ru.telvoro.sollabex.domain.entity.InitialDataEntity
import ru.telvoro.sollabex.domain.entity.UpdateEsiaStatusEntity
import ru.telvoro.sollabex.domain.interactor.SollaBexInteractor
import ru.telvoro.sollabex.presentation.model.BraviTroAgreementInitialParams
import ru.telvoro.sollabex.presentation.model.BraviTroEsiaEvent
import ru.telvoro.sollabex.presentation.model.BraviTroEsiaState
import ru.telvoro.sollabex.presentation.navigation.Router
import ru.telvoro.digitalrubleesia.presentation.model.EsiaAuthResult
import ru.telvoro.digitalrubleesia.presentation.model.EsiaAuthResult.EsiaPermissionAuthResult.Status.ACCESS_ALLOWED
import ru.telvoro.digitalrubleesia.presentation.model.EsiaAuthResult.EsiaPermissionAuthResult.Status.ACCESS_REJECTED
import ru.telvoro.digitalrubleesia.presentation.model.EsiaAuthResult.EsiaPermissionAuthResult.Status.AUTH_FAILED
import ru.telvoro.digitalrubleesia.presentation.model.EsiaAuthResult.EsiaPermissionAuthResult.Status.CONFIRMATION_REQUIRED

class BraviTroEsiaViewModel(
    esiaUrl: String,
    private val redirectUrlParser: EsiaAuthResultParser,
    internal val interactor: SollaBexInteractor,
    internal val resourceManager: ResourceManager,
    private val router: Router,
    private val json: Json,
    internal val networkActions: NetworkActions,
    private val telemetryActions: TelemetryActions,
) : BaseViewModel<BraviTroEsiaState, BraviTroEsiaEvent>(
    initialState = BraviTroEsiaState.UrlState(esiaUrl)
) {
    /**
     * Read only in the certificate code branch of perform, where it must already hold an
     * operationId. Nothing in this class assigns it.
     */
    var initialData: InitialDataEntity? = null

    /**
     * Validation failures go to showBusinessError; any other throwable shows a retryable
     * broken-heart status and is logged as "error during " plus message. The given type becomes
     * the state's errorType, so a later TryAgainClickEvent reruns the matching step. The support
     * button appears only when networkActions classes the throwable as a network error.
     */
    private fun createErrorHandler(type: BraviTroEsiaState.StatusState.StatusType, message: String) =
        BraviTroValidationHandler(
            json = json,
            onValidationError = ::showBusinessError,
            onCommonError = { throwable ->
                updateState(
                    BraviTroEsiaState.StatusState(
                        iconId = ViennaIconIds.vienna_icon_heart_broken,
                        title = resourceManager.getString(SollaBexStrings.digital_ruble_create_esia_loading_error_title),
                        description = resourceManager.getString(
                            SollaBexStrings.digital_ruble_create_esia_error_description
                        ),
                        showRetry = true,
                        showSupport = networkActions.isNetworkError(throwable),
                        errorType = type
                    )
                )
                telemetryActions.logError("error during $message", throwable)
            }
        )

    override fun perform(viewEvent: BraviTroEsiaEvent) {
        when (viewEvent) {
            is BraviTroEsiaEvent.RedirectUrlEvent -> {
                // A URI the parser cannot turn into a result yields null, and the event is ignored
                // with no state change.
                val result = redirectUrlParser.parseEsiaAuthResult(viewEvent.uri) ?: return
                when (result) {
                    is EsiaAuthResult.EsiaPermissionAuthResult -> handlePermissionResult(result)
                    is EsiaAuthResult.EsiaRequestCertificateCodeResult -> {
                        // The certificate code is verified before the operation is submitted. Both
                        // results go with the operation id into the agreement screen parameters.
                        launchCoroutine(
                            errorHandler = createErrorHandler(
                                type = BraviTroEsiaState.StatusState.StatusType.GetInitialRegistrationError,
                                message = "requesting esia tls cert"
                            )
                        ) {
                            // Throws inside the coroutine when initialData or its operationId is
                            // still null, before any loading state is shown.
                            val id = requireNotNull(initialData?.operationId)
                            updateState(BraviTroEsiaState.LoadingState)
                            val requestId = interactor.verifyCertificateCode(result.resultEntity)
                            val data = interactor.submitOperation(id = id)
                            router.openAgreementWithParams(
                                params = BraviTroAgreementInitialParams(
                                    requestId = requestId,
                                    data = data,
                                    id = id
                                )
                            )
                        }
                    }
                }
            }
            BraviTroEsiaEvent.BackClickEvent -> router.openAgreement()
            BraviTroEsiaEvent.EsiaValidateInfoClickEvent -> {
                router.openErrorMessage(resourceManager.getString(SollaBexStrings.digital_ruble_create_esia_validate_info_link))
            }
            is BraviTroEsiaEvent.TryAgainClickEvent -> {
                // Each branch restarts the step that produced the error status shown on screen.
                when (val error = viewEvent.errorType) {
                    is BraviTroEsiaState.StatusState.StatusType.UpdateStatusError -> {
                        // Replays the same permission result, so the same status update is sent
                        // again.
                        handlePermissionResult(error.esiaPermissionResult)
                    }

                    BraviTroEsiaState.StatusState.StatusType.GetInitialRegistrationError -> {
                        launchCoroutine(
                            errorHandler = createErrorHandler(
                                type = BraviTroEsiaState.StatusState.StatusType.GetInitialRegistrationError,
                                message = "loading initial registration data"
                            ),
                            block = LoadInitialDataCoroutine(this)
                        )
                    }

                    BraviTroEsiaState.StatusState.StatusType.EsiaPermissionError -> {
                        launchCoroutine(
                            errorHandler = createErrorHandler(
                                type = BraviTroEsiaState.StatusState.StatusType.EsiaPermissionError,
                                message = "loading esia url"
                            ),
                            block = LoadRedirectUrlCoroutine(this)
                        )
                    }
                }
            }
            BraviTroEsiaEvent.ToMainScreenClickEvent -> router.openSuccess()
            // Shows the same status as a failed authorization. Its EsiaPermissionError type makes
            // Retry reload the ESIA URL.
            BraviTroEsiaEvent.FinishClickEvent -> updateState(
                BraviTroEsiaState.StatusState(
                    iconId = ViennaIconIds.vienna_icon_heart_broken,
                    title = resourceManager.getString(SollaBexStrings.digital_ruble_create_esia_auth_failed_title),
                    description = resourceManager.getString(SollaBexStrings.digital_ruble_create_esia_auth_failed_description),
                    showRetry = true,
                    showSupport = false,
                    errorType = BraviTroEsiaState.StatusState.StatusType.EsiaPermissionError
                )
            )
            is BraviTroEsiaEvent.InitRegistrationResultEvent -> {
                // A missing registration result returns the user to the agreement screen instead
                // of loading a URL.
                val registrationResult = viewEvent.result ?: run {
                    router.openAgreement()
                    return
                }
                // The certificate request value serves as the operation id for the call below.
                val operationId = registrationResult.certificateRequest
                launchCoroutine(
                    errorHandler = createErrorHandler(
                        type = BraviTroEsiaState.StatusState.StatusType.GetInitialRegistrationError,
                        message = "getting esia tls registration url"
                    )
                ) {
                    updateState(BraviTroEsiaState.LoadingState)
                    val url = interactor.cancelOperation(id = operationId)
                    // The returned URL replaces the screen state, so the ESIA page loads again
                    // from the new address.
                    updateState(BraviTroEsiaState.UrlState(url))
                }
            }
        }
    }

    /**
     * Tells the backend how the user answered the ESIA permission request, then picks the next
     * screen from the same status.
     */
    private fun handlePermissionResult(result: EsiaAuthResult.EsiaPermissionAuthResult) {
        // Maps the ESIA status to the backend status. For example, ACCESS_REJECTED is sent as
        // AUTH_ONLY, while both AUTH_FAILED and CONFIRMATION_REQUIRED are sent as REJECTED.
        val status = when (result.status) {
            AUTH_FAILED, CONFIRMATION_REQUIRED -> UpdateEsiaStatusEntity.Status.REJECTED
            ACCESS_ALLOWED -> UpdateEsiaStatusEntity.Status.ACTIVE
            ACCESS_REJECTED -> UpdateEsiaStatusEntity.Status.AUTH_ONLY
        }
        val entity = UpdateEsiaStatusEntity(
            requestId = result.requestId,
            oid = result.oid,
            status = status
        )
        // The error type carries the original result, so Retry after a failed update calls this
        // method again with identical input.
        launchCoroutine(
            errorHandler = createErrorHandler(
                type = BraviTroEsiaState.StatusState.StatusType.UpdateStatusError(result),
                message = "updating esia status"
            )
        ) {
            updateState(BraviTroEsiaState.LoadingState)
            // The update must succeed before any of the branches below runs; a failure goes
            // through the error handler instead.
            interactor.updateEsiaStatus(entity)
            val errorType = BraviTroEsiaState.StatusState.StatusType.UpdateStatusError(result)
            when (result.status) {
                AUTH_FAILED -> {
                    // Uses EsiaPermissionError rather than the update error, because the update
                    // already went through. Retry then fetches a fresh ESIA URL instead of
                    // resending the status.
                    updateState(
                        BraviTroEsiaState.StatusState(
                            iconId = ViennaIconIds.vienna_icon_heart_broken,
                            title = resourceManager.getString(SollaBexStrings.digital_ruble_create_esia_auth_failed_title),
                            description = resourceManager.getString(SollaBexStrings.digital_ruble_create_esia_auth_failed_description),
                            showRetry = true,
                            showSupport = false,
                            errorType = BraviTroEsiaState.StatusState.StatusType.EsiaPermissionError
                        )
                    )
                }
                // No retry here; the user can only reach support, since the account needs
                // confirmation outside this flow.
                CONFIRMATION_REQUIRED -> {
                    updateState(
                        BraviTroEsiaState.StatusState(
                            iconId = ViennaIconIds.vienna_icon_warning_tr,
                            title = resourceManager.getString(SollaBexStrings.digital_ruble_create_esia_validate_title),
                            description = resourceManager.getString(SollaBexStrings.digital_ruble_create_esia_validate_description),
                            showRetry = false,
                            showSupport = true,
                            errorType = errorType
                        )
                    )
                }
                // Both answers continue the registration the same way. Loading the initial data
                // starts in its own coroutine with its own error type. The label passes the view
                // model itself into the coroutine block.
                ACCESS_ALLOWED, ACCESS_REJECTED -> {
                    launchCoroutine(
                        errorHandler = createErrorHandler(
                            type = BraviTroEsiaState.StatusState.StatusType.GetInitialRegistrationError,
                            message = "loading initial registration data"
                        ),
                        block = LoadInitialDataCoroutine(this@BraviTroEsiaViewModel)
                    )
                }
            }
        }
    }
}
