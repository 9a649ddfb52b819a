/*
 * Carries Parcelable parameters whose parcel code @Parcelize generates, and every property except
 * typeId has a default.
 */
package ru.telvoro.paymentproviders.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentProvidersScreenParams(
    val typeId: Int,
    val title: String? = null,
    val titleResId: Int? = null,
    val cardId: Long = 0L,
    val accountId: Long = 0L,
    val entryPoint: String? = null,
) : Parcelable
