/*
 * Carries optional account, QR, subscription, deeplink and error data with boolean flags; every
 * property has a default, so a call can pass only the values that apply.
 */
package ru.telvoro.zalsavan.presentation.model

import ru.telvoro.businessmodel.zalsavan.ZalsaVanModel

data class ZalsaVanNavModel(
    val sourceAccountId: Long? = null,
    val zalsaVanModel: ZalsaVanModel? = null,
    val c2BSberQrModel: C2BSberQrModel? = null,
    val zalsaVanSubModel: ZalsaVanSubModel? = null,
    val deeplink: String? = null,
    val sberDeeplink: String? = null,
    val isItSub: Boolean = false,
    val errorMessage: String? = null,
    val isRefreshable: Boolean = false,
    val isOutside: Boolean = false,
    val isFromDr: Boolean = false
)
