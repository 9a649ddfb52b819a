/*
 * Drives the certificate step of a password recovery flow. The screen sends events to onViewEvent,
 * and each one either navigates through router or moves the state between loading, error, ESIA URL
 * and account-already-opened states. A TLS request first gets an ESIA URL. When ESIA redirects
 * back, the result is parsed: for TLS it is reported through the repository, while for a customer
 * certificate the user first confirms an account-already-opened state and the report is sent on
 * that click. retryAction holds the last step started through retryWith, so "Try again" reruns it,
 * and createErrorHandler gives every coroutine the same log-and-show-error fallback.
 */
package bravitro.cert

import belbevo.BraviTroPasswordComponentHolder
import app.bravitro.errors.BraviTroValidationHandler
import esia.redirect.EsiaAuthResultParser
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.registration.PasswordRecoveryEntity
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.jalvavan.BraviTroEventLogger
import ru.telvoro.digitalrubleesia.presentation.model.EsiaAuthResult
import ru.telvoro.digitalrublepassword.BraviTroCbrpmActions
import ru.telvoro.digitalrublepassword.ZalviNixActions
import ru.telvoro.digitalrublepassword.SuccessScreenActions
import ru.telvoro.digitalrublepassword.domain.repo.BraviTroPasswordRepository
import ru.telvoro.digitalrublepassword.presentation.model.CertTypeRequestModel
import ru.telvoro.digitalrublepassword.presentation.model.BraviTroPasswordEvent
import ru.telvoro.digitalrublepassword.presentation.model.BraviTroPasswordState
import ru.telvoro.digitalrublepassword.presentation.navigation.Router
import kotlinx.serialization.json.Json
import success.SuccessScreen

/**
 * Repository, router, cbrpmActions, eventLogger and createErrorHandler are not private because
 * ContinueCertRegistrationCoroutine works through this instance.
 */
