/*
 * Drives the offer screen by turning view events into repository calls and navigation, with each
 * step chosen by the OfferFlowType given at construction. Signing is allowed only after the page
 * offset has reached 1, which latches isOfferReviewed in state. Loading work sets isLoading and
 * runs in launchCoroutine with an OfferErrorHandler. isLoading is cleared after success, and on
 * failure the handler clears it and shows an error template carrying one of two handle keys. A
 * Retry action bearing one of those keys comes back through the collector started in init and
 * repeats the matching request, while onCleared releases repository data according to the flow
 * type.
 */
package app.lazy4

import app.error2.RmExceptionHandler
import app.country.LogTag
import app.logging.DomainMapper
import app.notifications.core.showErrorTop
import app.biometrics.auth.BiometricsStringIds
import ru.telvoro.valnovia.di.ConfigActions
import ru.telvoro.valnovia.domain.entity.UserRegistrationDetailsEntity
import ru.telvoro.valnovia.domain.interactor.ErrorActionHandlerInteractor
import ru.telvoro.valnovia.domain.repo.ValnoViaRepository
import ru.telvoro.valnovia.infrastructure.analytics.ValnoViaAnalyticsManager
import ru.telvoro.valnovia.presentation.model.error.ErrorTemplateAction
import ru.telvoro.valnovia.presentation.model.offer.OfferFlowType
import ru.telvoro.valnovia.presentation.model.offer.FentaRiaViewEvent
import ru.telvoro.valnovia.presentation.model.offer.FentaRiaViewState
import ru.telvoro.valnovia.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FentaRiaViewModel(
    val router: Router,
    private val idGenerator: LogTag,
    private val offerFlowType: OfferFlowType,
    private val resourceManager: ResourceManager,
    private val applicationScope: CoroutineScope,
    private val repository: ValnoViaRepository,
    private val notificationInteractor: NotificationInteractor,
    private val analyticsManager: ValnoViaAnalyticsManager,
    private val errorActionHandlerInteractor: ErrorActionHandlerInteractor,
    private val registrationDataMapper: DomainMapper,
    private val configActions : ConfigActions
) : BaseViewModel<FentaRiaViewState, CoreViewEvent>(FentaRiaViewState.createInitialState(offerFlowType)) {
    /**
     * Created lazily once per instance and then reused, so the key OfferErrorHandler puts into an
     * error template equals the one compared in init when a Retry action comes back; this key tags
     * failures of the refreshSession request.
     */
    val retryHandleKey : String by lazy { idGenerator.getNextLogTag() }
    /**
     * Follows the same scheme as retryHandleKey, but tags failures of the getOfferPdf request.
     */
    val sopdHandleKey : String by lazy { idGenerator.getNextLogTag() }
    init {
        launchCoroutine {
            // Only Retry actions are acted on, and only when their handleKey equals one of this
            // instance's two keys; Retry actions carrying any other key, and all other action
            // types, fall through without effect.
            errorActionHandlerInteractor.observeErrorAction().collect { value : ErrorTemplateAction ->
                when (value) {
                    is ErrorTemplateAction.Retry ->
                        when (value.handleKey) {
                            retryHandleKey -> {
                                updateState{
                                    copy(isLoading = true)
                                }
                                // Repeats the Foreign-flow step: a fresh session URL reopens the
                                // offer as a Sopd flow, and isLoading is cleared after that
                                // navigation or by OfferErrorHandler kind 1 on failure.
                                launchCoroutine(OfferErrorHandler(this@FentaRiaViewModel, 1)) {
                                        repository.refreshSession()
                                            .let { sessionUrl ->
                                                router.openOffer(OfferFlowType.Sopd(offerSessionUrl = sessionUrl))
                                                updateState{
                                                    copy(isLoading = false)
                                                }
                                            }
                                }
                            }
                            sopdHandleKey -> {
                                updateState{
                                    copy(isLoading = true)
                                }
                                // Repeats the Sopd-flow step: the PDF is requested first, so the
                                // success screen opens only after getOfferPdf returns without
                                // throwing.
                                launchCoroutine(OfferErrorHandler(this@FentaRiaViewModel, kind = 0)) {
                                        repository.getOfferPdf()
                                        router.openSuccess()
                                        updateState{
                                            copy(isLoading = false)
                                        }
                                }
                            }
                        }
                    else -> {}
                }
            }
        }

        analyticsManager.onScreenClosed()
    }
    private fun proceedToRegistration(){
        // The mapper's result is cast, so a mapper that returns any other type throws
        // ClassCastException here, before any navigation happens.
        val userRegistrationDetails =  repository.getCheckUserResponse().let { checkUserResponse ->  registrationDataMapper.map(checkUserResponse) as UserRegistrationDetailsEntity }
        // With SMS enabled the user goes through the registration details screen; otherwise they
        // go straight to the summary.
        if(configActions.isSmsEnabled()){
            router.openRegistrationDetails(userRegistrationDetails)
        } else {
            router.openSummary(userRegistrationDetails)
        }
    }
    fun handleViewEvent(viewEvent: FentaRiaViewEvent) {
        when (viewEvent) {
            is FentaRiaViewEvent.BackClicked -> {
                router.openStart()
            }
            is FentaRiaViewEvent.SignOfferClick -> {
                val isOfferReviewed = stateData.isOfferReviewed
                // isOfferReviewed becomes true only through OfferPageOffsetChange, so tapping sign
                // before scrolling to the end shows a top error and does nothing else.
                if (isOfferReviewed) {
                    // Launched on applicationScope, so the analytics event is not bound to this
                    // ViewModel's own coroutines, with an RmExceptionHandler whose block is empty.
                    applicationScope.launch(RmExceptionHandler { }, block = { analyticsManager.sendFlowEvent() })
                    when(offerFlowType){
                        is OfferFlowType.Foreign -> {
                            updateState{
                                copy(isLoading = true)
                            }
                            launchCoroutine(OfferErrorHandler(this@FentaRiaViewModel, 1)) {
                                    repository.refreshSession()
                                        .let { sessionUrl ->
                                            router.openOffer(OfferFlowType.Sopd(offerSessionUrl = sessionUrl))
                                            updateState{
                                                copy(isLoading = false)
                                            }
                                        }
                            }
                        }
                        is OfferFlowType.Sopd -> {
                            // Set before the request starts and not undone by OfferErrorHandler,
                            // so biometrics stay enabled even when getOfferPdf fails.
                            repository.setBiometricsEnabled(true)
                            updateState{
                                copy(isLoading = true)
                            }
                            launchCoroutine(OfferErrorHandler(this@FentaRiaViewModel, kind = 0)) {
                                    repository.getOfferPdf()
                                    router.openSuccess()
                                    updateState{
                                        copy(isLoading = false)
                                    }
                            }
                        }
                        is OfferFlowType.TaxableForm -> proceedToRegistration()
                        is OfferFlowType.Local -> proceedToRegistration()
                    }
                } else {
                    notificationInteractor.showErrorTop(resourceManager.getString(BiometricsStringIds.valnovia_offer_not_reviewed_error))
                }
            }
            is FentaRiaViewEvent.DenyOfferClick -> {
                // Only the Sopd flow reacts to deny, by opening registration; Local, Foreign and
                // TaxableForm leave the screen as it is.
                when (offerFlowType) {
                    is OfferFlowType.Sopd -> router.openRegistration()
                    is OfferFlowType.Local,
                    is OfferFlowType.Foreign,
                    is OfferFlowType.TaxableForm -> {}
                }
            }
            is FentaRiaViewEvent.OfferPageOffsetChange -> {
                val isOfferReviewed = stateData.isOfferReviewed
                // The comparison with 1f is exact: offsets such as 0.5 or 0.99 leave the flag
                // false, and only 1.0 sets it. Once true it is never reset, so scrolling back
                // later changes nothing.
                if (!isOfferReviewed && viewEvent.positionOffset == 1f) {
                    updateState{
                        copy(isOfferReviewed = true)
                    }
                }
            }
        }
    }
    override fun onCleared() {
        // Exactly one repository cleanup runs for a Sopd, TaxableForm, Local or Foreign flow, and
        // it runs before super.onCleared() does the base class teardown.
        when (offerFlowType) {
            is OfferFlowType.Sopd -> {
                repository.closeSession()
            }
            is OfferFlowType.TaxableForm -> {
                repository.clearData()
            }

            is OfferFlowType.Local,
            is OfferFlowType.Foreign ->                 repository.clearCache()

        }
        super.onCleared()
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not an FentaRiaViewEvent makes this cast throw ClassCastException.
        handleViewEvent(viewEvent = event as FentaRiaViewEvent)
    }
}
