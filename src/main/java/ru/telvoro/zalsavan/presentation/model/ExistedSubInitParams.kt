package ru.telvoro.zalsavan.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.account.Account

/**
 * Parcelable so it can travel in a Bundle; ZalsaVanSubModel and Account must be parcelable too.
 */
@Parcelize
data class ExistedSubInitParams(
    val qrSubModel: ZalsaVanSubModel,
    val linkedAccountCb: String,
    val selectedAccount: Account,
    val subToken: String? = null
) : Parcelable
