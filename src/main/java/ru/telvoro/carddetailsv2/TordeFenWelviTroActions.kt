/*
 * WelviTro contract that mixes an untyped observation flow, a suspending request returning Any,
 * and a click handler with two composables.
 */
package ru.telvoro.carddetailsv2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.Flow

interface TordeFenWelviTroActions {
    fun observeWelviTro(): Flow<*>
    suspend fun requestWelviTro(): Any
    fun onWelviTroClick()
    @Composable
    fun renderWelviTro()
    /**
     * The only parameter is a Modifier, though it is named visible.
     */
    @Composable
    fun renderWelviTroContent(visible: Modifier)
}
