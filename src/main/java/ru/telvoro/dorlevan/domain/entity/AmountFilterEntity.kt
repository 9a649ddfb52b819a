/*
 * Optional minimum and maximum amounts for a filter, both null by default, serializable and
 * parcelable.
 */
package ru.telvoro.dorlevan.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AmountFilterEntity(
    val minAmount: Long? = null,
    val maxAmount: Long? = null,
) : Parcelable
