/*
 * Stable Composable lookup from an offer card id to its DynamicItemsResult, callable only during
 * composition.
 */
package ru.telvoro.quabetra.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import ru.telvoro.quabetra.DynamicItemsResult

@Stable
interface TorviNiaScreenContent {
    @Composable
    fun getOfferItems(offerCardId: String): DynamicItemsResult
}
