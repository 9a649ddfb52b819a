package ru.telvoro.prideno.presentation.model.contactsoperators

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.prideno.domain.entity.ContactEntity

/**
 * Composite state modelling contacts and operators screen.
 *
 * @property contactsState state of contacts and number managing.
 * @property operatorsState representing the loading state of operators
 * when a phone number is selected.
 * @property selectedContact phone contact selected by the user
 */
@Immutable
data class ContactsOperatorsFlowState(
    val contactsState: ContactsState = ContactsState(),
    val operatorsState: OperatorsState? = null,
    val selectedContact: ContactEntity? = null,
) : CoreViewState
