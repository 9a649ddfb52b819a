/*
 * Holds the state of a screen listing insurance policies and turns user events into navigation or
 * reloads. Construction logs an analytics event with the entry point, switches to Loading and
 * starts the load coroutine. Refresh and Retry start the same coroutine again, but only Retry
 * resets to Loading first. A details click resolves its productGuid against the in-memory policies
 * list and hands the match to the router together with the entry point.
 */
package cyravex.viewmodel

import app.api4.DelegatingAdapter
import app.personinfo.mapping.ScreenModelMapper
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.cyravex.AmplitudeActions
import ru.telvoro.cyravex.domain.entity.InsurancePolicyEntity
import ru.telvoro.cyravex.domain.repo.CyraVexRepository
import ru.telvoro.cyravex.presentation.model.CyraVexViewEvent
import ru.telvoro.cyravex.presentation.model.CyraVexViewState
import ru.telvoro.cyravex.presentation.navigation.Router

class CyraVexViewModel(
    private val entryPoint: String,
    private val sourceTag: String?,
    internal val repository: CyraVexRepository,
    private val router: Router,
    internal val analyticsEventHandler: DelegatingAdapter,
    internal val viewStateMapper: ScreenModelMapper
) : BaseViewModel<CyraVexViewState, CyraVexViewEvent>() {

    /**
     * Starts empty, so a details click that arrives before anything assigns this list finds no
     * match and is ignored; internal so other code in the module can set it.
     */
    internal var policies = emptyList<InsurancePolicyEntity>()

    init {
        (analyticsEventHandler.delegate as AmplitudeActions).trackEvent(
            "MNT_Current_Insurance_List",
            "entry_point" to entryPoint
        )
        // Set before launching so the screen is already in Loading when the first load starts.
        updateState(CyraVexViewState.Loading)
        launchCoroutine(ConsumerErrorHandler(this), LoadCyraVexCoroutine(this))
    }

    override fun perform(viewEvent: CyraVexViewEvent) {
        when (viewEvent) {
            CyraVexViewEvent.BackClick -> router.goBack()
            // No Loading state here, so the current content stays visible while the reload runs.
            CyraVexViewEvent.Refresh -> {
                launchCoroutine(ConsumerErrorHandler(this), LoadCyraVexCoroutine(this))
            }
            is CyraVexViewEvent.InsuranceDetailsClick -> openInsuranceDetails(viewEvent.insuranceId.productGuid)
            CyraVexViewEvent.OpenNewInsuranceClick -> router.openNewInsurance()
            CyraVexViewEvent.RetryClick -> {
                updateState(CyraVexViewState.Loading)
                launchCoroutine(ConsumerErrorHandler(this), LoadCyraVexCoroutine(this))
            }
        }
    }

    /** Открывает экран информации о выбранном ДС по [productGuid]. Ничего не делает, если полис с таким идентификатором не найден. */
    internal fun openInsuranceDetails(productGuid: String) {
        val policy = policies.find { it.productGuid == productGuid } ?: return
        router.openPolicyDetails(entryPoint, policy)
    }
}
