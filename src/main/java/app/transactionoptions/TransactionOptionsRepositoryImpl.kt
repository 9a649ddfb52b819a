/*
 * Keeps per-transaction state for statistics exclusion, comments and categories during a session,
 * sending each change to RestApi and storing the result in maps keyed by the transaction with its
 * option and comment ids set to null. The first exclusion toggle creates a server option and later
 * toggles patch it. A note is created, edited or deleted depending on the cached comment id and a
 * "" marker. Calls that change categories set a per-transaction flag that isEditable reads once,
 * and reading a set flag clears every cached category. The remaining methods forward one request
 * and return what the api returns.
 */
package app.transactionoptions

import androidx.camera.core.e_2
import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.businessmodel.history.CategoryTypeEntity
import ru.telvoro.dorlevan.data.network.api.RestApi
import ru.telvoro.dorlevan.data.network.dto.BudgetDetailsDto
import ru.telvoro.dorlevan.data.network.dto.ChangeCategoryDto
import ru.telvoro.dorlevan.data.network.dto.CreateCategoryDto
import ru.telvoro.dorlevan.data.network.dto.CreateCategoryRuleDto
import ru.telvoro.dorlevan.data.network.dto.CreateCommentDto
import ru.telvoro.dorlevan.data.network.dto.DeleteCategoriesDto
import ru.telvoro.dorlevan.data.network.dto.EditCategoryDto
import ru.telvoro.dorlevan.data.network.dto.EditCommentDto
import ru.telvoro.dorlevan.data.network.dto.GetHelpScreenDto
import ru.telvoro.dorlevan.data.network.dto.IdentifiersDto
import ru.telvoro.dorlevan.data.network.dto.PostExcludeFromStatisticDto
import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.domain.repo.TransactionOptionsRepository
import session.SessionMemory

