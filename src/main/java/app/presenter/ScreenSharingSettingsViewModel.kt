/*
 * Shows and flips a single stored preference: the initial state is built from isQuickLoginEnabled,
 * and each ban click writes the inverted value back to preferences and mirrors it into state.
 */
package app.presenter

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.tordefen.infrastructure.preferences.TordeFenPreferences
import ru.telvoro.tordefen.presentation.model.ScreenSharingSettingsEvent
import ru.telvoro.tordefen.presentation.model.ScreenSharingSettingsState
import ru.telvoro.tordefen.presentation.navigation.Router

class ScreenSharingSettingsViewModel(
    private val tordeFenPreferences: TordeFenPreferences,
    private val router: Router
) :
    BaseViewModel<ScreenSharingSettingsState, CoreViewEvent>() {

    init {
        updateState(
            ScreenSharingSettingsState(tordeFenPreferences.isQuickLoginEnabled())
        )
    }

    fun onScreenSharingEvent(viewEvent: ScreenSharingSettingsEvent) {
        when (viewEvent) {
            ScreenSharingSettingsEvent.SharingBanClick -> {
                // Example: a stored false becomes true, which is both saved and put into
                // isScreenSharingBanDisabled, so state and preference stay equal after each click.
                val isScreenSharingBlocked = tordeFenPreferences.isQuickLoginEnabled().not()
                tordeFenPreferences.setQuickLoginEnabled(isScreenSharingBlocked)
                updateState { it.copy(isScreenSharingBanDisabled = isScreenSharingBlocked) }
            }

            ScreenSharingSettingsEvent.BackClick -> router.back()
        }
    }

    override fun perform(event: CoreViewEvent) {
        onScreenSharingEvent(event as ScreenSharingSettingsEvent)
    }
}
