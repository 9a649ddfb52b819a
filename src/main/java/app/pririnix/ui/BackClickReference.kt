package app.pririnix.ui

import ru.telvoro.pririnix.presentation.model.settings.GoalSettingsEvent

/** Sends [GoalSettingsEvent.BackClick] to the screen's event handler. */
class BackClickReference(
    private val onEvent: (GoalSettingsEvent) -> Unit,
) : Function0<Unit> {
    /**
     * Lets the back click be passed wherever a no-argument function is expected.
     */
    override fun invoke() {
        onEvent(GoalSettingsEvent.BackClick)
    }
}
