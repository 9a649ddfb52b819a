/*
 * Parcelable input for category management: a transaction with its position, list config, default
 * categories and two flags.
 */
package ru.telvoro.dorlevan.presentation.model.categorymanagement

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.domain.model.TransactionListConfig

@Parcelize
data class CategoryManagementModel(
    val transactionEntity: TransactionEntity,
    val position: Int,
    val calendarUsed: Boolean?,
    val transactionListConfig: TransactionListConfig,
    val defaultCategories: List<CategoryEntity>,
    val createRule: Boolean
): Parcelable
