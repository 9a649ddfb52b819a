package ru.telvoro.zalsavan.domain.entity

import app.serializers.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * Трансфер по qr коду
 * @param srcCba ИД счета списания
 * @param bankId БИК банка
 * @param amount сумма списания
 * @param paymentPurpose основание платежа
 * @param currency код валюты
 * @param qrcId уникальный идентификатор qr кода
 * @param qrcType тип qr кода
 * @param crc контрольная сумма
 * @param subscriptionServiceId ИД подписки
 * @param subscriptionServiceName Наименование подписки
 * @param subscriptionPurpose наименование назначения подписки
 * @param brandName бренд компании
 * @param legalEntityId ИД конкретной компании
 * @param accountLinkRequest признак запроса на связку счета для выполнения оплаты с заданным допуском по времени
 * @param legalName наименование плательщика
 * @param ogrn огрн списания
 * @param inn инн списания
 * @param requestId ИД операции (рекуррента)
 */
@Serializable
data class ZalsaVanTransferEntity(
    val srcCba: String?,
    val bankId: String?,
    @Serializable(with = BigDecimalSerializer::class)
    val amount: BigDecimal?,
    val paymentPurpose: String,
    val currency: String,
    val qrcId: String,
    val qrcType: String,
    val crc: String?,
    val subscriptionServiceId: String?,
    val subscriptionServiceName: String?,
    val subscriptionPurpose: String?,
    val brandName: String?,
    val legalEntityId: String?,
    val accountLinkRequest: Boolean,
    val legalName: String,
    val ogrn: String?,
    val inn: String?,
    val requestId: String?
)
