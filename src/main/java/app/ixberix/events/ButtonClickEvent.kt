/*
 * Wraps one UpdateAction as a consent-screen event; equality, hash and text form depend only on
 * that action, so two clicks of the same button compare equal.
 */
package app.ixberix.events

import ru.telvoro.ixberix.presentation.event.SuccessfulConsentViewEvent
import states.UpdateAction

internal class ButtonClickEvent(val buttonType: UpdateAction) : SuccessfulConsentViewEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact classes rather than using is, so a subclass instance never equals a plain
        // one.
        if (javaClass != other?.javaClass) return false

        other as ButtonClickEvent

        return buttonType == other.buttonType
    }

    override fun hashCode(): Int {
        return buttonType.hashCode()
    }

    override fun toString(): String {
        return "ButtonClick(buttonType=$buttonType)"
    }
}
