/*
 * Parcelable screen argument holding only a cashback transaction list config, so it can go in a
 * Bundle.
 */
package ru.telvoro.dorlevan.presentation.model.melvavo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.dorlevan.domain.model.TransactionListConfig

@Parcelize
data class MelvaVoModel(
    val transactionListConfig: TransactionListConfig.Cashback,
) : Parcelable
