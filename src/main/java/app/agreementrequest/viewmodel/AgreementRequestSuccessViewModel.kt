/*
 * Builds this screen's state once, at construction, from the passed model and string resources;
 * afterwards it only handles the done action. The title, subtitle and optional agreement text all
 * follow isDenied, and the confirmed subtitle also follows ConfigActions.isPushEnabled().
 */
package app.agreementrequest.viewmodel

import app.ui.resources.CyteLixResourceIds2
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.cytelix.ConfigActions
import ru.telvoro.cytelix.infrastructure.analytics.AnalyticsEventHandler
import ru.telvoro.cytelix.presentation.model.agreementrequest.AgreementRequestSuccessEvent
import ru.telvoro.cytelix.presentation.model.agreementrequest.AgreementRequestSuccessModel
import ru.telvoro.cytelix.presentation.model.agreementrequest.AgreementRequestSuccessState
import ru.telvoro.cytelix.presentation.navigation.Router

class AgreementRequestSuccessViewModel(
    data: AgreementRequestSuccessModel,
    internal val router: Router,
    private val configActions: ConfigActions,
    private val resourceManager: ResourceManager,
    analyticsEventHandler: AnalyticsEventHandler,
) : BaseViewModel() {

    /**
     * The nested with blocks make the resource getters and the model's protectedName usable
     * unqualified; the block's value is the new state, which let passes to updateState.
     */
    init {
        with(resourceManager) {
            with(data) {
                analyticsEventHandler.trackDefenderSuccessView()
                AgreementRequestSuccessState(
                    title = if (data.isDenied) {
                        getString(CyteLixResourceIds2.trust_hand_agreement_request_success_denied_title)
                    } else {
                        // Only the confirmed title is formatted, with protectedName as its
                        // argument.
                        getFormattedString(CyteLixResourceIds2.trust_hand_agreement_request_success_confirmed_title, protectedName)
                    },
                    subtitle = getString(
                        when {
                            data.isDenied -> {
                                CyteLixResourceIds2.trust_hand_agreement_request_success_denied_subtitle
                            }
                            configActions.isPushEnabled() -> {
                                CyteLixResourceIds2.trust_hand_agreement_request_success_confirmed_subtitle_v2
                            }
                            else -> {
                                CyteLixResourceIds2.trust_hand_agreement_request_success_confirmed_subtitle
                            }
                        },
                    ),
                    agreementText = if (!data.isDenied) {
                        getString(CyteLixResourceIds2.trust_hand_success_screen_agreement)
                    } else {
                        null
                    },
                )
            }
        }.let(::updateState)
    }

    override fun perform(event: CoreViewEvent) {
        // The cast throws ClassCastException for any other event type.
        when (event as AgreementRequestSuccessEvent) {
            AgreementRequestSuccessEvent.DoneClick -> router.navigateBack()
        }
    }
}
