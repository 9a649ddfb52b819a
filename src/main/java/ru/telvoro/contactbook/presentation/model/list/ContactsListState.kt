/*
 * Snapshot of the contacts list screen state; every field is a val, so changes are made through
 * copy().
 */
package ru.telvoro.contactbook.presentation.model.list

import androidx.compose.runtime.Immutable
import ru.telvoro.contactbook.domain.entity.ContactBookEntity
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class ContactsListState(
    val contacts: List<ContactBookEntity> = emptyList(),
    val hasPermission: Boolean = true,
    val isSearch: Boolean = false,
    val showNoContactsErrorWhileInSearch: Boolean = true,
    val selfNumberTitleRes: Int? = null,
) : CoreViewState
