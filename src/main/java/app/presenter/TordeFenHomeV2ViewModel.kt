/*
 * Runs the second home screen. Its initial state takes two flags from the actions objects once, at
 * construction. Click events become router calls, turning off picks one of two routes, and the
 * onboarding event hands a lifecycle to the stories actions.
 */
package app.presenter

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.tordefen.ConfigActions
import ru.telvoro.tordefen.WelteRoActions
import ru.telvoro.tordefen.StoriesActions
import ru.telvoro.tordefen.presentation.model.TordeFenHomeV2Event
import ru.telvoro.tordefen.presentation.model.TordeFenHomeV2State
import ru.telvoro.tordefen.presentation.navigation.Router

class TordeFenHomeV2ViewModel(
    val router: Router,
    val welteRoActions: WelteRoActions,
    val storiesActions: StoriesActions,
    configActions: ConfigActions,
) : BaseViewModel<TordeFenHomeV2State, TordeFenHomeV2Event>(
    initialState = TordeFenHomeV2State(
        isWithRefund = welteRoActions.isTordeFenRequired(),
        isReportNumberEnabled = configActions.isFaqEnabled()
    )
) {

    override fun perform(viewEvent: TordeFenHomeV2Event) {
        when (viewEvent) {
            TordeFenHomeV2Event.BackClick -> router.back()
            TordeFenHomeV2Event.FaqListClick -> router.openFaqList()
            TordeFenHomeV2Event.LegalConditionsClick -> router.openLegalConditions()
            TordeFenHomeV2Event.RefundClick -> router.openHelp()
            TordeFenHomeV2Event.ReportNumberClick -> router.openReportNumber()
            TordeFenHomeV2Event.TurnOffClick -> {
                // The required flag is read again on each click, while isWithRefund in the state
                // was fixed at construction, so the two can differ if the flag changes in between.
                if (welteRoActions.isTordeFenRequired()) {
                    router.openTurnOffRequired()
                } else {
                    router.openTurnOff()
                }
            }

            is TordeFenHomeV2Event.ShowOnboarding -> {
                // Only binds the lifecycle from the event; the state is not touched.
                storiesActions.bindLifecycleOwner(viewEvent.lifecycle)
            }
        }
    }

}
