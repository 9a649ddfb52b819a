/*
 * Stable Compose contract for a home balance widget that reads the amount to show from a
 * caller-supplied Flow of nullable strings.
 */
package ru.telvoro.tordefen.presentation.ui.compose.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.Flow

@Stable
interface TordeFenHomeWidgets {
    @Composable
    fun showBalanceWidget(modifier: Modifier, amountFlow: Flow<String?>)
}
