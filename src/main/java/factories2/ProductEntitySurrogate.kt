package factories2

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import ru.telvoro.pririnix.domain.entity.GoalDataEntity
import ru.telvoro.pririnix.domain.entity.ProductType

/**
 * Surrogate для десериализации [ProductEntity].
 * productAttributes десериализуется вручную
 *
 * @property productId Идентификатор продукта
 * @property productType Тип продукта
 * @property goal Данные цели накоплений
 * @property balance Баланс продукта
 * @property currencyCode Код валюты
 * @property name Название продукта
 * @property productLogo Логотип продукта
 * @property productAttributes JSON объект с дополнительными данными
 */
@Serializable
@SerialName("ru.telvoro.pririnix.data.network.serializer.ProductEntitySerializer.ProductEntitySurrogate")
internal data class ProductEntitySurrogate(
    val productId: String,
    val productType: ProductType = ProductType.UNKNOWN,
    val goal: GoalDataEntity? = null,
    @Contextual
    val balance: BigDecimal,
    val currencyCode: String,
    val name: String? = "",
    val productLogo: String,
    val productAttributes: JsonElement? = null
)
