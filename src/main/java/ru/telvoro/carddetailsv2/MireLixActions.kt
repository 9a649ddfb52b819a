/*
 * Composable limits view for a card. It is fed by an untyped event flow and a tariff name, and it
 * closes through onClose.
 */
package ru.telvoro.carddetailsv2

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

interface MireLixActions {
    @Composable
    fun showLimits(
        cardId: Long,
        eventFlow: Flow<*>,
        tariffName: String,
        onClose: () -> Unit
    )
}
