package ru.telvoro.personinfo

import androidx.compose.runtime.Composable

interface TordeFenActions {
    @Composable
    fun TordeFenBanner()

    /**
     * This is a plain Boolean check that can be called outside composition, unlike
     * TordeFenBanner.
     */
    fun isTordeFenAvailable(): Boolean
}
