/*
 * Carries one phone string as a ChangeContactsViewEvent.
 */
package personinfo.event

import ru.telvoro.personinfo.presentation.event.ChangeContactsViewEvent

data class PhoneChangedEvent(val value: String) : ChangeContactsViewEvent {
    /**
     * The label reads OnPhoneChanged, not the class name.
     */
    override fun toString(): String {
        return "OnPhoneChanged(value=$value)"
    }
}
