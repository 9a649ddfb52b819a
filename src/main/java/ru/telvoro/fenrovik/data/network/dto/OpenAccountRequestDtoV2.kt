/*
 * Body for startActiveOperationV3, with currencyId serialized under the key "currency".
 */
package ru.telvoro.fenrovik.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OpenAccountRequestDtoV2(
    val productCode: String,
    @SerialName("currency")
    val currencyId: String,
)
