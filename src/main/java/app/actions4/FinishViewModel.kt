/*
 * Runs the last screen of the signing flow. On construction it picks one of two contact phone
 * strings by region, stores it in FinishState and sends a sign-success analytics event. A later
 * link click turns that stored text into a URL for the router.
 */
package app.actions4

import lansaria.resources.LansaRiaResources
import ru.telvoro.businessmodel.phone.addBracketsToPhone
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.lansaria.infrastructure.analytics.LansaRiaAnalytics
import ru.telvoro.lansaria.presentation.model.event.FinishEvent
import ru.telvoro.lansaria.presentation.model.state.FinishState
import ru.telvoro.lansaria.presentation.navigation.Router

class FinishViewModel(
    isCapitalRegion: Boolean,
    private val resourceManager: ResourceManager,
    private val router: Router,
    analytics: LansaRiaAnalytics
) : BaseViewModel() {

    init {
        // The state is set only here, so the link text stays the same for the life of this view
        // model.
        updateState(FinishState(
            phoneNumberLinkText = resourceManager.getString(
                if (isCapitalRegion) {
                    LansaRiaResources.paperless_form_finish_screen_capital_region_contact_details_number
                } else {
                    LansaRiaResources.paperless_form_finish_screen_contact_details_number
                }
            )
        ))
        analytics.sendEvent(
            eventName = "NTB_PAPERLESS_Sign_Success"
        )
    }

    fun handleFinishEvent(
        viewEvent: FinishEvent
    ) {
        when (viewEvent) {
            is FinishEvent.OnPhoneNumberLinkClicked -> {
                (state().value as FinishState?)?.phoneNumberLinkText?.let {
                    router.openUrl(it.addBracketsToPhone())
                }
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        handleFinishEvent(event as FinishEvent)
    }
}
