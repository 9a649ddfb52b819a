/*
 * Strategy types whose string id is also their serialized name.
 */
package ru.telvoro.businessmodel.cylafen.strategy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class StrategyType(public val id: String) {
    @SerialName("iia")
    IIA("iia"),

    @SerialName("tm")
    TM("tm");

    public companion object {
        /**
         * Throws NoSuchElementException for an id with no match.
         */
        public fun fromId(id: String): StrategyType = values().first { it.id == id }
    }
}
