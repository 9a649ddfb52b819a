/*
 * Converts the network AvailableActions model into domain BusinessActions. mapActions builds a
 * BusinessActionBlock for every entry in the blocks map. For each one it parses the type strings,
 * decodes the JSON payload into a typed BusinessActionPayload, and re-serialises the raw block as
 * text with the shared Json instance. Blocks whose keys appear in initial form the visible list,
 * and the full keyed map travels alongside it so later blocks can still be looked up.
 * Serialization and argument errors during payload decoding are logged and yield Unknown instead
 * of propagating.
 */
package ru.telvoro.brivilix3.data.mapper

import dagger.Reusable

import app.logging2.LoggerHolder

import kotlinx.serialization.SerializationException
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.decodeFromJsonElement

import javax.inject.Inject

import ru.telvoro.brivilix3.data.network.model.AvailableActions
import ru.telvoro.brivilix3.domain.model.BusinessActionBlock
import ru.telvoro.brivilix3.domain.model.BusinessActionPayload
import ru.telvoro.brivilix3.domain.model.BusinessActionPayload.BotCommand
import ru.telvoro.brivilix3.domain.model.BusinessActionPayload.DeepLink
import ru.telvoro.brivilix3.domain.model.BusinessActionPayload.Empty
import ru.telvoro.brivilix3.domain.model.BusinessActionPayload.Link
import ru.telvoro.brivilix3.domain.model.BusinessActionPayload.NewBlocks
import ru.telvoro.brivilix3.domain.model.BusinessActionPayload.Unknown
import ru.telvoro.brivilix3.domain.model.BusinessActions
import ru.telvoro.brivilix3.domain.type.BusinessActionType
import ru.telvoro.brivilix3.domain.type.BusinessActionType.BOT_COMMAND
import ru.telvoro.brivilix3.domain.type.BusinessActionType.DEEPLINK
import ru.telvoro.brivilix3.domain.type.BusinessActionType.LINK
import ru.telvoro.brivilix3.domain.type.BusinessActionType.SHOW_BLOCKS
import ru.telvoro.brivilix3.domain.type.BusinessBlockType

@Reusable
class AvailableActionsMapper @Inject constructor() {

    /**
     * Single configured instance shared by payload decoding and rawBlockData encoding; prettyPrint
     * makes rawBlockData indented multi-line text.
     */
    private val json =
        Json {
            isLenient = true
            explicitNulls = true
            prettyPrint = true
        }

    /**
     * The payload's JSON shape must match the action type. For example, LINK with a string
     * primitive gives Link, while LINK with an object gives Unknown. A null block or null payload
     * gives Empty.
     */
    private fun mapPayloadJsonElement(from: AvailableActions.Block?): BusinessActionPayload {
        // The early return for a null block also smart-casts from to non-null for the branches
        // below.
        return if ((from ?: return Empty).payload == null) {
            Empty
        } else {
            val actionType = BusinessActionType.getFromStr(from.actionType)
            try {
                when {
                    from.payload is JsonPrimitive && actionType == LINK ->
                        Link(from.payload.content)
                    from.payload is JsonPrimitive && actionType == DEEPLINK ->
                        DeepLink(from.payload.content)
                    from.payload is JsonObject && actionType == BOT_COMMAND -> {
                        val payloadMessage =
                            from.payload[PAYLOAD_MESSAGE_KEY] as? JsonPrimitive
                        val payloadCommand =
                            from.payload[PAYLOAD_COMMAND_KEY] as? JsonPrimitive
                        // Both keys must hold primitives. An object with only message, or with
                        // command as a nested object, returns Unknown instead of a partial
                        // BotCommand.
                        if ((payloadMessage == null) || (payloadCommand == null)) {
                            return Unknown
                        }
                        BotCommand(payloadMessage.content, payloadCommand.content)
                    }
                    // The array is decoded into nested block models; malformed elements throw and
                    // are caught below.
                    from.payload is JsonArray && actionType == SHOW_BLOCKS -> {
                        NewBlocks(json.decodeFromJsonElement(from.payload))
                    }

                    else -> Unknown
                }
            } catch (e: SerializationException) {
                // Decoding failures are logged and downgraded to Unknown, so one bad block does
                // not abort mapping of the whole map.
                LoggerHolder.logError(e.message.orEmpty())
                Unknown
            } catch (e: IllegalArgumentException) {
                LoggerHolder.logError(e.message.orEmpty())
                Unknown
            }
        }
    }

    /**
     * Example: blocks with keys a, b and c and initial containing a and c give a visible list of
     * those two blocks, while the map keeps all three.
     */
    fun mapActions(actions: AvailableActions): BusinessActions {
        val blocks = actions.blocks.mapValues {
            BusinessActionBlock(
                text = it.value.text,
                blockType = BusinessBlockType.getFromStr(it.value.blockType),
                actionType = BusinessActionType.getFromStr(it.value.actionType),
                actionPayload = mapPayloadJsonElement(it.value),
                rawBlockData = json.encodeToString(it.value),
            )
        }
        return BusinessActions(blocks.filter { isBlockVisible(actions, it) }.values.toList(), blocks)
    }

    /**
     * Visibility depends only on key membership in initial; keys in initial with no matching block
     * simply contribute nothing.
     */
    private fun isBlockVisible(
        actions: AvailableActions,
        it: Map.Entry<String, BusinessActionBlock>,
    ) = actions.initial.contains(it.key)

    /**
     * Keys read from a BOT_COMMAND payload object.
     */
    private companion object {
        const val PAYLOAD_MESSAGE_KEY = "message"
        const val PAYLOAD_COMMAND_KEY = "command"
    }
}
