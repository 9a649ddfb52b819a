/*
 * Handles the choice made on the biometrics setup screen. Confirming asks the biometrics
 * interactor to enable biometrics and resets the entrance flow on success. Declining turns off two
 * preference flags and resets the flow at once. Events arrive through perform, which forwards them
 * to onViewEvent.
 */
package app.auth7

import app.auth.events.ConfirmBiometricsEvent
import app.auth.events.DeclineBiometricsEvent
import app.auth.state2.RestoreAccessDefaultState
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sso.domain.interactor.BiometricsSetupInteractor
import ru.telvoro.sso.domain.interactor.EntranceInteractor
import ru.telvoro.sso.infrastructure.SsoPreferences
import ru.telvoro.sso.infrastructure.analytics.v2.AnalyticsManager
import ru.telvoro.sso.presentation.event.SetupBiometricsViewEvent

class BiometricsSetupViewModel(
    internal val preferences: SsoPreferences,
    internal val entranceInteractor: EntranceInteractor,
    private val biometricsInteractor: BiometricsSetupInteractor,
    analyticsManager: AnalyticsManager,
) : BaseViewModel<RestoreAccessDefaultState, CoreViewEvent>(RestoreAccessDefaultState) {

    /**
     * Read once from isNotificationsEnabled when the view model is built; later preference changes
     * do not update it.
     */
    val biometricsEnabled: Boolean = preferences.isNotificationsEnabled()

    init {
        analyticsManager.trackFaceIdFailed()
    }

    fun onViewEvent(viewEvent: SetupBiometricsViewEvent) {
        when (viewEvent) {
            ConfirmBiometricsEvent -> biometricsInteractor.enableBiometricsWithFallbacks(
                onSuccess = { entranceInteractor.reset() },
                onFail = { },
            )
            DeclineBiometricsEvent -> {
                preferences.setPinEnabled(enabled = false)
                preferences.setFirstLaunch(enabled = false)
                entranceInteractor.reset()
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Expects only a SetupBiometricsViewEvent; any other CoreViewEvent makes this cast throw
        // ClassCastException.
        onViewEvent(event as SetupBiometricsViewEvent)
    }
}
