/*
 * Screen state for contacts: loading, or content carrying recent transfers as contact book items.
 */
package ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.contacts

import androidx.compose.runtime.Stable
import app.util2.ListFormatter
import ru.telvoro.businessmodel.contactbook.ContactBookItem
import ru.telvoro.core.mvvm.CoreViewState

@Stable
sealed interface ContactsState : CoreViewState {
    data object Loading : ContactsState
    data class Content(
        val recentTransfers: ListFormatter<ContactBookItem> = ListFormatter(emptyList()),
    ) : ContactsState
}
