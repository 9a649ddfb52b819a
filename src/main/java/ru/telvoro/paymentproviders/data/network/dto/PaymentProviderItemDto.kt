package ru.telvoro.paymentproviders.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.paymentproviders.PaymentProviderUnavailability

/**
 * Платежный провайдер
 * @property providerId идентификатор провайдера
 * @property clearingOperatorId идентификатор оператора
 * @property active признак активности
 * @property icon ссылка на иконку
 * @property minAmount минимальная сумма пополнения
 * @property maxAmount максимальная сумма пополнения
 * @property name длинное название
 * @property shortName короткое название
 * @property description описание
 * @property scanCodeAvailable доступен ли скан qr-кода
 * @property newSchemeFlag имеет ли провайдер новую схему платежа
 * @property unavailability информация о недоступности провайдера
 * */
@Serializable
data class PaymentProviderItemDto(
    @SerialName("providerId")
    val providerId: Int,
    @SerialName("clearingOperatorId")
    val clearingOperatorId: Int,
    @SerialName("active")
    val active: Boolean,
    @SerialName("icon")
    val icon: String,
    @SerialName("minAmount")
    val minAmount: Float,
    @SerialName("maxAmount")
    val maxAmount: Float,
    @SerialName("name")
    val name: Name,
    @SerialName("shortName")
    val shortName: Name,
    @SerialName("description")
    val description: String? = null,
    @SerialName("scanCodeAvailable")
    val scanCodeAvailable: Boolean = false,
    @SerialName("newSchemeFlag")
    val newSchemeFlag: Boolean = false,
    @SerialName("unavailability")
    val unavailability: PaymentProviderUnavailability? = null,
) {
    /**
     * Both name and shortName arrive as objects holding a single "name" string, e.g. "shortName":
     * {"name": "..."}, not as plain strings. The inner field has no default, so an absent or null
     * inner "name" makes kotlinx.serialization reject the whole provider item.
     */
    @Serializable
    data class Name(
        @SerialName("name")
        val name: String,
    )
}
