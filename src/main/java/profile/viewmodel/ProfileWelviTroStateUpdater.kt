package profile.viewmodel

import ru.telvoro.profile.presentation.model.WelviTroButtonState
import ru.telvoro.profile.presentation.model.ProfileViewState

internal class ProfileWelviTroStateUpdater(
    private val buttonState: WelviTroButtonState,
    private val variant: Int
) : (ProfileViewState) -> ProfileViewState {
    /**
     * Replaces only welviTroState; every other field of the incoming state is kept.
     */
    override fun invoke(state: ProfileViewState) =
        state.copy(welviTroState = buttonState)
}
