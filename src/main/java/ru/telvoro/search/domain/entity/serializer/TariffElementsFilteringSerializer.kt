/*
 * Filters a tariff element array before the list serializer sees it, dropping every entry whose
 * product type is not in the supported set, which holds only "ACCOUNT".
 */
package ru.telvoro.search.domain.entity.serializer

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonTransformingSerializer
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import ru.telvoro.search.domain.entity.SearchResultsEntity

internal object TariffElementsFilteringSerializer : JsonTransformingSerializer<List<SearchResultsEntity.TariffElementEntity>>(
    ListSerializer(SearchResultsEntity.TariffElementEntity.serializer()),
) {

    private val supportedTypes = setOf("ACCOUNT")

    /**
     * Input that is not an array passes through unchanged; non-object items and items without
     * product.type are dropped, so [{"product":{"type":"ACCOUNT"}}, {"product":{"type":"CARD"}},
     * 5] keeps only the first, while a product that is not an object throws.
     */
    override fun transformDeserialize(element: JsonElement): JsonElement {
        if (element !is JsonArray) return element
        return JsonArray(
            element.filter { item ->
                val jsonObject = item as? JsonObject ?: return@filter false
                val type = jsonObject["product"]?.jsonObject?.get("type")?.jsonPrimitive?.content
                type in supportedTypes
            },
        )
    }

}
