/*
 * Deserializes Navigation values by reading the JSON object's "type" field and choosing the
 * subtype serializer whose serial name matches it.
 */
package ru.telvoro.premiumcommon.domain.entity

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal object NavigationDefaultSerializer :
    JsonContentPolymorphicSerializer<PrivilegeItemEntity.Navigation>(PrivilegeItemEntity.Navigation::class) {
    // Picks the subtype serializer by the "type" field; anything unmatched falls back to Unknown.
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<PrivilegeItemEntity.Navigation> {
        // jsonObject throws if the element is not a JSON object, and jsonPrimitive throws if
        // "type" is an object or array; a missing key or JSON null gives a null discriminator,
        // which falls back to Unknown.
        val classDiscriminator = element.jsonObject.get(key = "type")?.let { it.jsonPrimitive.contentOrNull }
        return when (classDiscriminator) {
            // Each case takes its name from the subtype's descriptor, so a renamed SerialName
            // still matches without editing this when.
            PrivilegeItemEntity.Navigation.Deeplink.serializer().descriptor.serialName -> PrivilegeItemEntity.Navigation.Deeplink.serializer()
            PrivilegeItemEntity.Navigation.Url.serializer().descriptor.serialName -> PrivilegeItemEntity.Navigation.Url.serializer()
            PrivilegeItemEntity.Navigation.EventName.serializer().descriptor.serialName -> PrivilegeItemEntity.Navigation.EventName.serializer()
            else -> PrivilegeItemEntity.Navigation.Unknown.serializer()
        }
    }
}
