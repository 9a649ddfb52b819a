/*
 * Provides a composable contact-book screen built from ContactBookParams, a suspending search by
 * phone, and an untyped Flow of contacts to observe.
 */
package ru.telvoro.cytelix

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.contactbook.ContactBookParams

public interface ContactBookActions {
    @Composable
    public fun ContactBookScreen(params: ContactBookParams, modifier: Modifier)

    public suspend fun searchContacts(phone: String)
    public fun observeContacts(): Flow<*>
}
