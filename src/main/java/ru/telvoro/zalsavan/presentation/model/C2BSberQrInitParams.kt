/*
 * Carries a Sber C2B QR start: an optional parsed model, an optional deep link, and whether the
 * start came from a deep link.
 */
package ru.telvoro.zalsavan.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class C2BSberQrInitParams(
    val c2BSberQrModel: C2BSberQrModel?,
    val deepLink: String?,
    val fromDeepLink: Boolean,
) : Parcelable
