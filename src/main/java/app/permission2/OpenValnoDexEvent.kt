package app.permission2

import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.search.presentation.event.SearchEvent

/**
 * Событие открытия перевода по телефону.
 *
 * @property phoneNumber номер телефона.
 */
internal data class OpenValnoDexEvent(val phoneNumber: PhoneNumber) : SearchEvent {
    /**
     * The log label is OpenValnoDex, without the Event suffix.
     */
    override fun toString(): String = "OpenValnoDex(phoneNumber=$phoneNumber)"
}
