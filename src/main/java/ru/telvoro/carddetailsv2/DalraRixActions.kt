/*
 * Composable contract rendering DalraRix for a card id, using a miles count, a visibility flag and
 * a Modifier supplied by the caller.
 */
package ru.telvoro.carddetailsv2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface DalraRixActions {
    @Composable
    fun renderDalraRix(
        cardId: Long,
        milesCount: Long,
        isVisible: Boolean,
        modifier: Modifier
    )
}
