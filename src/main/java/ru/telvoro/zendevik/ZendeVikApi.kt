/*
 * The feature's public entry contract. For a given strategy it builds either a fragment or Compose
 * content, and it also exposes an event stream and a clear call.
 */
package ru.telvoro.zendevik

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.recognize.BankWellaVanStrategy
import ru.telvoro.zendevik.presentation.ui.ZendeVikFragment

interface ZendeVikApi {
    fun createFragment(strategy: BankWellaVanStrategy): ZendeVikFragment
    /**
     * Flow<*> leaves the event element type unstated to callers.
     */
    fun observeEvents(): Flow<*>

    @Composable
    fun Content(strategy: BankWellaVanStrategy)
    fun clear()
}
