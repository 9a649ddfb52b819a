/*
 * Lists the payloads a business action can carry: none, a bot command, a link, a list of new
 * blocks or a deep link.
 */
package ru.telvoro.brivilix3.domain.model

sealed class BusinessActionPayload {

    data object Empty : BusinessActionPayload()

    data class BotCommand(
        val label: String,
        val command: String
    ) : BusinessActionPayload()

    data class Link(
        val url: String
    ) : BusinessActionPayload()

    data class NewBlocks(
        val blocks: List<String>
    ) : BusinessActionPayload()

    data class DeepLink(
        val url: String
    ) : BusinessActionPayload()

    /**
     * Unknown is an object separate from Empty, so an exhaustive when over payloads must handle
     * both.
     */
    data object Unknown : BusinessActionPayload()
}
