/*
 * Serializable route carrying a block-reason argument model; the fixed serial name replaces this
 * class's own qualified name in encoded output.
 */
package app.navigation.route

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.securebankmoneyblock.presentation.model.blockreason.BlockReasonArgumentModel

@Serializable
@SerialName("ru.telvoro.securebankmoneyblock.presentation.navigation.Route.WelviTroReasonScreen")
internal data class WelviTroReasonScreen(
    val argumentModel: BlockReasonArgumentModel
)
