/*
 * Runs the tariff selection step of broker onboarding. Init and RetryClick both reset the state
 * with IndexedStateLambda(12) and start TariffsLoadCoroutine, whose errors go to
 * TariffErrorConsumer with index 0. ConfirmClick stores the chosen tariff in onboardingSharedData
 * and then launches a further coroutine with error index 1. TariffSelected rewrites the Tariffs
 * state, while the back and tariff clicks only navigate.
 */
package dalberel.presentation.viewmodel

import app.torririo.di.IndexedStateLambda
import app.timing.EventTimer
import ru.telvoro.elrarix.ui.model.tariffs.SelectableTariffItem
import ru.telvoro.dalberel.BrokerAppErrorLogActions
import ru.telvoro.dalberel.BraveTroActions
import ru.telvoro.dalberel.ConfigActions
import ru.telvoro.dalberel.domain.repo.DalbeRelRepository
import ru.telvoro.dalberel.infrastructure.analytics.broker.amplitude.DalbeRelAmplitudeAnalytics
import ru.telvoro.dalberel.presentation.model.OnboardingSharedData
import ru.telvoro.dalberel.presentation.model.tariffselect.TariffSelectEvent
import ru.telvoro.dalberel.presentation.model.tariffselect.TariffSelectState
import ru.telvoro.dalberel.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel
import account.transfers.collect.ActionSuspendLambda
import app.state5.SwitchedSuspendLambda

class TariffSelectViewModel(
    screenName: String?,
    val onboardingSharedData: OnboardingSharedData,
    val router: Router,
    val repository: DalbeRelRepository,
    val configActions: ConfigActions,
    val errorLogger: BrokerAppErrorLogActions,
    val amplitudeAnalytics: DalbeRelAmplitudeAnalytics,
    durationTimer: EventTimer,
    val braveTroActions: BraveTroActions
) : BaseViewModel<TariffSelectState, TariffSelectEvent>(TariffSelectState.Loading) {

    init {
        updateState(IndexedStateLambda(12))
        launchCoroutine(
            coroutineExceptionHandler = TariffErrorConsumer(this, 0),
            block = TariffsLoadCoroutine(this)
        )
        // The timer starts when the view model is created, so the measured span begins at this
        // screen.
        durationTimer.startTimer("broker_onboarding_completed")
        amplitudeAnalytics.trackScreen(screenName)
        // This second coroutine is launched without an exception handler and runs independently of
        // the tariff load.
        launchCoroutine(block = SwitchedSuspendLambda(this, null, 25))
    }

    override fun perform(viewEvent: TariffSelectEvent) {
        handleEvent(viewEvent)
    }

    fun handleEvent(viewEvent: TariffSelectEvent) {
        when (viewEvent) {
            TariffSelectEvent.BackClick -> {
                router.openAccount()
            }

            TariffSelectEvent.ConfirmClick -> {
                // find yields null when the state is not Tariffs or no item is selected, and
                // analytics then receives an empty string.
                val name = (stateData as? TariffSelectState.Tariffs)?.tariffs?.find { it.selected }?.tariff?.name
                amplitudeAnalytics.trackAction(name ?: "")
                // Unlike the name lookup above, first expects a selected item whenever the state
                // is Tariffs. A state other than Tariffs stores null as the shared tariff.
                onboardingSharedData.tariff = (stateData as? TariffSelectState.Tariffs)?.tariffs?.first { it.selected }?.tariff
                launchCoroutine(
                    coroutineExceptionHandler = TariffErrorConsumer(this, 1),
                    block = ActionSuspendLambda(this, null, 21)
                )
            }

            TariffSelectEvent.RetryClick -> {
                // Retry repeats the loading sequence from init, so the screen goes back to the
                // same initial state and error index as on first load.
                updateState(IndexedStateLambda(12))
                launchCoroutine(
                    coroutineExceptionHandler = TariffErrorConsumer(this, 0),
                    block = TariffsLoadCoroutine(this)
                )
            }

            is TariffSelectEvent.TariffClick -> {
                router.openTariff(viewEvent.tariff)
            }

            is TariffSelectEvent.TariffSelected -> {
                selectTariff(viewEvent.tariff)
            }
        }
    }

    fun selectTariff(code: String) {
        stateData.let {
            // Precondition: the state must already be Tariffs, or this cast throws.
            val tariffsState = it as TariffSelectState.Tariffs
            // Every item is rebuilt and marked selected exactly when its name equals code. For
            // example, code "B" over items A and B marks only B, and a code that matches no name
            // leaves nothing selected.
            val newTariffs = tariffsState.tariffs.map { tariff ->
                SelectableTariffItem(
                    tariff.tariff,
                    tariff.tariff.name == code,
                    tariff.statusText
                )
            }
            // Assigning stateData publishes the new list and also clears the button loading flag.
            stateData = tariffsState.copy(tariffs = newTariffs, isButtonLoading = false)
        }
    }
}
