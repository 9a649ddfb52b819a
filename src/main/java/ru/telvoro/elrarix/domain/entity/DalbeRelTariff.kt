/*
 * Tariff with a name, link, commission set and promo text, both kotlinx-serializable and
 * Parcelable for Android.
 */
package ru.telvoro.elrarix.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class DalbeRelTariff(
    val name: String,
    val url: String,
    val commissions: Set<Commission>,
    val promoText: String,
) : Parcelable
