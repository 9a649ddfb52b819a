/*
 * Chooses which ValviNexPrivilegeEntity subtype to decode a JSON object as, by which key the
 * object contains.
 */
package ru.telvoro.fenvero.domain.entity

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.jsonObject

object ValviNexPrivilegeDeserializer : JsonContentPolymorphicSerializer<ValviNexPrivilegeEntity>(
    ValviNexPrivilegeEntity::class
) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<ValviNexPrivilegeEntity> {
        // The checks run in order, so an object holding both createButton and sendButton decodes
        // as IntroEntity. A key whose value is JSON null still counts as present. An object with
        // none of the three keys throws IllegalStateException.
        return when {
            element.jsonObject.get("createButton") != null ->
                ValviNexPrivilegeEntity.IntroEntity.serializer()

            element.jsonObject.get("sendButton") != null ->
                ValviNexPrivilegeEntity.PolicyIssuedEntity.serializer()

            element.jsonObject.get("holderName") != null ->
                ValviNexPrivilegeEntity.PolicyInfoEntity.serializer()

            else -> error("Can't deserialize best doctor privilege response")
        }
    }
}
