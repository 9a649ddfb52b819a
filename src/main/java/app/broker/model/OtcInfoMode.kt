/*
 * Serializable enum of two modes whose serial name is set explicitly.
 */
package app.broker.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.telvoro.elrarix.ui.model.OTCInfoMode")
enum class OtcInfoMode {

    TRADE,
    DEFAULT
}
