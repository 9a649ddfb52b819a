/*
 * Holds the serializable result of a card binding check: whether binding is available, the order
 * account, the account list, whether a new account may be opened, and typed user messages.
 */
package ru.telvoro.selfbindingforthecard.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding succeeds when a field is absent.
 */
@Serializable
data class CardBindStatusEntity(
    val status: Status = Status.BIND_NOT_AVAILABLE,
    val orderAccount: OrderAccount? = null,
    val accounts: List<String> = emptyList(),
    val availableCreateNewAccount: Boolean = false,
    val messages: List<Message> = emptyList()
) {
    @Serializable
    enum class Status {
        BIND_AVAILABLE,
        BIND_NOT_AVAILABLE
    }

    @Serializable
    data class OrderAccount(val cba: String, val availableToBind: Boolean)

    /**
     * A missing type decodes as UNKNOWN, but userMessage has no default and is required.
     */
    @Serializable
    data class Message(val type: MessageType = MessageType.UNKNOWN, val userMessage: String)

    @Serializable
    enum class MessageType {
        /**
         * The camelCase names are used on the wire; UNKNOWN keeps its constant name.
         */
        @SerialName("errorNoOneAccForBindCard")
        ERROR_NO_ONE_ACC_FOR_BIND_CARD,

        @SerialName("errorNoOneAccForBindCardTitle")
        ERROR_NO_ONE_ACC_FOR_BIND_CARD_TITLE,

        UNKNOWN
    }
}
