package ru.telvoro.zalsavan.domain.entity

import kotlinx.serialization.Serializable

/**
 * Subscription parameters of a C2B QR code.
 *
 * @param qrcId Identifier of the QR code.
 * @param qrcType Type of the QR code.
 * @param accountCB Account number; may be absent in the serialized form.
 * @param legalName Full (legal) name of the merchant.
 * @param brandName Brand name of the merchant.
 * @param memberId Member identifier.
 * @param subscriptionServiceId Identifier of the subscription service.
 * @param subscriptionServiceName Name of the subscription service.
 * @param subscriptionPurpose Purpose of the subscription.
 * @param legalEntityId Identifier of the legal entity.
 * @param ogrn OGRN of the merchant.
 * @param inn INN of the merchant.
 * @param redirectUrl Redirect URL.
 * @param agentId Agent identifier.
 */
@Serializable
data class ZalsaVanSubscriptionEntity(
    val qrcId: String,
    val qrcType: String,
    val accountCB: String? = null,
    val legalName: String,
    val brandName: String,
    val memberId: String?,
    val subscriptionServiceId: String?,
    val subscriptionServiceName: String?,
    val subscriptionPurpose: String?,
    val legalEntityId: String?,
    val ogrn: String?,
    val inn: String?,
    val redirectUrl: String?,
    val agentId: String?
)
