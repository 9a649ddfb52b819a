/*
 * Holds one record of required QRC, legal and brand names plus optional member, subscription,
 * legal-entity, redirect and agent fields, for kotlinx.serialization encoding and decoding.
 */
package ru.telvoro.zalsavan.domain.entity

import kotlinx.serialization.Serializable

/**
 * Decoding fails if any of the four properties without defaults is missing, while absent optional
 * properties become null.
 */
@Serializable
data class ZalsaVanSubEntity(
    val qrcId: String,
    val qrcType: String,
    val legalName: String,
    val memberId: String? = null,
    val brandName: String,
    val subscriptionServiceId: String? = null,
    val subscriptionServiceName: String? = null,
    val subscriptionPurpose: String? = null,
    val legalEntityId: String? = null,
    val ogrn: String? = null,
    val inn: String? = null,
    val redirectUrl: String? = null,
    val agentId: String? = null
)
