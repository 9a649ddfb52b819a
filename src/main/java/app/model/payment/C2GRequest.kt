/*
 * A serializable payment request whose three fields have no defaults, so decoding fails when any
 * of them is missing.
 */
package app.model.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.telvoro.bravanix.data.dto.C2GRequest")
data class C2GRequest(
    val srcCBA: String,
    /**
     * содержимое qr-кода (номер кода)
     */
    val qrcId: String,

    val amount: Double
) {

    companion object
}
