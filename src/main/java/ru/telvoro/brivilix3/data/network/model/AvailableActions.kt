/*
 * Declares a kotlinx.serialization model of offered actions: the show_blocks string list plus a
 * map of named blocks, each with text, block type, action type and payload. Every field has a
 * default, so absent keys decode to empty values.
 */
package ru.telvoro.brivilix3.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
class AvailableActions(
    @SerialName("show_blocks")
    val initial: List<String> = listOf(),
    val blocks: Map<String, Block> = mapOf()
) {
    @Serializable
    class Block(
        val text: String = "",
        @SerialName("block_type")
        val blockType: String = "",
        @SerialName("action_type")
        val actionType: String = "",
        @SerialName("action_payload")
        val payload: JsonElement? = null
    )
}
