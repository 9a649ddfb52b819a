/*
 * Declares a synchronous availability query, a composable, a suspending data load, a click
 * callback, and a suspending fraud status handler that takes dismissed.
 */
package ru.telvoro.mainv2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface TordeFenWelviTroActions {

    fun isWelviTroAvailable(): Boolean

    @Composable
    fun WelviTro(modifier: Modifier)

    suspend fun loadWelviTroData()

    fun onWelviTroClick()

    suspend fun handleClickFraudStatus(dismissed: Boolean)

}
