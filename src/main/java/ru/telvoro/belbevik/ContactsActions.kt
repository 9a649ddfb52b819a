/*
 * Exposes a Unit Flow for observing contacts and a composable item drawn from text.
 */
package ru.telvoro.belbevik

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

interface ContactsActions {
    fun observeContacts(): Flow<Unit>

    @Composable
    fun ContactsItem(text: String)
}
