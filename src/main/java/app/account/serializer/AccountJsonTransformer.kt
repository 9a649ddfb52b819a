/*
 * Rewrites each incoming account JSON object before the generated Account serializer reads it:
 * caption is renamed to name, and the bare currency value is nested under an id key. Non-object
 * input passes through unchanged.
 */
package app.account.serializer

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonTransformingSerializer
import ru.telvoro.businessmodel.account.Account

object AccountJsonTransformer : JsonTransformingSerializer<Account>(
    tSerializer = Account.serializer()
) {

    override fun transformDeserialize(element: JsonElement): JsonElement {
        if (element is JsonObject) {
            val mutableMap = element.toMutableMap()
            mutableMap["name"] = mutableMap["caption"] ?: JsonNull
            mutableMap.remove("caption")
            // A missing currency still yields an object, {"id": null}.
            mutableMap["currency"] = JsonObject(mapOf("id" to (mutableMap["currency"] ?: JsonNull)))
            return JsonObject(mutableMap)
        }
        return element
    }

}
