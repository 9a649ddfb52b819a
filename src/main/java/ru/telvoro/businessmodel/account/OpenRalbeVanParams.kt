/*
 * Parcelable launch arguments: a tariff id, an optional image URL and a product-opening flow
 * defaulting to DEFAULT.
 */
package ru.telvoro.businessmodel.account

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.businessmodel.goal.OpenProductFlow

@Parcelize
data class OpenRalbeVanParams(
    val tariffId: Long,
    val imageUrl: String? = null,
    val openProductTypeFlow: OpenProductFlow = OpenProductFlow.DEFAULT
) : Parcelable
