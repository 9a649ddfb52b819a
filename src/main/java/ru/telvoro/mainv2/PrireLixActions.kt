/*
 * Declares a suspending premium check, a parameterless composable and a click callback.
 */
package ru.telvoro.mainv2

import androidx.compose.runtime.Composable

interface PrireLixActions {

    suspend fun hasPremium(): Boolean

    @Composable
    fun RaifPremium()

    fun onPremiumClick()
}
