/*
 * Backs a screen listing optional chain steps. The constructor maps the given step entities
 * through the mapper into the initial OptionalStepsViewState, and click events are routed to the
 * matching chain step. perform casts each generic event to OptionalStepViewEvent and passes it to
 * handleViewEvent; the init block sends no analytics.
 */
package app.auth.mapping

import app.authentication.events.OptionalAccessViaEmailClick
import app.authentication.events.OptionalEmailClick
import app.authentication.events.OptionalMainClick
import app.authentication.events.OptionalPanClick
import app.authentication.events.OptionalPasswordClick
import app.authentication.events.OptionalPhoneClick
import app.authentication.events.OptionalSecretWordClick
import app.authentication.events.OptionalUsernamePasswordClick
import auth.mapping.OptionalStepsViewState
import ru.telvoro.authentication.domain.entity.ChainStep
import ru.telvoro.authentication.domain.entity.ChainStepEntity
import ru.telvoro.authentication.infrastructure.analytics.AnalyticsManager
import ru.telvoro.authentication.presentation.event.OptionalStepViewEvent
import ru.telvoro.authentication.presentation.navigation.Router
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class OptionalStepsViewModel(
    private val analyticsManager: AnalyticsManager,
    private val router: Router,
    optionalSteps: List<ChainStepEntity>,
    mapper: CoreMapper<Any?, Any?>
) : BaseViewModel(OptionalStepsViewState(mapper.map(optionalSteps))) {

    // No analytics events are sent from this screen
    init {
        analyticsManager.run {
        }
    }

    fun handleViewEvent(viewEvent: OptionalStepViewEvent) {
        // Each step click opens the ChainStep of the same name; for example, OptionalPanClick
        // opens ChainStep.PAN. Only OptionalMainClick leaves the chain and opens the main screen.
        when (viewEvent) {
            OptionalEmailClick -> {
                router.openChainStep(ChainStep.EMAIL)
            }
            OptionalMainClick -> router.openMain()
            OptionalPanClick -> router.openChainStep(ChainStep.PAN)
            OptionalAccessViaEmailClick -> router.openChainStep(ChainStep.ACCESS_VIA_EMAIL)
            OptionalSecretWordClick -> router.openChainStep(ChainStep.SECRET_WORD)
            OptionalPasswordClick -> router.openChainStep(ChainStep.PASSWORD)
            OptionalUsernamePasswordClick -> router.openChainStep(ChainStep.USERNAME_PASSWORD)
            OptionalPhoneClick -> router.openChainStep(ChainStep.PHONE)
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not an OptionalStepViewEvent throws ClassCastException here.
        handleViewEvent(event as OptionalStepViewEvent)
    }
}
