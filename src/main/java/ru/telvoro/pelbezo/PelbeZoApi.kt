/*
 * Declares operations to open a screen, show a contact and observe state as an untyped Flow.
 */
package ru.telvoro.pelbezo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import kotlinx.coroutines.flow.Flow

import ru.telvoro.premiumcommon.presentation.model.PrivilegeItemViewType
import ru.telvoro.pelbezo.domain.entity.ContactEntity

interface PelbeZoApi {
    fun openScreen()

    /**
     * Callable only from composable code.
     */
    @Composable
    fun showPrivilegeItem(item: PrivilegeItemViewType, modifier: Modifier)

    fun showContact(contact: ContactEntity)

    fun observeState(): Flow<*>
}
