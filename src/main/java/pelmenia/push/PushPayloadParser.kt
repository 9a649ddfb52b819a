/*
 * Builds incoming-call parameters from push data. Each field comes from its top-level map entry
 * when present, otherwise from a JSON payload decoded into PelmeNiaPushEntity. Without a payload
 * entry the result is null. A payload that fails to decode is logged and treated as absent.
 */
package pelmenia.push

import kotlinx.serialization.SerializationException
import app.logging2.LoggerHolder
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import app.push3.IncomingCallPushParams
import ru.telvoro.pelmenia.data.IncomingCallPushParser
import ru.telvoro.pelmenia.domain.entity.PelmeNiaPushEntity
import extensions.orZero

class PushPayloadParser : IncomingCallPushParser {
    /**
     * The Json is taken on the first parse and reused afterwards.
     */
    val jsonLazy = lazy { Json.Default }

    override fun parseIncomingCall(data: Map<String, String>): IncomingCallPushParams? {
        // The payload key gates the whole parse: even if device_id and the other keys are present,
        // nothing is returned without it.
        val payload = data["payload"] ?: return null
        val body = try {
            // The nullable serializer lets a JSON null payload decode to null instead of throwing.
            jsonLazy.value.decodeFromString(
                PelmeNiaPushEntity.serializer().nullable,
                payload
            )
        } catch (e: SerializationException) {
            // The error is swallowed so the top-level keys can still fill fields; any field with
            // no top-level key becomes an empty string or 0.
            LoggerHolder.logError()
            null
        } catch (e: IllegalArgumentException) {
            LoggerHolder.logError()
            null
        }
        // Values sent directly in the push data take precedence over the payload body
        return IncomingCallPushParams(
            extension = data["extension"] ?: body?.body?.extension.orEmpty(),
            timeoutCall = data["call_timeout"]?.toIntOrNull() ?: body?.body?.timeoutCall.orZero(),
            timeoutPush = data["push_timeout"]?.toIntOrNull() ?: body?.body?.timeoutPush.orZero(),
            deviceId = data["device_id"] ?: body?.body?.deviceId.orEmpty(),
            callId = data["outgoing_call_id"] ?: body?.body?.outgoingCallId.orEmpty(),
        )
    }
}
