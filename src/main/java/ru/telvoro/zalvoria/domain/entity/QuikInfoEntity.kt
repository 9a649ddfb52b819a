/*
 * Kotlinx-serializable model of one mobile terminal record, holding its connection status, client
 * code, server host and two link strings under a single mobileTerminal field.
 */
package ru.telvoro.zalvoria.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuikInfoEntity(
    val mobileTerminal: MobileTerminal,
) {

    /**
     * None of the four properties has a default, so each must be present when this type is
     * decoded.
     */
    @Serializable
    data class MobileTerminal(
        val status: Status,
        val clientCode: String,
        val links: Links,
        val serverHost: String,
    ) {

        /**
         * Status is encoded and decoded with the spaced SerialName strings, such as "Not
         * connected", not the constant names, so other spellings are not accepted.
         */
        @Serializable
        enum class Status {
            @SerialName("Not connected")
            NOT_CONNECTED,

            @SerialName("In progress")
            IN_PROGRESS,

            @SerialName("Connected")
            CONNECTED,
        }

        @Serializable
        data class Links(
            val googlePlay: String,
            val installManual: String,
        )
    }
}
