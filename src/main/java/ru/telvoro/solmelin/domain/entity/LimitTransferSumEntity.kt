/*
 * Describes one transfer-sum limit as a serializable, parcelable value whose amount, limit type
 * and error text may each be null, while the currency is always present.
 */
package ru.telvoro.solmelin.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LimitTransferSumEntity(
    val value: Double?,
    val currency: String,
    val limitType: LimitType?,
    val errorDescription: String?
) : Parcelable
