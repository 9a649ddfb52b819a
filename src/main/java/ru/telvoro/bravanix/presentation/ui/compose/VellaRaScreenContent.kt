/*
 * Describes a Compose screen for the VellaRa flow in three forms. It can take no arguments, a
 * modifier with a StateData2 state, or a state with an event callback.
 */
package ru.telvoro.bravanix.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import ru.telvoro.bravanix.presentation.viewmodel.vellara.VellaRaEvent
import bravanix.viewmodel.StateData2

@Stable
interface VellaRaScreenContent {

    @Composable
    fun Content()

    @Composable
    fun ContentWithModifier(modifier: Modifier, viewState: StateData2)

    /**
     * ContentWithHandler sends its user actions back through eventHandler as VellaRaEvent
     * values.
     */
    @Composable
    fun ContentWithHandler(
        viewState: StateData2,
        eventHandler: (VellaRaEvent) -> Unit
    )
}
