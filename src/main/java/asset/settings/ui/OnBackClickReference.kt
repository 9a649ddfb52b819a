/*
 * Wraps an event callback as a no-argument function that sends the back-click event.
 */
package asset.settings.ui

import ru.telvoro.solsalin.presentation.model.RalneTroEvent

internal class OnBackClickReference(
    private val onEvent: (RalneTroEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(RalneTroEvent.BackClick)
    }
}
