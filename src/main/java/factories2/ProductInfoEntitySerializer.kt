/*
 * Decodes a JSON object into one concrete ProductInfoEntity subtype chosen from its "productType"
 * field, then hands the whole object to that subtype's generated serializer. The object is read
 * once, the type string is mapped through ProductType.fromValue, and a when picks the serializer.
 * Encoding is not supported, because serialize always throws UnsupportedOperationException.
 */
package factories2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import ru.telvoro.pririnix.domain.entity.ProductInfoEntity
import ru.telvoro.pririnix.domain.entity.ProductType

/**
 * Используем для десериализации [ProductInfoEntity].
 * Данный сериалайзер выбирает конкретный тип дата класса
 * в зависимости от [ProductInfoEntity.productType].
 * Каждый тип может иметь разный набор полей, но они все наследуются от [ProductInfoEntity].
 *
 * Если пришел тип, для которого не существует конкретной реализации,
 * десериализуется [ProductInfoEntity.SavingAccountInfoEntity].
 */
object ProductInfoEntitySerializer : KSerializer<ProductInfoEntity> {

    private val productInfoDescriptor: SerialDescriptor =
        buildClassSerialDescriptor("ProductInfoEntity") {}

    override val descriptor: SerialDescriptor
        get() = productInfoDescriptor

    override fun deserialize(decoder: Decoder): ProductInfoEntity {
        // Only JSON is handled, because the type field must be read from the tree before the
        // concrete serializer is known.
        if (decoder !is JsonDecoder) {
            throw IllegalArgumentException("Unsupported decoder type. Use JsonDecoder")
        }
        val jsonElement = decoder
            .decodeJsonElement()
            .jsonObject

        // A missing "productType" key passes an empty string to fromValue, and a key holding an
        // object or array makes jsonPrimitive throw.
        val productType = jsonElement["productType"]
            ?.let { productTypeElement ->
                productTypeElement.jsonPrimitive.content
            }.orEmpty()
            .let { ProductType.fromValue(it) }

        // Only BRASAVO, UIF and STRATEGY have their own serializers; every other result, including
        // whatever fromValue returns for an empty or unrecognised value, decodes as
        // SavingAccountInfoEntity.
        val deserializer: KSerializer<out ProductInfoEntity> = when (productType) {
            ProductType.BRASAVO -> ProductInfoEntity.BrasaVoInfoEntity.serializer()
            ProductType.UIF -> ProductInfoEntity.UifInfoEntity.serializer()
            ProductType.STRATEGY -> ProductInfoEntity.StrategyInfoEntity.serializer()
            else -> ProductInfoEntity.SavingAccountInfoEntity.serializer()
        }

        return decoder.json.decodeFromJsonElement(deserializer, jsonElement)
    }

    override fun serialize(encoder: Encoder, value: ProductInfoEntity) {
        throw UnsupportedOperationException()
    }

}
