/*
 * Decodes a ProductEntity from JSON in two passes over one parsed element. The common fields go
 * through the generated ProductEntitySurrogate serializer. The raw "productAttributes" object is
 * then decoded a second time, with a serializer picked by the decoded product type. The descriptor
 * is the surrogate's, so the declared shape matches the surrogate fields.
 */
package factories2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.jsonObject
import ru.telvoro.pririnix.domain.entity.ProductEntity
import ru.telvoro.pririnix.domain.entity.ProductType

/**
 * Используем для десериализации [ProductEntity].
 * Данный сериалайзер обрабатывает дополнительные аттрибуты в зависимости от [ProductEntity.productType].
 * Каждый тип моежт содержать в себе любой набор аттрибутов, возможность их определить перечислены в [ProductEntity.ProductAttributes].
 *
 * Сериалайзер работает только с JSON. Если нужно распарсить другой формат - нужно создать другой сериалайзер.
 */
object ProductEntitySerializer : KSerializer<ProductEntity> {

    private val surrogateSerializer = ProductEntitySurrogate.serializer()
    private val surrogateDescriptor = surrogateSerializer.descriptor

    override val descriptor: SerialDescriptor
        get() = surrogateDescriptor

    override fun deserialize(decoder: Decoder): ProductEntity {
        // The raw JSON tree is needed to re-read productAttributes, so any other decoder fails at
        // once with a SerializationException that has no message.
        val jsonDecoder = decoder as? JsonDecoder ?: throw SerializationException()
        // The input is consumed once as an element and reused for both passes; jsonObject throws
        // IllegalArgumentException when that element is not a JSON object.
        val jsonElement = jsonDecoder.decodeJsonElement()
        val jsonObject = jsonElement.jsonObject
        // The same Json instance does the decoding, so its settings apply here; a missing
        // productType falls back to the surrogate default UNKNOWN, which takes the else branch and
        // gives null attributes.
        val surrogate = jsonDecoder.json.decodeFromJsonElement(surrogateSerializer, jsonElement)

        val productType = surrogate.productType
        return ProductEntity(
            productId = surrogate.productId,
            productType = productType,
            goal = surrogate.goal,
            balance = surrogate.balance,
            currencyCode = surrogate.currencyCode,
            name = surrogate.name,
            productLogo = surrogate.productLogo,
            productAttributes = when (productType) {
                // A missing key and an explicit JSON null both give null attributes, while any
                // other element must fit UifAttributes or this decode throws; the STRATEGY branch
                // follows the same rule.
                ProductType.UIF -> jsonObject["productAttributes"]
                    ?.takeIf { it !is JsonNull }
                    ?.let { element ->
                        jsonDecoder.json.decodeFromJsonElement(
                            ProductEntity.ProductAttributes.UifAttributes.serializer(),
                            element
                        )
                    }

                ProductType.STRATEGY -> jsonObject["productAttributes"]
                    ?.takeIf { it !is JsonNull }
                    ?.let { element ->
                        jsonDecoder.json.decodeFromJsonElement(
                            ProductEntity.ProductAttributes.StrategyAttributes.serializer(),
                            element
                        )
                    }

                else -> null
            },
        )
    }

    override fun serialize(encoder: Encoder, value: ProductEntity) {
        // Сериализация не поддерживается, ничего не записывается
    }
}
