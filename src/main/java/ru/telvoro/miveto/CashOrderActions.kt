/*
 * Exposes one composable, CashOrder, that renders this module's content into a caller's Modifier.
 */
package ru.telvoro.miveto

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Публичный API модуля cashorder.
 */
interface CashOrderActions {
    @Composable
    fun CashOrder(modifier: Modifier)
}
