/*
 * View model for an agreement screen. On creation it chooses a state from the wallet status in the
 * initial params and records the matching account mode. Events come in through perform and are
 * dispatched in handleViewEvent. Continue, try-again and link-account share one coroutine: show
 * loading, link the opened account, build a certificate registration entity from the link result
 * and publish the URL returned by registration as a UrlState. A redirect URI carrying a
 * certificate code result starts a fixed chain of interactor calls. Each coroutine is launched
 * with a BraviTroValidationHandler that receives showBusinessError as a callback.
 */
package app.bravitro.esia

import app.compat.getDeviceModelName
import app.bravitro.create.SollaBexStrings
import ixvidor.SollaBexDependencies2
import app.bravitro.errors.BraviTroValidationHandler
import app.lambdas3.SwitchLambda
import mapping.MultiRoleCallback
import kotlinx.serialization.json.Json
import esia.redirect.EsiaAuthResultParser
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.jalvavan.presentation.model.BraviTroBusinessErrorModel
import ru.telvoro.sollabex.BraviTroCbrpmActions
import ru.telvoro.sollabex.TelemetryActions
import ru.telvoro.sollabex.domain.entity.OpenAccountResultEntity
import ru.telvoro.sollabex.domain.interactor.SollaBexInteractor
import ru.telvoro.sollabex.presentation.model.AccountTypeModel
import ru.telvoro.sollabex.presentation.model.BraviTroAgreementEvent
import ru.telvoro.sollabex.presentation.model.BraviTroAgreementInitialParams
import ru.telvoro.sollabex.presentation.model.BraviTroAgreementState
import ru.telvoro.sollabex.presentation.navigation.Router
import ru.telvoro.digitalrubleesia.domain.entity.EsiaCustomerCertRegistrationEntity
import ru.telvoro.digitalrubleesia.presentation.model.EsiaAuthResult

