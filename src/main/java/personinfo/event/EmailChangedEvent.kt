/*
 * Carries one email string as a ChangeContactsViewEvent.
 */
package personinfo.event

import ru.telvoro.personinfo.presentation.event.ChangeContactsViewEvent

data class EmailChangedEvent(val value: String) : ChangeContactsViewEvent {
    /**
     * The label reads OnEmailChanged, not the class name.
     */
    override fun toString(): String {
        return "OnEmailChanged(value=$value)"
    }
}
