/*
 * Declares a @Composable cashback banner, callable only from composition, that takes the caller's
 * Modifier.
 */
package ru.telvoro.brimemex

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface CashbackBannerActions {
    @Composable
    fun CashbackBanner(modifier: Modifier)
}
