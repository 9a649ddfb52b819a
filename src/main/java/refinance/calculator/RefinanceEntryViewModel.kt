/*
 * Runs the entry step of the refinance flow: it logs a timer-screen view, then fetches a decision
 * in a coroutine. Only an approved decision is mapped into amount ranges and option packs and
 * opens the calculator. A back event simply leaves the screen.
 */
package refinance.calculator

import analytics3.RefinTimerAnalytics
import lansaria.resources.DecisionMapper
import ru.telvoro.businessmodel.PersonalLoanEntryPoint
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.refin.domain.entity.DecisionEntity
import ru.telvoro.refin.domain.repo.RefinRepository
import ru.telvoro.refin.presentation.model.RefinCalculatorModel
import ru.telvoro.refin.presentation.model.RefinanceBackEvent
import ru.telvoro.refin.presentation.navigation.Router
import ru.telvoro.uiext.ifNullOrBlankToEmpty

class RefinanceEntryViewModel(
    private val entryPoint: PersonalLoanEntryPoint?,
    private val repository: RefinRepository,
    internal val router: Router,
    private val decisionMapper: DecisionMapper,
    private val analyticsEventHandler: RefinTimerAnalytics,
    internal val resourceManager: ResourceManager,
) : BaseViewModel() {

    init {
        // A missing or blank entry point is sent as an empty string.
        val params = analyticsEventHandler.buildViewParams(entryPoint?.value.ifNullOrBlankToEmpty())
        analyticsEventHandler.amplitudeActions.sendEvent("PL_Form_Search_Credit_Timer", params)
        // The first lambda handed to launchCoroutine calls router.goBack(); the block that follows
        // does the fetch.
        launchCoroutine({ router.goBack() }) {
            val decision = repository.runSuspended()
            // Decisions other than APPROVED cause no navigation, so the user stays on this screen.
            if (decision.decision == DecisionEntity.DecisionType.APPROVED) {
                val entry = entryPoint?.value.ifNullOrBlankToEmpty()
                val loanAmountRangeModels = decisionMapper.toLoanAmountRangeModels(decision)
                val optionPackModels = decisionMapper.toOptionPacksModels(decision)
                // The calculator model starts with the flag false, both nullable fields null and
                // the trailing Long at zero.
                val model = RefinCalculatorModel(
                    decision,
                    false,
                    null,
                    null,
                    entry,
                    loanAmountRangeModels,
                    optionPackModels,
                    0L,
                )
                analyticsEventHandler.sendGoToCalculatorEvent(entryPoint?.value.ifNullOrBlankToEmpty())
                router.openRefinCalculator(model)
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Any event of another type throws ClassCastException here.
        handleEvent(event as RefinanceBackEvent)
    }

    private fun handleEvent(viewEvent: RefinanceBackEvent) {
        // The event's contents are not read; every back event navigates back.
        router.goBack()
    }
}
