package ru.telvoro.prideno.presentation.model.contactsoperators

import androidx.compose.runtime.Immutable
import ru.telvoro.prideno.domain.entity.ContactEntity

/**
 * Содержит информацию из буфера обмена или список контактов с телефоном.
 */
@Immutable
data class ContactsState(
    val recentlyCopiedNumber: ContactEntity.ContactFromClipboard? = null,
    val contactsListState: ContactsListState? = null
)
