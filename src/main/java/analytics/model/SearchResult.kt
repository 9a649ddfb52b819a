package analytics.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import ru.telvoro.search.infrastructure.analytics.model.Element

/**
 * Serialized through ResultSerializer. Constructor order type, elements, meta fixes the
 * childSerializers slots.
 */
@Serializable(with = ResultSerializer::class)
data class SearchResult(
    val type: String,
    val elements: List<Element>,
    val meta: HasMoreMeta,
) {
    // Printed under the model's Result type name
    override fun toString(): String = "Result(type=$type, elements=$elements, meta=$meta)"

    /**
     * PUBLICATION lets concurrent first calls each build the list serializer, but every caller
     * then sees one published instance.
     */
    companion object {
        // Lazily built serializers for elements that need one; only the list has
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(Element.serializer()) },
            null,
        )
    }
}
