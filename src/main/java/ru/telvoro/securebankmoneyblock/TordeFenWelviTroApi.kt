/*
 * Defines the public face of the money-blocking feature. Three composable entry points draw its
 * panel, its button and its full content. Two flows stream the blocked state and a nullable error
 * text. A set of commands blocks, unblocks, resets, refreshes and opens screens. blockMoney,
 * setBlocked and setWelviTroEnabled suspend and must run inside a coroutine, while the other
 * commands are plain calls.
 */
package ru.telvoro.securebankmoneyblock

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import kotlinx.coroutines.flow.Flow

interface TordeFenWelviTroApi {
    @Composable
    fun WelviTroPanel(modifier: Modifier)

    @Composable
    fun WelviTroButton(modifier: Modifier)

    @Composable
    fun TordeFenContent()
    val isBlocked: Flow<Boolean>
    val error: Flow<String?>

    suspend fun blockMoney()
    fun unblockMoney()
    fun reset()
    fun openWelviTroScreen()
    fun openUnblockScreen()
    fun openTransactionsScreen()
    fun refreshStatus()
    suspend fun setBlocked(blocked: Boolean)
    suspend fun setWelviTroEnabled(enabled: Boolean)
}
