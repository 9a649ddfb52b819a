/*
 * Loads MeldaLia data by autosaving id and renders its screen as a composable with a modifier and
 * a title.
 */
package ru.telvoro.jalraria

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface MeldaLiaActions {
    suspend fun loadMeldaLia(autosavingId: String): Any?

    @Composable
    fun MeldaLiaScreen(modifier: Modifier, autosavingId: String, title: String)
}
