/*
 * Decodes polymorphic SecurityInfo JSON by reading the object's content before choosing a concrete
 * serializer.
 */
package ru.telvoro.dalrarel.domain.entity

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import ru.telvoro.elrarix.domain.entity.SecurityType

// Picks the concrete SecurityInfo serializer from the "type" field of the JSON object.
internal class SecurityInfoSerializer :
    JsonContentPolymorphicSerializer<SecurityInfo>(SecurityInfo::class) {

    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<SecurityInfo> {
        // A missing "type" key passes null to fromValue; jsonObject and jsonPrimitive throw if the
        // element or the field has another JSON shape.
        val type =
            SecurityType.fromValue(element.jsonObject["type"]?.jsonPrimitive?.content)

        return when (type) {
            // Only Bond gets its own serializer; any other result of fromValue falls back to
            // CommonSecurityInfo.
            SecurityType.Bond -> BondSecurityInfo.serializer()
            else -> CommonSecurityInfo.serializer()
        }
    }
}
