/*
 * Parcelable inputs for creating a category, so they fit in a Bundle: the transaction and its
 * position, list config, starting text, default categories and rule flag.
 */
package ru.telvoro.dorlevan.presentation.model.createcategory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.domain.model.TransactionListConfig

@Parcelize
data class CreateCategoryModel(
    val transactionEntity: TransactionEntity,
    val position: Int,
    val calendarUsed: Boolean?,
    val transactionListConfig: TransactionListConfig,
    val initialInput: String,
    val defaultCategories: List<CategoryEntity>,
    val createRule: Boolean,
    val initialCategory: CategoryEntity? = null,
) : Parcelable
