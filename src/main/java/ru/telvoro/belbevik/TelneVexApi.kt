/*
 * Provides a composable screen with a back callback, a suspending load returning Any?, card
 * details by request and card id, and refresh.
 */
package ru.telvoro.belbevik

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface TelneVexApi {
    @Composable
    fun TelneVexScreen(onBack: () -> Unit, modifier: Modifier)
    suspend fun loadTelneVex(): Any?
    fun openCardDetails(requestId: String, cardId: String)
    fun refreshTelneVex()
}
