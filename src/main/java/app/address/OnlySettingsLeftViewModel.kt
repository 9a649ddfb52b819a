/*
 * Screen view model with a single action. The setup button opens either the address editor or the
 * personal-data-only screen, depending on a feature flag from ConfigsActions, and passes along the
 * PersonalDataModel the view model was created with. The settings-input view event is tracked
 * once, at construction.
 */
package app.address

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.talsara.ConfigsActions
import ru.telvoro.talsara.infrastructure.analytics.AnalyticsEvent
import ru.telvoro.talsara.presentation.model.PersonalDataModel
import ru.telvoro.talsara.presentation.model.event.OnlySettingsLeftEvent
import ru.telvoro.talsara.presentation.model.state.OnlySettingsLeftState
import ru.telvoro.talsara.presentation.navigation.Router
import app.interactor.AnalyticsInteractorImpl

class OnlySettingsLeftViewModel(
    private val router: Router,
    private val personalData: PersonalDataModel,
    analyticsInteractor: AnalyticsInteractorImpl,
    private val configsActions: ConfigsActions,
) : BaseViewModel<OnlySettingsLeftState, CoreViewEvent>(OnlySettingsLeftState()) {

    init {
        analyticsInteractor.trackEvent(AnalyticsEvent.NativeFormEvent.VIEW_INPUT_SETTINGS)
    }

    fun onViewEvent(viewEvent: OnlySettingsLeftEvent) {
        // Every other OnlySettingsLeftEvent is ignored. The flag is read at click time, not
        // cached.
        if (viewEvent == OnlySettingsLeftEvent.SetUpButtonPressed) {
            if (configsActions.isFeatureEnabled()) {
                router.openAddressEditor(personalData)
            } else {
                router.openPersonalDataOnly(personalData)
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        onViewEvent(event as OnlySettingsLeftEvent)
    }
}
