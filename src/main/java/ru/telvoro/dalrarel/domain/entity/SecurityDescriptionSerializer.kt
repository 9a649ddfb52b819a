/*
 * Decodes description JSON into a SecurityDescriptionEntity subtype chosen by its "securityType"
 * string before the rest of the object is read.
 */
package ru.telvoro.dalrarel.domain.entity

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

import ru.telvoro.elrarix.domain.entity.SecurityType

internal class SecurityDescriptionSerializer :
    JsonContentPolymorphicSerializer<SecurityDescriptionEntity>(SecurityDescriptionEntity::class) {
    // Picks the concrete description serializer from the "securityType" field.
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<SecurityDescriptionEntity> {
        // Non-object input fails in jsonObject; an absent field passes null to fromValue.
        val securityType = SecurityType.fromValue(element.jsonObject["securityType"]?.jsonPrimitive?.content)

        // Only Fund gets the fund serializer; any other result of fromValue, whatever it returns
        // for unknown or null input, decodes with the default serializer.
        return when (securityType) {
            SecurityType.Fund -> SecurityDescriptionEntity.FundDescriptionEntity.serializer()
            else -> SecurityDescriptionEntity.DefaultDescriptionEntity.serializer()
        }
    }
}
