/*
 * Selects the section subtype from the "dataSourceOwner" string and hands the whole object to that
 * subtype's serializer.
 */
package ru.telvoro.search.domain.entity.serializer

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import ru.telvoro.search.domain.entity.SearchResultsEntity
import ru.telvoro.search.domain.entity.SectionEntity

internal object SectionSerializer : JsonContentPolymorphicSerializer<SectionEntity>(SectionEntity::class) {

    private const val DATA_SOURCE_OWNER_JSON_OBJECT_NAME = "dataSourceOwner"

    /**
     * Only "CLIENT" and "SERVER" map to concrete sections; an absent field or any other value,
     * including JSON null, yields the unknown section instead of an error, while a non-object
     * element still throws.
     */
    override fun selectDeserializer(
        element: JsonElement,
    ): DeserializationStrategy<SectionEntity> =
        when (element.jsonObject[DATA_SOURCE_OWNER_JSON_OBJECT_NAME]?.jsonPrimitive?.content) {
            "CLIENT" -> SearchResultsEntity.ClientSectionEntity.serializer()
            "SERVER" -> SearchResultsEntity.ServerSectionEntity.serializer()
            else -> SearchResultsEntity.UnknownSectionEntity.serializer()
        }

}
