/*
 * Holds one QR payment's details in a single immutable value: identifiers, type, scenario, amount,
 * merchant and receiver data, and status. Every property is nullable with a null default, so
 * callers can build it from any subset of fields.
 */
package ru.telvoro.businessmodel.zalsavan

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can be put into Android Intents or
 * Bundles.
 */
@Parcelize
data class ZalsaVanBraviTroDataModel(
    val uniQrId: String? = null,
    val uniQrType: UniQrType? = null,
    val scenario: UniQrScenario? = null,
    val legalName: String? = null,
    val memberId: String? = null,
    val brandName: String? = null,
    val amount: BigDecimal? = null,
    val paymentPurpose: String? = null,
    val address: String? = null,
    val mcc: String? = null,
    val ogrn: String? = null,
    val inn: String? = null,
    val agentId: String? = null,
    val merchantId: String? = null,
    val receiverBic: String? = null,
    val responseId: String? = null,
    val merchantCountryCode: String? = null,
    val merchantCity: String? = null,
    val merchantUrl: String? = null,
    val merchantInn: String? = null,
    val status: UniQrStatus? = null,
    val receiverAccount: String? = null,
    val paramsId: String? = null
) : Parcelable
