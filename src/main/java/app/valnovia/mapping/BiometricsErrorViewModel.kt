/*
 * Decides which screen follows a biometric check. On creation it starts two coroutines: one feeds
 * every error action to a RetryCollector, the other reads the biometric status once and routes.
 * Bank refusal, post-processing and go-to-branch open matching error screens under the STATUS
 * analytics screen; success and password creation finish the flow. Retries matching this model's
 * key repeat the same routing through RetryCollector.
 */
package app.valnovia.mapping

import ids.IdGenerator
import ru.telvoro.valnovia.domain.entity.BiometricStatusFlowType
import ru.telvoro.valnovia.domain.interactor.ErrorActionHandlerInteractor
import ru.telvoro.valnovia.domain.repo.ValnoViaRepository
import ru.telvoro.valnovia.presentation.model.error.ErrorTemplateModel
import ru.telvoro.valnovia.presentation.navigation.Router
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import app.analytics13.AnalyticsScreen

class BiometricsErrorViewModel(
    val router: Router,
    private val idGenerator: IdGenerator,
    val repository: ValnoViaRepository,
    private val errorActionHandlerInteractor: ErrorActionHandlerInteractor
) : BaseViewModel() {

    // Key that identifies retry actions addressed to this screen
    val handleKey = lazy {
        // Lazy, so the id is generated on first access and then stays fixed for this view model.
        idGenerator.getUniqId()
    }

    init {
        launchCoroutine {
            val collector = RetryCollector(this@BiometricsErrorViewModel)
            errorActionHandlerInteractor.observeErrorAction().collect(collector)
        }
        // The when covers each status case, so every fetched status leads to either an error
        // screen or a finished flow.
        launchCoroutine({ router.finishFlow() }) {
            when (repository.getBiometricStatus()) {
                BiometricStatusFlowType.BANK_REFUSAL ->  router.showError(AnalyticsScreen.STATUS, ErrorTemplateModel.BankRefusal)
                BiometricStatusFlowType.POST_PROCESSING -> router.showError(AnalyticsScreen.STATUS, ErrorTemplateModel.PostProcessing)
                BiometricStatusFlowType.REG_SUCCESS , BiometricStatusFlowType.CREATE_PASS-> router.finishFlow()
                BiometricStatusFlowType.TO_BRANCH -> router.showError(AnalyticsScreen.STATUS, ErrorTemplateModel.UnableToBecomeClientRemotelyGoToOffice)
            }
        }
    }

    /**
     * View events are ignored; all behaviour comes from init and retries.
     */
    override fun perform(viewEvent: CoreViewEvent) {}
}
