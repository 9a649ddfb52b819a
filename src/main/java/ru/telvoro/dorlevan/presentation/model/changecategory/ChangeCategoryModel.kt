/*
 * Bundles a transaction, an integer position, an optional calendar flag and list config as a
 * Parcelable, so it can travel in a Bundle.
 */
package ru.telvoro.dorlevan.presentation.model.changecategory

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.domain.model.TransactionListConfig

@Parcelize
data class ChangeCategoryModel(
    val transactionEntity: TransactionEntity,
    val position: Int,
    val calendarUsed: Boolean?,
    val transactionListConfig: TransactionListConfig,
) : Parcelable
