/*
 * Drives the onboarding in-progress screen. The init block sets the state in steps: it starts from
 * defaults, reads the support flag from config, tracks the screen, turns the banner on, and then
 * loads title and subtitle in a coroutine and publishes them as data. perform turns three view
 * events into router navigation, and the last one also tracks finish. Load failures go to
 * handleError.
 */
package dalberel.presentation.viewmodel

import kotlin.coroutines.cancellation.CancellationException
import ru.telvoro.dalberel.BrokerAppErrorLogActions
import ru.telvoro.dalberel.ConfigActions
import ru.telvoro.dalberel.MessagesActions
import ru.telvoro.dalberel.domain.repo.DalbeRelRepository
import ru.telvoro.dalberel.infrastructure.analytics.broker.amplitude.DalbeRelAmplitudeAnalytics
import ru.telvoro.dalberel.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.utils.lce.simple.SimpleLce

class DalbeRelInProgressViewModel(
    private val router: Router,
    private val configActions: ConfigActions,
    internal val dalbeRelRepository: DalbeRelRepository,
    internal val messagesActions: MessagesActions,
    internal val errorLogger: BrokerAppErrorLogActions,
    private val amplitudeAnalytics: DalbeRelAmplitudeAnalytics
) : BaseViewModel<DalbeRelInProgressState, BrokerViewEvent>() {

    init {
        // A base state must exist before the copy-based updates below, because each updateState
        // lambda copies the current state.
        updateState(DalbeRelInProgressState())
        updateState {
            copy(showSupportButton = configActions.isSupportEnabled)
        }
        // Трекинг действий
        amplitudeAnalytics.trackScreen(null)
        updateState {
            copy(showBanner = true)
        }
        // Until this succeeds, messages stays null; a failure never sets an error value, so the
        // field stays null.
        launchCoroutine(errorProcessor = ::handleError) {
            val messages = messagesActions.getMessages()
            updateState {
                copy(
                    messages = SimpleLce.data(
                        OnboardingInProgressMessages(
                            title = messages.title,
                            subtitle = messages.subtitle,
                        )
                    )
                )
            }
        }
    }

    override fun perform(viewEvent: BrokerViewEvent) {
        when (viewEvent) {
            BrokerViewEvent.AccountComponent -> {
                router.openAccount()
            }
            BrokerViewEvent.ActionAdapterK -> {
                router.openMain()
            }
            BrokerViewEvent.AccountTransfersViewModel -> {
                amplitudeAnalytics.trackFinish()
                router.openOnboarding()
            }
        }
    }

    /**
     * Логирует ошибку, кроме отмены корутины
     */
    private fun handleError(throwable: Throwable): Boolean {
        // Both paths return true, so every error is treated as handled; only the logging is
        // skipped for cancellation.
        if (throwable is CancellationException) return true
        errorLogger.execute(throwable)
        return true
    }
}
