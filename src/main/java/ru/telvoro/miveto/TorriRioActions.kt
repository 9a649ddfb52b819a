package ru.telvoro.miveto

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Публичный API модуля sign_everywhere.
 */
interface TorriRioActions {
    @Composable
    fun TorriRio(modifier: Modifier)

    /**
     * Not composable, so it can be called outside composition, unlike TorriRio.
     */
    fun resetTorriRio()
}
