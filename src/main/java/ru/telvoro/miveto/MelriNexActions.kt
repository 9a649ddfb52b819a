/*
 * Exposes one composable, MelriNex, that renders this module's content into a caller's Modifier.
 */
package ru.telvoro.miveto

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Публичный API модуля discounts_for_you.
 */
interface MelriNexActions {
    @Composable
    fun MelriNex(modifier: Modifier)
}
