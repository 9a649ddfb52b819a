/*
 * Serializable route carrying status-screen parameters; encoding identifies it by the fixed serial
 * name rather than its package path.
 */
package app.screens4

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams

@Serializable
@SerialName("ru.telvoro.zalvinix.presentation.ui.navigation.Route.BlockAccessStatus")
data class BlockAccessStatus(
    val params: BraviTroStatusScreenParams,
)
