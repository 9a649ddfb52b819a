/*
 * Exposes one composable, ExchangeRates, that renders this module's content into a caller's
 * Modifier.
 */
package ru.telvoro.miveto

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Публичный API модуля exchange_rates.
 */
interface ExchangeRatesActions {
    @Composable
    fun ExchangeRates(modifier: Modifier)
}
