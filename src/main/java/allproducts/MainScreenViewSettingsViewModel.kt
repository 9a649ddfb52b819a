/*
 * Lets the user pick a main-screen view option. The initial state is built from the option stored
 * in preferences. Each pick records whether it differs from the initial option. Save writes the
 * option to both the notifications interactor and the preferences before leaving the screen.
 * perform sends generic view events to onViewEvent.
 */
package allproducts

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.mainv2.domain.interactor.NotificationsInteractor
import ru.telvoro.mainv2.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.mainv2.infrastructure.preferences.MainScreenPreferences
import ru.telvoro.mainv2.presentation.model.viewsettings.MainScreenViewSettingsViewEvent
import ru.telvoro.mainv2.presentation.model.viewsettings.MainScreenViewSettingsViewState
import ru.telvoro.mainv2.presentation.navigation.Router

class MainScreenViewSettingsViewModel(
    private val analyticsEventHandler: AmplitudeAnalyticsEventHandler,
    private val mainScreenPreferences: MainScreenPreferences,
    private val router: Router,
    private val notificationsInteractor: NotificationsInteractor,
    private val resourceManager: ResourceManager,
) : BaseViewModel(MainScreenViewSettingsViewState.initialState(mainScreenPreferences.getMainScreenViewOption())) {

    fun onViewEvent(viewEvent: MainScreenViewSettingsViewEvent) {
        when (viewEvent) {
            MainScreenViewSettingsViewEvent.BackClick -> {
                // Back navigates twice, so it pops two destinations, not one.
                router.navigateBack()
                router.navigateBack()
            }
            // The steps run in order inside the coroutine. An exception from an earlier step skips
            // the ones after it, so preferences are written only after the interactor call
            // returns.
            MainScreenViewSettingsViewEvent.SaveClick -> launchCoroutine {
                notificationsInteractor.setMainScreenOption(stateData.selectedOption)
                mainScreenPreferences.setMainScreenViewOption(stateData.selectedOption.optionValue)
                // Reuses the Back branch, so saving also pops two destinations before refreshing
                // resources and tracking the change.
                onViewEvent(MainScreenViewSettingsViewEvent.BackClick)
                resourceManager.updateData()
                analyticsEventHandler.trackViewSettingsChanged()
            }
            is MainScreenViewSettingsViewEvent.ChangeOptionClick ->
                updateState {
                    // isChanged compares with the initial option, so picking the original option
                    // again sets it back to false.
                    copy(
                        selectedOption = viewEvent.option,
                        isChanged = initialSelectedOption != viewEvent.option
                    )
                }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // The cast throws ClassCastException for any event that is not a
        // MainScreenViewSettingsViewEvent.
        onViewEvent(event as MainScreenViewSettingsViewEvent)
    }
}
