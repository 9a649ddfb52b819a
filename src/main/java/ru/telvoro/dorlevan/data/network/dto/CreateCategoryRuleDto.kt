/*
 * Serializable payload bundling a transaction, a target category id and a category type; the
 * generated serializer requires the nested entity types to be serializable too.
 */
package ru.telvoro.dorlevan.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.history.CategoryTypeEntity
import ru.telvoro.dorlevan.domain.entity.TransactionEntity

@Serializable
data class CreateCategoryRuleDto(
    val transactionV2: TransactionEntity,
    val newCategoryId: String,
    val categoryType: CategoryTypeEntity
)
