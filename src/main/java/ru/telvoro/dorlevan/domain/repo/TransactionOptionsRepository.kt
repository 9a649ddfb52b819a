/*
 * Declares per-transaction operations: synchronous checks and reads of editability, mark, category
 * and note, plus suspend calls that load options, update a transaction, assign categories, change
 * notes and tags, and create transactions or categories. Every suspend member returns Any, so
 * callers cast results themselves.
 */
package ru.telvoro.dorlevan.domain.repo

import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.dorlevan.domain.entity.TransactionEntity

interface TransactionOptionsRepository {
    fun isEditable(transaction: TransactionEntity): Boolean
    /**
     * The return type is Boolean?, so null is a third outcome beside true and false.
     */
    fun isMarked(transaction: TransactionEntity): Boolean?
    fun setCategory(transaction: TransactionEntity, category: CategoryEntity)
    fun getCategory(transaction: TransactionEntity): CategoryEntity
    fun getNote(transaction: TransactionEntity): String?
    suspend fun loadOptions(): Any
    suspend fun updateOption(transaction: TransactionEntity): Any
    suspend fun createTransaction(workCategory: String?, rate: String?, homeCategory: String?, actualCategory: String?, categoryName: String?, transaction: TransactionEntity?): Any
    suspend fun assignCategory(transaction: TransactionEntity, category: CategoryEntity, includeId: Boolean): Any
    suspend fun updateNote(transaction: TransactionEntity?, markPrefix: String?): Any
    /**
     * tags is star-projected, so a list of any element type is accepted.
     */
    suspend fun saveTags(transaction: TransactionEntity, tags: List<*>): Any
    suspend fun clearNote(transaction: TransactionEntity): Any
    suspend fun createCategory(name: String?, color: String?, kind: String?, isRegular: String?): Any
}
