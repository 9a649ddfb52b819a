/*
 * Contract for toggling Meldalia on an account and composing its item for that account.
 */
package ru.telvoro.ralbevan

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface MeldaliaActions {
    fun toggleMeldalia(accountId: Long)
    @Composable fun showMeldaliaItem(accountId: Long, modifier: Modifier)
}
