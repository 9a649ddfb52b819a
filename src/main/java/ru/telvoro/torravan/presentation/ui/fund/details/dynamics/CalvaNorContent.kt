/*
 * Stable Compose contract whose implementers render content from one String named modifier.
 */
package ru.telvoro.torravan.presentation.ui.fund.details.dynamics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

@Stable
interface CalvaNorContent {
    @Composable
    fun renderContent(modifier: String)
}
