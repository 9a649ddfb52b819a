package ru.telvoro.zalsavan.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.businessmodel.zalsavan.ZalsaVanType

/**
 * Parcelize serializes the constructor properties, so every property type, ZalsaVanType included,
 * must be one Parcelize can write.
 */
@Parcelize
data class ZalsaVanSubModel(
    val qrcId: String,
    val qrcType: ZalsaVanType,
    val legalName: String,
    val memberId: String?,
    val brandName: String,
    val subscriptionServiceId: String?,
    val subscriptionServiceName: String?,
    val subscriptionPurpose: String?,
    val legalEntityId: String?,
    val ogrn: String?,
    val inn: String?,
    val redirectUrl: String?,
    val agentId: String?
) : Parcelable
