package ru.telvoro.zalsavan.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.zalsavan.ZalsaVanModel

/**
 * Parcelize needs ZalsaVanModel to be a type it can write into a Parcel.
 */
@Parcelize
data class C2BUniQrInitParams(
    val sourceAccountId: Long?,
    val deeplink: String?,
    val model: ZalsaVanModel,
    val sbpAvailable: Boolean,
) : Parcelable
