/*
 * Parcelable screen parameters keyed by accountId. The card, amount and banner point are optional,
 * and entryPoint defaults to "other".
 */
package ru.telvoro.accounttransfers.presentation.model.topup

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity

@Parcelize
data class RalbeLioScreenParams(
    val accountId: Long,
    val cardId: Long? = null,
    val transferAmount: Double? = null,
    val entryPoint: String = "other",
    val bannerDisplayPoint: BannerDisplayPointEntity? = null,
) : Parcelable
