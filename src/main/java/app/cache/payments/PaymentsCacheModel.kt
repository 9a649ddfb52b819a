package app.cache.payments

import kotlinx.serialization.Serializable
import ru.telvoro.brimemex.data.network.dto.PaymentStorageDto

/**
 * Данные кэша с поддержкой сериализации
 */
@Serializable(with = PaymentsCacheModelSerializer::class)
data class PaymentsCacheModel(
    val payments: List<PaymentStorageDto>? = null,
    val lastUpdateTime: Long = 0L
)