class TransactionOptionsRepositoryImpl(
    private val api: RestApi,
    sessionMemory: SessionMemory,
) : TransactionOptionsRepository {

    /**
     * Holds the last exclusion value sent for each key. isMarked reads it, and later toggles use
     * it as the current value instead of transaction.option.
     */
    private val excludeFromStatisticCachedValues: MutableMap<TransactionEntity, Boolean> by e_2.F(sessionMemory)
    /**
     * Holds the option id returned by postExcludeFromStatistic. It takes precedence over the
     * transactionOptionId carried in the transaction.
     */
    private val transactionsOptionIds: MutableMap<TransactionEntity, Long> by e_2.F(sessionMemory)
    /**
     * Holds the last note sent for each key. An empty string means the comment was deleted.
     */
    private val commentCachedValues: MutableMap<TransactionEntity, String> by e_2.F(sessionMemory)
    /**
     * Holds the comment id returned by createComment. It takes precedence over the transaction's
     * eldeRiaId.
     */
    private val transactionsCommentIds: MutableMap<TransactionEntity, Long> by e_2.F(sessionMemory)
    private val categoryCachedValues: MutableMap<TransactionEntity, CategoryEntity> by e_2.F(sessionMemory)
    /**
     * saveTags, createTransaction and the rule branch of assignCategory set this to true, and
     * isEditable consumes it.
     */
    private val batchOfCategoriesChangedCache: MutableMap<TransactionEntity, Boolean> by e_2.F(sessionMemory)

    // Cache key: the transaction without the option and comment ids
    private fun clearIdsFromTransaction(transaction: TransactionEntity) = transaction.copy(
        identifiers = transaction.identifiers?.copy(
            transactionOptionId = null,
            eldeRiaId = null,
        ),
    )

    /**
     * Sends the negation of the current exclusion value. For example, with
     * option.excludeFromStatistics false and no known id, this posts true and caches the new id
     * and true. The next call finds that id and the cached true, so it patches with false.
     */
    override suspend fun clearNote(transaction: TransactionEntity) {
        val key = clearIdsFromTransaction(transaction)
        val id = transactionsOptionIds[key] ?: transaction.identifiers?.transactionOptionId
        val isExcludedFromStatistics: Boolean
        if (id == null) {
            // A missing option counts as not excluded, so the first toggle always sends true.
            isExcludedFromStatistics = !(transaction.option?.excludeFromStatistics ?: false)
            val newId = api.postExcludeFromStatistic(
                PostExcludeFromStatisticDto(
                    transactionIdentifiers = IdentifiersDto(
                        transaction.identifiers?.operationId,
                        transaction.identifiers?.trxNewInterimId,
                        transaction.identifiers?.trxPrimeId,
                    ),
                    operationDate = transaction.date.toLocalDateTime(),
                    excludeFromStatistics = isExcludedFromStatistics,
                    budgetDetails = BudgetDetailsDto(
                        budgetAmount = transaction.operationAmount.amount.value,
                        currencyId = transaction.operationAmount.amount.currencyId,
                        subCategoryId = transaction.category?.id.orEmpty(),
                        categoryType = transaction.category?.categoryType ?: CategoryTypeEntity.STANDARD,
                    ),
                ),
            )
            // Caching the new id sends every later toggle for this key to the patch branch.
            transactionsOptionIds[key] = newId
            excludeFromStatisticCachedValues[key] = isExcludedFromStatistics
        } else {
            // The cached value is checked before transaction.option, so repeated toggles keep
            // alternating even when the caller passes the same unchanged transaction object.
            isExcludedFromStatistics =
                !(excludeFromStatisticCachedValues[key] ?: transaction.option?.excludeFromStatistics ?: false)
            api.patchExcludeFromStatistic(
                id,
                PostExcludeFromStatisticDto(
                    transactionIdentifiers = IdentifiersDto(
                        transaction.identifiers?.operationId,
                        transaction.identifiers?.trxNewInterimId,
                        transaction.identifiers?.trxPrimeId,
                    ),
                    operationDate = transaction.date.toLocalDateTime(),
                    excludeFromStatistics = isExcludedFromStatistics,
                    budgetDetails = BudgetDetailsDto(
                        budgetAmount = transaction.operationAmount.amount.value,
                        currencyId = transaction.operationAmount.amount.currencyId,
                        subCategoryId = transaction.category?.id.orEmpty(),
                        categoryType = transaction.category?.categoryType ?: CategoryTypeEntity.STANDARD,
                    ),
                ),
            )
            excludeFromStatisticCachedValues[key] = isExcludedFromStatistics
        }
    }

    /**
     * Requests help scenarios by operation subtype and merchant MCC. Nothing is cached.
     */
    override suspend fun updateOption(
        transaction: TransactionEntity,
    ) = api.getHelpScenarios(
        GetHelpScreenDto(
            operationCodeId = transaction.operationSubtypeRaw,
            mccCode = transaction.merchant?.mcc,
        ),
    )

    /**
     * Returns null when the transaction was not toggled in this session.
     */
    override fun isMarked(transaction: TransactionEntity) = excludeFromStatisticCachedValues[clearIdsFromTransaction(transaction)]

    override suspend fun createCategory(
        categoryId: String,
        categoryName: String,
        categoryType: String,
        categoryColor: String,
    ) = api.createCategory(
        body = CreateCategoryDto(
            id = categoryId,
            name = categoryName,
            type = categoryType,
            iconColor = categoryColor,
        ),
    )

    override suspend fun loadOptions() = api.getCategories()

    override suspend fun saveTags(
        transaction: TransactionEntity,
        categories: List<CategoryEntity>,
    ) {
        // Sends the ids of all the given categories in one request. An empty list still sends a
        // request with no ids.
        api.deleteCategories(
            DeleteCategoriesDto(
                categories.map {
                    it.id
                },
            ),
        )
        // Flags the transaction so that the next isEditable call returns true.
        batchOfCategoriesChangedCache[clearIdsFromTransaction(transaction)] = true
    }

    /**
     * Returns null when no note was sent in this session, and "" after a deletion.
     */
    override fun getNote(transaction: TransactionEntity) = commentCachedValues[clearIdsFromTransaction(transaction)]

    override suspend fun updateNote(
        transaction: TransactionEntity,
        note: String,
    ) {
        val key = clearIdsFromTransaction(transaction)
        val id = transactionsCommentIds[key] ?: transaction.identifiers?.eldeRiaId

        // A blank note deletes the comment only when an id is known. With no id, nothing is sent
        // and the caches stay as they are.
        if (note.isBlank()) {
            id?.let {
                api.deleteComment(it)
                // The "" marker makes the next non-blank note create a new comment, even if the
                // transaction still carries the deleted eldeRiaId.
                commentCachedValues[key] = ""
                // Dropping the cached id means a later lookup falls back to the transaction's
                // eldeRiaId. The "" marker stops that fallback id from being edited.
                transactionsCommentIds.remove(key)
            }
            return
        }

        // Editing needs a known id and no deletion marker. For example, after a delete the
        // transaction may still carry eldeRiaId 7: id resolves to 7, but the cache holds "", so a
        // new comment is created.
        if (id != null && commentCachedValues[key] != "") {
            api.editComment(
                id,
                EditCommentDto(comment = note),
            )
        } else {
            val newId = api.createComment(
                CreateCommentDto(
                    transactionIdentifiers = IdentifiersDto(
                        transaction.identifiers?.operationId,
                        transaction.identifiers?.trxNewInterimId,
                        transaction.identifiers?.trxPrimeId,
                    ),
                    operationDate = transaction.date.toLocalDateTime(),
                    comment = note,
                ),
            )
            transactionsCommentIds[key] = newId
        }
        // Runs after both the edit and the create branch, which also replaces a "" marker with the
        // new text.
        commentCachedValues[key] = note
    }

    override suspend fun createTransaction(
        categoryId: String,
        categoryType: String,
        transactionId: String,
        description: String,
        date: String,
        transaction: TransactionEntity,
    ) {
        // Passes categoryId both as the path argument and inside the body.
        api.editCategory(
            categoryId,
            EditCategoryDto(
                categoryId,
                categoryType,
                transactionId,
                description,
                date,
            ),
        )
        batchOfCategoriesChangedCache[clearIdsFromTransaction(transaction)] = true
    }

    /**
     * Reads the flag only once: the entry is removed on every call, so a second call returns false
     * until another change sets the flag again.
     */
    override fun isEditable(transaction: TransactionEntity): Boolean {
        val transaction = clearIdsFromTransaction(transaction)
        val changed = batchOfCategoriesChangedCache[transaction] ?: false
        if (changed) {
            // Clears the whole category cache, not just this transaction's entry, so getCategory
            // returns null for every transaction until setCategory or assignCategory fills it
            // again.
            categoryCachedValues.clear()
        }
        batchOfCategoriesChangedCache.remove(transaction)
        return changed
    }

    /**
     * Returns the category set through setCategory or assignCategory since the last cache clear,
     * or null.
     */
    override fun getCategory(transaction: TransactionEntity) = categoryCachedValues[clearIdsFromTransaction(transaction)]

    override fun setCategory(
        transaction: TransactionEntity,
        category: CategoryEntity,
    ) {
        categoryCachedValues[clearIdsFromTransaction(transaction)] = category
    }

    override suspend fun assignCategory(
        transaction: TransactionEntity,
        category: CategoryEntity,
        saveAsRule: Boolean,
    ) {
        // A rule request sends the whole transaction entity and raises the change flag. A plain
        // change sends only identifiers, the date and budget details, and sets no flag.
        if (saveAsRule) {
            api.createCategoryRule(
                CreateCategoryRuleDto(
                    transaction,
                    categoryId = category.id,
                    categoryType = category.categoryType,
                ),
            )
            batchOfCategoriesChangedCache[clearIdsFromTransaction(transaction)] = true
        } else {
            api.changeCategory(
                ChangeCategoryDto(
                    transactionIdentifiers = IdentifiersDto(
                        transaction.identifiers?.operationId,
                        transaction.identifiers?.trxNewInterimId,
                        transaction.identifiers?.trxPrimeId,
                    ),
                    operationDate = transaction.date.toLocalDateTime(),
                    categoryId = category.id,
                    categoryType = category.categoryType,
                    budgetDetails = BudgetDetailsDto(
                        budgetAmount = transaction.operationAmount.amount.value,
                        currencyId = transaction.operationAmount.amount.currencyId,
                        subCategoryId = transaction.category?.id.orEmpty(),
                        categoryType = transaction.category?.categoryType ?: CategoryTypeEntity.STANDARD,
                    ),
                ),
            )
        }
        // Caches the chosen category in both branches. In the rule case, the next isEditable call
        // clears this entry again.
        categoryCachedValues[clearIdsFromTransaction(transaction)] = category
    }
}