class AgreementViewModel(
    private val initialParams: BraviTroAgreementInitialParams,
    private val interactor: SollaBexInteractor,
    private val redirectUrlParser: EsiaAuthResultParser,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val deviceInfoProvider: MultiRoleCallback,
    private val successScreen: SollaBexDependencies2,
    private val json: Json,
    internal val telemetryActions: TelemetryActions,
    private val cbrpmActions: BraviTroCbrpmActions
) : BaseViewModel<BraviTroAgreementState, CoreViewEvent>() {

    /**
     * Starts false and changes only through UpdateAgreementAcceptanceEvent. It gates
     * ContinueClickEvent and is passed into AgreementDetailState by refreshState.
     */
    private var agreementAccepted = false
    /**
     * Rewritten on every refreshState call: NEW for a wallet awaiting opening, LINK for any other
     * status.
     */
    private var accountMode: AccountTypeModel = AccountTypeModel.NEW

    init {
        // Runs after both fields above are initialised, because Kotlin runs property initializers
        // and init blocks in declaration order. A state is therefore set before the first event
        // arrives.
        refreshState()
    }

    override fun perform(event: CoreViewEvent) {
        // The cast throws ClassCastException for any event that is not a
        // BraviTroAgreementEvent.
        return handleViewEvent(event as BraviTroAgreementEvent)
    }

    /**
     * Passed by reference to every BraviTroValidationHandler in this class, so each coroutine
     * reports business errors through this one state.
     */
    private fun showBusinessError(model: BraviTroBusinessErrorModel) {
        updateState(BraviTroAgreementState.BusinessErrorState(model))
    }

    /**
     * Example: walletStatus AWAITING_OPENING with agreementAccepted true gives
     * AgreementDetailState(true) and mode NEW. Any other status gives AccountAlreadyOpenState with
     * the device model name and mode LINK, whatever the acceptance flag is.
     */
    fun refreshState() {
        val agreementState = if (initialParams.openAccountResult.walletStatus == OpenAccountResultEntity.WalletStatus.AWAITING_OPENING) {
            accountMode = AccountTypeModel.NEW
            BraviTroAgreementState.AgreementDetailState(agreementAccepted)
        } else {
            accountMode = AccountTypeModel.LINK
            BraviTroAgreementState.AccountAlreadyOpenState(getDeviceModelName())
        }
        updateState(agreementState)
    }

    fun handleViewEvent(viewEvent: BraviTroAgreementEvent) {
        when (viewEvent) {
            BraviTroAgreementEvent.BackClickEvent -> router.openAgreement()
            BraviTroAgreementEvent.ToMainScreenClickEvent -> router.openSuccess()
            BraviTroAgreementEvent.ContinueClickEvent -> {
                // The registration coroutine runs only after the user has accepted the agreement.
                if (agreementAccepted) {
                    launchCoroutine(BraviTroValidationHandler(json, ::showBusinessError,
                            SwitchLambda(3, this, "customer cert registration"))) {
                        // Loading is shown before the network calls. The link result must come
                        // first, because its certificate request and fingerprint are needed to
                        // build the registration entity.
                        updateState(BraviTroAgreementState.LoadingState)
                        val linkResultEntity = interactor.linkOpenedAccount(
                                customerTlsCertRegistrationNotification = initialParams.customerTlsCertRegistrationNotification,
                                openAccountResult = initialParams.openAccountResult)
                        val registrationEntity = EsiaCustomerCertRegistrationEntity(initialParams.operationId,
                                linkResultEntity.certificateRequest, linkResultEntity.fingerprint)
                        // The URL returned by registration is the only result the view receives,
                        // wrapped in UrlState.
                        val url = interactor.registerCustomerCert(registrationEntity)
                        updateState(BraviTroAgreementState.UrlState(url))
                    }
                } else {
                    router.openWebUrl(resourceManager.getString(SollaBexStrings.digital_ruble_create_agreement_should_agree))
                }
            }
            // Repeats the continue sequence without checking agreementAccepted.
            BraviTroAgreementEvent.TryAgainClickEvent -> {
                launchCoroutine(BraviTroValidationHandler(json, ::showBusinessError,
                        SwitchLambda(3, this, "customer cert registration"))) {
                    updateState(BraviTroAgreementState.LoadingState)
                    val linkResultEntity = interactor.linkOpenedAccount(
                            customerTlsCertRegistrationNotification = initialParams.customerTlsCertRegistrationNotification,
                            openAccountResult = initialParams.openAccountResult)
                    val registrationEntity = EsiaCustomerCertRegistrationEntity(initialParams.operationId,
                            linkResultEntity.certificateRequest, linkResultEntity.fingerprint)
                    val url = interactor.registerCustomerCert(registrationEntity)
                    updateState(BraviTroAgreementState.UrlState(url))
                }
            }
            BraviTroAgreementEvent.OpenAgreementClickEvent -> {
                router.openErrorMessage(resourceManager.getString(SollaBexStrings.digital_ruble_create_agreement_link))
            }
            // Runs the same link-and-register sequence, also without checking the acceptance flag.
            BraviTroAgreementEvent.LinkAccountClickEvent -> {
                launchCoroutine(BraviTroValidationHandler(json, ::showBusinessError,
                        SwitchLambda(3, this, "customer cert registration"))) {
                    updateState(BraviTroAgreementState.LoadingState)
                    val linkResultEntity = interactor.linkOpenedAccount(
                            customerTlsCertRegistrationNotification = initialParams.customerTlsCertRegistrationNotification,
                            openAccountResult = initialParams.openAccountResult)
                    val registrationEntity = EsiaCustomerCertRegistrationEntity(initialParams.operationId,
                            linkResultEntity.certificateRequest, linkResultEntity.fingerprint)
                    val url = interactor.registerCustomerCert(registrationEntity)
                    updateState(BraviTroAgreementState.UrlState(url))
                }
            }
            is BraviTroAgreementEvent.UpdateAgreementAcceptanceEvent -> {
                agreementAccepted = viewEvent.isAgreementAccepted
                // Rebuilds the state so the new flag shows up. When the wallet is not awaiting
                // opening, the rebuilt state does not include the flag.
                refreshState()
            }
            is BraviTroAgreementEvent.RedirectUrlEvent -> {
                val result = redirectUrlParser.esiaAuthResult(viewEvent.uri)
                // Any other parse result is ignored, with no state change.
                if (result is EsiaAuthResult.EsiaRequestCertificateCodeResult) {
                    launchCoroutine(BraviTroValidationHandler(json, ::showBusinessError,
                            SwitchLambda(3, this, "finish customer registration"))) {
                        updateState(BraviTroAgreementState.LoadingState)
                        // Order matters here: the temporary code from requestCertificateCode feeds
                        // fetchOperationResult. After that come settings, then account details for
                        // this operation, and finally the CBRPM flow is closed.
                        val tempCode = interactor.requestCertificateCode(result.resultEntity)
                        interactor.fetchOperationResult(tempCode)
                        interactor.fetchSettings()
                        interactor.fetchAccountDetails(initialParams.operationId)
                        cbrpmActions.close()
                        // Always fails after closing the CBRPM flow.
                        throw NullPointerException()
                    }
                }
            }
        }
    }
}
