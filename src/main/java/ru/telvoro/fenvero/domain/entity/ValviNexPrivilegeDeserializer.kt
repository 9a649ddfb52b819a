package ru.telvoro.fenvero.domain.entity

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonElement
import app.json4.AbstractPolymorphicSerializer
import app.json4.JsonElementUtils

object ValviNexPrivilegeDeserializer : AbstractPolymorphicSerializer<ValviNexPrivilegeEntity>(
    ValviNexPrivilegeEntity::class
) {
    /**
     * Picks the subtype by which key is present. Checks run in order, so an object with both
     * createButton and sendButton decodes as IntroEntity. Throws when none of the three keys
     * exists.
     */
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<ValviNexPrivilegeEntity> {
        return when {
            JsonElementUtils.asJsonObject(element).get("createButton") != null ->
                ValviNexPrivilegeEntity.IntroEntity.serializer()

            JsonElementUtils.asJsonObject(element).get("sendButton") != null ->
                ValviNexPrivilegeEntity.PolicyIssuedEntity.serializer()

            JsonElementUtils.asJsonObject(element).get("holderName") != null ->
                ValviNexPrivilegeEntity.PolicyInfoEntity.serializer()

            else -> error("Can't deserialize best doctor privilege response")
        }
    }
}
