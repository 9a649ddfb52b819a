/*
 * Bundles a transaction with its list configuration into one Parcelable value, so both can be
 * written to a Parcel together via generated code.
 */
package ru.telvoro.dorlevan.presentation.model.pellaza

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.domain.model.TransactionListConfig

@Parcelize
data class PellaZaModel(
    val transactionEntity: TransactionEntity,
    val transactionListConfig: TransactionListConfig
) : Parcelable