class BraviTroPasswordViewModel(
    val repository: BraviTroPasswordRepository,
    internal val router: Router,
    val cbrpmActions: BraviTroCbrpmActions,
    val eventLogger: BraviTroEventLogger,
    private val redirectUrlParser: EsiaAuthResultParser,
    private val json: Json,
    successScreen: SuccessScreen,
    private val deviceName: String,
    private val successScreenActions: SuccessScreenActions,
    private val zalviNixActions: ZalviNixActions,
) : BaseViewModel() {

    /**
     * Nullable until assigned; ContinueCertRegistrationCoroutine fails with
     * IllegalArgumentException if it is still null when invoked.
     */
    var passwordRecovery: PasswordRecoveryEntity? = null

    //функция, определяющая какие методы запускаются при нажатии на кнопку "Попробовать еще раз"
    private var retryAction: () -> Unit = {}

    /**
     * Starts in LoadingState and runs loadRecoveryData at once, also recording it as the retry
     * action, so "Try again" after a first failure repeats the load.
     */
    init {
        updateState(BraviTroPasswordState.LoadingState)
        retryWith(action = ::loadRecoveryData)
    }

    //функция для создания хэндлера ошибок
    fun createErrorHandler(errorMessage: String): BraviTroValidationHandler {
        // The trailing lambda logs the caller's message and switches to ErrorState; the handler
        // also receives json and onBusinessError.
        return BraviTroValidationHandler(json, ::onBusinessError) {
            eventLogger.logError(errorMessage)
            updateState { BraviTroPasswordState.ErrorState }
        }
    }

    /**
     * Records the action before running it, so the retry button repeats this step even if the step
     * fails; the most recent call replaces any earlier action.
     */
    private fun retryWith(action: () -> Unit) {
        retryAction = action
        action()
    }

    fun onViewEvent(viewEvent: BraviTroPasswordEvent) {
        when (viewEvent) {
            //обработка нажатий
            is BraviTroPasswordEvent.BackClickEvent -> router.navigateBack()
            //нажатие "Попробовать еще раз"
            is BraviTroPasswordEvent.TryAgainClickEvent -> {
                // Loading is shown first, then whichever step retryWith recorded last is run
                // again.
                updateState(BraviTroPasswordState.LoadingState)
                retryAction()
            }
            is BraviTroPasswordEvent.OpenMainScreenClickEvent -> router.finishFlow()
            //получив запрос на выпуск tls сертификата, запрашиваем ссылку esia
            is BraviTroPasswordEvent.CertRegistrationEvent -> {
                handleCertRegistrationEvent(viewEvent)
            }
            //парсим результат авторизации, полученный редиректом с esia,  и если он валидный, в зависимости от
            // типа запроса на выпуск сертфиката, вызываем разные методы
            is BraviTroPasswordEvent.EsiaRedirectEvent -> {
                handleEsiaRedirectEvent(viewEvent)
            }

            //обработка нажатия
            is BraviTroPasswordEvent.OpenDetailsScreenClickEvent -> router.popToRoot()

            is BraviTroPasswordEvent.EsiaAcceptClickEvent -> {
                router.closeScreen()
                // Assumes the screen is in EsiaUrlState; any other state makes the cast throw
                // ClassCastException.
                stateData = (stateData as BraviTroPasswordState.EsiaUrlState).copy(isEsiaAccept = true)
            }

            is BraviTroPasswordEvent.AccountAlreadyOpenedClickEvent -> {
                handleAccountOpenedEvent(viewEvent)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the component held in the shared holder when this view model is cleared.
        BraviTroPasswordComponentHolder.INSTANCE.braviTroPasswordComponent = null
    }

    override fun perform(event: CoreViewEvent) {
        // Only BraviTroPasswordEvent is accepted; any other CoreViewEvent makes the cast throw.
        onViewEvent(event as BraviTroPasswordEvent)
    }

    private fun handleCertRegistrationEvent(viewEvent: BraviTroPasswordEvent.CertRegistrationEvent, ) {
        val entity = viewEvent.entity
        // A missing entity ends in ErrorState without contacting the repository.
        if (entity == null) {
            updateState(BraviTroPasswordState.ErrorState)
            eventLogger.logError("initCustomerCertificateRegistration method returned null")
        } else {
            eventLogger.logEvent("initCustomerCertificateRegistration method is successful")
            val certRequest = entity.tlsCertificateRequest
            // On success the state becomes a TLS EsiaUrlState that is not yet accepted, and then
            // the main screen opens; a failure goes to the handler with the given message.
            launchCoroutine(
                errorHandler = createErrorHandler("esia tls certificate request has failed"),
                block = {
                    updateState(BraviTroPasswordState.LoadingState)
                    val esiaUrl = repository.registerCertificate(certRequest)
                    eventLogger.logEvent("esia tls certificate url is received")
                    updateState(
                        BraviTroPasswordState.EsiaUrlState(
                            url = esiaUrl, certTypeRequest = CertTypeRequestModel.TLS, accepted = false
                        )
                    )
                    router.openMainScreen()
                }
            )
        }
    }

    private fun handleEsiaRedirectEvent(viewEvent: BraviTroPasswordEvent.EsiaRedirectEvent) {
        val parsedResult = redirectUrlParser.parseEsiaAuthResult(viewEvent.uri)
        // Any other parse result is ignored, with no state change and no log entry.
        if (parsedResult is EsiaAuthResult.EsiaRequestCertificateCodeResult) {
            when (viewEvent.certTypeRequest) {
                CertTypeRequestModel.TLS -> {
                    // The reported result is wrapped in a CertRequestFailureAction, which
                    // retryWith records and runs at once, so "Try again" later repeats that same
                    // action.
                    launchCoroutine(
                        errorHandler = createErrorHandler("tlsCertRegistrationNotification has failed"),
                        block = {
                            updateState(BraviTroPasswordState.LoadingState)
                            val certRegistrationResult = repository.requestCertificateCode(
                                parsedResult.resultEntity
                            )
                            eventLogger.logEvent(
                                "tlsCertRegistrationNotification: ${certRegistrationResult}"
                            )
                            retryWith(action = CertRequestFailureAction(viewModel = this@BraviTroPasswordViewModel, result = certRegistrationResult, certType = CertTypeRequestModel.TLS))
                        }
                    )
                }
                //для сертификата клиента показываем состояние 'счет уже открыт'
                CertTypeRequestModel.CUSTOMER -> {
                    // No request is made here; the parsed entity and deviceName wait in the state
                    // until AccountAlreadyOpenedClickEvent sends an entity back.
                    updateState(
                        BraviTroPasswordState.AccountAlreadyOpenedState(
                            deviceName = deviceName, resultEntity = parsedResult.resultEntity
                        )
                    )
                }
            }
        }
    }

    private fun handleAccountOpenedEvent(viewEvent: BraviTroPasswordEvent.AccountAlreadyOpenedClickEvent) {
        val entity = viewEvent.entity
        // retryAction is set to reload recovery data before the request, so if
        // requestCertificateCodeWithCallback fails, "Try again" reloads. On success, retryWith
        // replaces it with a CUSTOMER CertRequestFailureAction.
        launchCoroutine(
            errorHandler = createErrorHandler("customerCertRegistrationNotification has failed"),
            block = {
                updateState(BraviTroPasswordState.LoadingState)
                retryAction = { loadRecoveryData() }
                val result = repository.requestCertificateCodeWithCallback(entity)
                eventLogger.logEvent("customerCertRegistrationNotification: $result")
                retryWith(action = CertRequestFailureAction(viewModel = this@BraviTroPasswordViewModel, result = result, certType = CertTypeRequestModel.CUSTOMER))
            }
        )
    }
}
