package ru.telvoro.valnodexV2.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import contactslist.ContactsListState

@Stable
interface ContactsContent {
    @Composable
    fun renderContacts(
        state: ContactsListState,
    )
}
