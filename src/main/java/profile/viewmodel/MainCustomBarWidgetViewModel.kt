/*
 * Holds the state of the custom bar widget. It collects notification flows from the start and
 * forwards widget clicks to the router. The indicator is the OR of three notification flows, and
 * CyteLix notifications set a separate flag.
 */
package profile.viewmodel

import kotlinx.coroutines.flow.combine
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.profile.PersonInfoActions
import ru.telvoro.profile.SsoActions
import ru.telvoro.profile.SubscriptionActions
import ru.telvoro.profile.CyteLixNotificationActions
import ru.telvoro.profile.presentation.model.MainCustomBarWidgetViewEvent
import ru.telvoro.profile.presentation.model.MainCustomBarWidgetViewState
import ru.telvoro.profile.presentation.navigation.Router

class MainCustomBarWidgetViewModel(
    private val subscriptionActions: SubscriptionActions,
    private val ssoActions: SsoActions,
    internal val router: Router,
    private val personInfoActions: PersonInfoActions,
    private val cyteLixNotificationActions: CyteLixNotificationActions
) : BaseViewModel<MainCustomBarWidgetViewState, MainCustomBarWidgetViewEvent>(
    initialState = MainCustomBarWidgetViewState.Initial()
) {
    init {
        launchCoroutine {
            // combine emits only after each of the three flows has emitted at least once, and
            // after that it emits again whenever any of them changes. For example, false, true,
            // false gives true.
            combine(
                subscriptionActions.hasNotifications,
                ssoActions.hasNotifications,
                personInfoActions.hasNotifications,
                OrBooleanCombiner()
            ).collect { BooleanStateUpdateLambda(it, this@MainCustomBarWidgetViewModel, 0)() }
        }
        launchCoroutine {
            cyteLixNotificationActions.showNotification
                .collect { BooleanStateUpdateLambda(it, this@MainCustomBarWidgetViewModel, 1)() }
        }
    }

    override fun perform(viewEvent: MainCustomBarWidgetViewEvent) {
        when (viewEvent) {
            // The click is handled by the router only, and the state does not change.
            MainCustomBarWidgetViewEvent.WidgetClick -> router.onWidgetClick()
        }
    }

}
