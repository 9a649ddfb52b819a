/*
 * Declares per-transaction actions and lookups: synchronous checks for availability, category,
 * title and hidden state, plus suspend calls that rename, recategorize, tag, delete, share, report
 * or mark a transaction and load receipts, tags, categories and options, with results arriving as
 * Any? or through Flow2 streams.
 */
package ru.telvoro.dorlevan.domain.interactor

import app.flow.Flow2
import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.dorlevan.domain.entity.TransactionEntity

interface TransactionOptionsInteractor {
    fun isActionAvailable(transaction: TransactionEntity): Boolean

    fun getCategory(transaction: TransactionEntity): CategoryEntity

    /**
     * The result is nullable, so callers must handle null as well as true and false.
     */
    fun isHidden(transaction: TransactionEntity): Boolean?

    suspend fun loadReceipt(accountId: String, documentId: String, transactionId: String, type: String): Any?

    fun observeOptions(): Flow2<*>

    suspend fun updateTags(transaction: TransactionEntity, tags: List<*>): Any?

    fun getTitle(transaction: TransactionEntity): String

    suspend fun loadOptions(transaction: TransactionEntity): Any?

    suspend fun reportProblem(
        type: String,
        subtype: String,
        title: String,
        comment: String,
        source: String,
        transaction: TransactionEntity,
    ): Any?

    fun observeCategories(): Flow2<Unit>

    /**
     * Emits String values, unlike the Unit and Boolean streams beside it.
     */
    fun observeShare(): Flow2<String>

    suspend fun renameTransaction(transaction: TransactionEntity, name: String): Any?

    suspend fun selectCategory(category: CategoryEntity): Any?

    suspend fun loadCategories(): Any?

    fun observeDeleteState(): Flow2<Boolean>

    /**
     * Takes only an id string, not a TransactionEntity.
     */
    suspend fun deleteTransaction(transactionId: String): Any?

    suspend fun shareTransaction(transaction: TransactionEntity): Any?

    fun observeNotifications(): Flow2<*>

    suspend fun markReviewed(transaction: TransactionEntity): Any?

    suspend fun setNotificationsEnabled(enabled: Boolean): Any?

    suspend fun loadTags(): Any?

    suspend fun changeCategory(
        transaction: TransactionEntity,
        category: CategoryEntity,
        applyToSimilar: Boolean,
    ): Any?

    suspend fun refreshOptions(): Any?
}
