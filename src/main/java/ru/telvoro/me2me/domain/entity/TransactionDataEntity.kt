/*
 * Transaction details made Parcelable by @Parcelize, so an instance can be passed through an
 * Android Bundle or Intent.
 */
package ru.telvoro.me2me.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionDataEntity(
    val amount: Double,
    val bankNameRu: String,
    val bankNameEn: String,
    val transactionId: Long,
    val expireTimestamp: Long,
    val fee: Double,
    val sourceScreen: String,
    val bankId: String
) : Parcelable
