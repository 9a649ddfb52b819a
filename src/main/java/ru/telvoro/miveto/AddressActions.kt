/*
 * Lets other modules embed the address feature's composable Content with their own Modifier.
 */
package ru.telvoro.miveto

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Public API модуля address.
 */
interface AddressActions {
    @Composable
    fun Content(modifier: Modifier)
}
