/*
 * Loads and shows the insurance status of a credit card and routes to the enable or disable
 * screens. On construction it logs a view event, sets Loading and fetches the status in a
 * coroutine. On success it stores the status in insuranceStatus and sets Content; on failure the
 * first lambda sets Error. A retry click repeats the same loading sequence, and the two success
 * clicks pass params on to the router.
 */
package ralrator.viewmodel

import ru.telvoro.businessmodel.creditcard.CreditCardInsuranceStatus
import ru.telvoro.ralrator.domain.entity.CydeTraParamsEntity
import ru.telvoro.ralrator.domain.repo.RalraTorRepository
import ru.telvoro.ralrator.infrastructure.AmplitudeAnalyticsEventHandler
import ru.telvoro.ralrator.presentation.model.CreditCardInsuranceDisplayViewEvent
import ru.telvoro.ralrator.presentation.model.CreditCardInsuranceDisplayViewState
import ru.telvoro.ralrator.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class InsuranceDisplayViewModel(
    val params: CydeTraParamsEntity,
    val router: Router,
    val repository: RalraTorRepository,
    val resourceManager: ResourceManager,
    val analyticsHandler: AmplitudeAnalyticsEventHandler
) : BaseViewModel() {

    /**
     * Only showInsuranceDetails assigns this, so reading it before the first fetch completes
     * throws UninitializedPropertyAccessException.
     */
    lateinit var insuranceStatus: CreditCardInsuranceStatus

    override fun perform(event: CoreViewEvent) {
        onDisplayEvent(event as CreditCardInsuranceDisplayViewEvent)
    }

    init {
        analyticsHandler.sendEvent(
            "View_CC_Insurance_Initial_Screen",
            params,
            null
        )
        updateState(CreditCardInsuranceDisplayViewState.Loading)
        launchCoroutine(
            { updateState(CreditCardInsuranceDisplayViewState.Error) }
        ) { showInsuranceDetails() }
    }

    private suspend fun showInsuranceDetails() {
        // The fetched value is cast to CreditCardInsuranceStatus, and any other type throws
        // ClassCastException, which ends the coroutine before Content is set.
        insuranceStatus = repository.fetchInsuranceStatus(params.cba) as CreditCardInsuranceStatus
        updateState(CreditCardInsuranceDisplayViewState.Content(insuranceStatus))
    }

    fun onDisplayEvent(viewEvent: CreditCardInsuranceDisplayViewEvent) {
        when (viewEvent) {
            is CreditCardInsuranceDisplayViewEvent.BackClick -> router.navigateBack()
            is CreditCardInsuranceDisplayViewEvent.RetryClick -> {
                // Loading is set before relaunching, so the Error screen is replaced while the
                // fetch runs again.
                updateState(CreditCardInsuranceDisplayViewState.Loading)
                launchCoroutine(
                    { updateState(CreditCardInsuranceDisplayViewState.Error) }
                ) { showInsuranceDetails() }
            }
            is CreditCardInsuranceDisplayViewEvent.SuccessEnabledClick -> router.openTariffScreen(params)
            is CreditCardInsuranceDisplayViewEvent.SuccessDisabledClick -> router.openDisableScreen(params)
        }
    }

}
