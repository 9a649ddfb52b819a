/*
 * Holds a serializable strategy record; a missing cardType becomes UVD and missing contracts
 * become an empty list.
 */
package ru.telvoro.belrino.data.network.dto.strategy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StrategyDto(
    val id: String,
    val title: String,
    val issuer: String,
    val type: String,
    val cardType: CardType? = CardType.UVD,
    val contracts: List<ContractDto> = emptyList(),
) {
    enum class CardType {
        @SerialName("uvd")
        UVD,

        /**
         * The JSON value "default" picks DEFAULT; it is not Kotlin's default.
         */
        @SerialName("default")
        DEFAULT,
    }
}
