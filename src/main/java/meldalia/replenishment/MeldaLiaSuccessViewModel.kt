/*
 * Backs the success screen. On creation it publishes a state with the title and subtitle from the
 * screen params and logs a view analytics event. Both user events it handles reset the feature and
 * then close the screen.
 */
package meldalia.replenishment

import analytics.AnalyticsEventHandler
import ru.telvoro.meldalia.domain.interactor.MeldaLiaResetFeatureInteractor
import ru.telvoro.meldalia.presentation.model.MeldaLiaSuccessEvent
import ru.telvoro.meldalia.presentation.model.MeldaLiaSuccessScreenParams
import ru.telvoro.meldalia.presentation.model.MeldaLiaSuccessState
import ru.telvoro.meldalia.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel

/**
 * MeldaLia: экран успеха auto savings
 */
class MeldaLiaSuccessViewModel(
    params: MeldaLiaSuccessScreenParams,
    private val router: Router,
    private val resetFeatureInteractor: MeldaLiaResetFeatureInteractor,
    analyticsEventHandler: AnalyticsEventHandler
) : BaseViewModel<MeldaLiaSuccessState, MeldaLiaSuccessEvent>() {

    init {
        updateState(
            MeldaLiaSuccessState(
                title = params.title,
                subtitle = params.subtitle,
            ),
        )
        // The event carries meldalia_type as the lowercased enum constant name of the
        // replenishment type; for example, ROUNDING is sent as "rounding".
        with(params.replenishmentType) {
            analyticsEventHandler.amplitudeActions.trackEvent(
                "MNT_Meldalia_Success_View",
                "meldalia_type" to name.lowercase()
            )
        }
    }

    override fun perform(viewEvent: MeldaLiaSuccessEvent) {
        // The OK and Back branches are identical. Each resets the feature interactor before asking
        // the router to close the screen.
        when (viewEvent) {
            is MeldaLiaSuccessEvent.OnOkClick -> {
                resetFeatureInteractor.reset()
                router.closeScreen()
            }

            is MeldaLiaSuccessEvent.OnBackClick -> {
                resetFeatureInteractor.reset()
                router.closeScreen()
            }
        }
    }
}
