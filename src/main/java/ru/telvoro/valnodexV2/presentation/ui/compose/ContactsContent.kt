/*
 * Stable Compose contract that renders the contact book from a ListFormatter of ContactBookItem
 * values.
 */
package ru.telvoro.valnodexV2.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import app.util2.ListFormatter
import ru.telvoro.businessmodel.contactbook.ContactBookItem

@Stable
interface ContactsContent {
    @Composable
    fun renderContacts(
        state: ListFormatter<ContactBookItem>,
    )
}
