/*
 * Renders a contact book as composable UI with the given texts, and exposes contacts as an untyped
 * Flow.
 */
package ru.telvoro.plchangeloanaccount

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

interface ContactBookActions {
    @Composable
    fun showContactBook(title: String, subTitle: String, message: String)

    fun getContactsFlow(): Flow<*>
}
