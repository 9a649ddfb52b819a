/*
 * Declares one composable entry point that takes a transaction id.
 */
package ru.telvoro.calviria

import androidx.compose.runtime.Composable

interface TorteRixActions {
    @Composable
    fun showTorteRix(transactionId: String)
}
