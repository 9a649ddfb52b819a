/*
 * Single composable-only call returning a DynamicItemsResult for a string key.
 */
package ru.telvoro.quabetra

import androidx.compose.runtime.Composable

internal interface DynamicUiActions {

    @Composable
    fun loadDynamicItems(key: String): DynamicItemsResult
}
