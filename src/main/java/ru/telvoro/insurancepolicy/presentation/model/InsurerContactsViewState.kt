/*
 * Describes the insurer contacts screen as either Loading, with no fields, or Data holding a
 * title, a subtitle and a contact list.
 */
package ru.telvoro.insurancepolicy.presentation.model

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.insurancepolicy.domain.entity.InsurerContactsEntity

@Stable
sealed interface InsurerContactsViewState : CoreViewState {

    /**
     * Contacts default to an empty list, so Data can be built with no contacts.
     */
    @Immutable
    data class Data(
        val title: String,
        val subtitle: String,
        val contacts: List<InsurerContactsEntity.Contact> = emptyList(),
    ) : InsurerContactsViewState

    data object Loading : InsurerContactsViewState
}
