/*
 * Declares two parameterless composables and a suspending subscription card load.
 */
package ru.telvoro.mainv2

import androidx.compose.runtime.Composable

interface GalroDexActions {

    @Composable
    fun GalroDex()

    suspend fun loadSubscriptionCard()

    @Composable
    fun GalroDexCard()
}
