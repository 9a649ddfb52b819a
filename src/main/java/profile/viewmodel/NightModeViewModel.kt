/*
 * Handles the night-mode settings screen. Choosing a flag updates the checked option, applies the
 * mode, applies the theme, stores the flag and records a pending analytics label. That label is
 * sent when the view model is cleared.
 */
package profile.viewmodel

import androidx.appcompat.app.AppCompatDelegate
import ru.telvoro.core.infrastructure.preferences.CorePreferences
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.profile.infrastructure.analytics.AnalyticsEventHandler
import ru.telvoro.profile.presentation.model.NightModeViewEvent
import ru.telvoro.profile.presentation.model.NightModeViewState
import ru.telvoro.profile.presentation.navigation.Router

class NightModeViewModel(
    private val corePreferences: CorePreferences,
    private val resourceManager: ResourceManager,
    private val analyticsEventHandler: AnalyticsEventHandler,
    private val router: Router
) : BaseViewModel<NightModeViewState, NightModeViewEvent>(
    initialState = NightModeViewState.initialState(corePreferences)
) {

    override fun perform(viewEvent: NightModeViewEvent) {
        when (viewEvent) {
            is NightModeViewEvent.ChangeFlagClick -> {
                updateState {
                    // The checked option is the one carrying the chosen night-mode flag.
                    copy(checkedItemIndex = nighModeOptions.indexOfFirst { it.flagValue == viewEvent.flagValue })
                }
                AppCompatDelegate.setDefaultNightMode(viewEvent.flagValue)
                resourceManager.applyTheme(viewEvent.flagValue)
                // The flag is stored through setStoredVersion, and the starting state is built
                // from the same corePreferences.
                corePreferences.setStoredVersion(viewEvent.flagValue)

                analyticsEventHandler.setPendingValue(
                    value = when (viewEvent.flagValue) {
                        AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> "system_theme_button"
                        AppCompatDelegate.MODE_NIGHT_YES -> "dark_theme_button"
                        else -> "white_theme_button"
                    }
                )
            }

            is NightModeViewEvent.DarkMode -> {
                analyticsEventHandler.onDarkThemeChanged(
                    isDarkModeEnable = viewEvent.isDark
                )
            }

            NightModeViewEvent.BackClick -> router.goBack()
        }
    }

    override fun onCleared() {
        // The pending label is flushed before super.onCleared, so the last selection made on the
        // screen is reported.
        analyticsEventHandler.flushPendingClick()
        super.onCleared()
    }
}
