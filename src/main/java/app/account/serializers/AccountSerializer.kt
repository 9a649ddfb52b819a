/*
 * Reshapes incoming JSON into the layout that the generated Account serializer expects before
 * decoding. Encoding is left as is, because only transformDeserialize is overridden.
 */
package app.account.serializers

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonTransformingSerializer
import ru.telvoro.businessmodel.account.Account

internal object AccountSerializer : JsonTransformingSerializer<Account>(Account.serializer()) {
    // Renames "caption" to "name" and wraps the plain currency value into an object with an "id".
    override fun transformDeserialize(element: JsonElement): JsonElement {
        // Input that is not an object, such as an array or null, goes to the base serializer
        // unchanged.
        if (element !is JsonObject) {
            return element
        }

        val content = element.toMutableMap()

        // A missing key becomes an explicit JsonNull, so {"id":1} turns into
        // {"id":1,"name":null,"currency":{"id":null}}.
        val caption = content["caption"] ?: JsonNull
        content["name"] = caption
        content.remove("caption")

        val currency = content["currency"] ?: JsonNull
        content["currency"] = JsonObject(mapOf("id" to currency))

        return JsonObject(content)
    }
}
