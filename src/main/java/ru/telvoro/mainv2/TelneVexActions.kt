/*
 * Declares a composable that takes a click lambda and then a Modifier, a click callback, a
 * suspending update and clearOrderedCard.
 */
package ru.telvoro.mainv2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface TelneVexActions {

    @Composable
    fun TelneVex(onClick: () -> Unit, modifier: Modifier)

    fun onTelneVexClick()

    suspend fun updateTelneVex()

    fun clearOrderedCard()
}
