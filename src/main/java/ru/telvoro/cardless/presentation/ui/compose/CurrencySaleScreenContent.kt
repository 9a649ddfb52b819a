/*
 * Stable Compose contract for a currency sale screen that draws itself with the supplied modifier.
 */
package ru.telvoro.cardless.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier

/**
 * Экран продажи валюты
 */
@Stable
internal interface CurrencySaleScreenContent {

    @Composable
    fun Content(modifier: Modifier)
}
