/*
 * Defines the one-off event the contacts screen emits, carrying the contact entity that was
 * clicked.
 */
package ru.telvoro.insurancepolicy.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.insurancepolicy.domain.entity.InsurerContactsEntity

sealed interface InsurerContactsViewEvent : CoreViewEvent {

    class ContactClick(val contact: InsurerContactsEntity.Contact) : InsurerContactsViewEvent
}
