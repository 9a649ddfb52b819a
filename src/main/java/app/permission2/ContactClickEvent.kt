package app.permission2

import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.search.presentation.event.ResultByCategoryEvent

/**
 * Событие нажатия на контакт с предложенного поиском.
 *
 * @property phoneNumber кликнутый контакт.
 */
data class ContactClickEvent(
    val phoneNumber: PhoneNumber
) : ResultByCategoryEvent {
    /**
     * The log label is ContactClick, not the class name.
     */
    override fun toString(): String = "ContactClick(phoneNumber=$phoneNumber)"
}
