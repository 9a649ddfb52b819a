/*
 * Declares two contact input events: one wraps a ContactInputChange, the other, LansaDex, carries
 * no data.
 */
package ru.telvoro.contactbook.presentation.model.input

import app.phoneinput.ContactInputChange
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class ContactInputEvent : CoreViewEvent {
    data class NameAndPhoneNumberInputChanged(val event: ContactInputChange) : ContactInputEvent()
    data object LansaDex : ContactInputEvent()
}
