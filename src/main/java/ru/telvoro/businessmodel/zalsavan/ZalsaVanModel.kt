/*
 * Holds one payment request as an immutable Parcelable value: identifier and type, an optional
 * amount with its currency, payee details, non-null amount limits, and optional source-account,
 * subscription and payment-method data.
 */
package ru.telvoro.businessmodel.zalsavan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.currency.Currency

/**
 * Parcelize generates the Parcelable code from the constructor properties, so every property type
 * must itself be parcelable; optional fields default to null or false when omitted.
 */
@Parcelize
data class ZalsaVanModel(
    val qrcId: String,
    val qrcType: ZalsaVanType,
    val amount: BigDecimal?,
    val currency: Currency,
    val paymentPurpose: String,
    val legalName: String,
    val brandName: String,
    val address: String,
    val memberId: String,
    val crc: String,
    val mcc: String,
    val maxAmount: BigDecimal,
    val minAmount: BigDecimal,
    val legalEntityId: String?,
    val srcCba: String? = null,
    val srcAcc: Account? = null,
    val maskedCba: String? = null,
    val accountLinkRequest: Boolean = false,
    val redirectUrl: String = "",
    val subscriptionServiceId: String?,
    val subscriptionServiceName: String?,
    val paymentMethods: List<PaymentMethodType?>,
    val ogrn: String?,
    val inn: String?,
    val braviTroData: ZalsaVanBraviTroDataModel?,
    val requestId: String? = null
) : Parcelable
