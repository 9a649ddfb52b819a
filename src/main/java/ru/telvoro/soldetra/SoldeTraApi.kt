/*
 * Entry point that tracks events, builds a screen adapter and renders dynamic items, all from
 * untyped maps. Because renderItems is @Composable, only composable code can call it.
 */
package ru.telvoro.soldetra

import app.biometric2.CompositeAdapter
import androidx.compose.runtime.Composable

interface SoldeTraApi {

    fun track(
        event: kotlin.collections.Map<*, *>,
    )

    fun createScreen(
        params: kotlin.collections.Map<*, *>,
    ): CompositeAdapter

    @Composable
    fun renderItems(
        params: kotlin.collections.Map<*, *>,
    ): LdpDynamicItemsState
}
