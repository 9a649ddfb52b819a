/*
 * Implements the transaction options interactor by passing most calls to the options repository
 * and by keeping five lazily created flows that connect callers. Each trigger emits onto one
 * shared flow that a matching observe method exposes: loadOptions to observeCategories,
 * assignCategory to observeTags, deleteTransaction to observeShare and setHidden to
 * observeDeleteState. exportReceipt fills a state flow read through observeOptions. saveSplits and
 * createOperation patch the categories cached in that state after writing to the repository.
 */
package app.transactions.banners

import app.flow.Flow2
import app.flow.FlowUtils
import app.functions.SwitchedSupplier
import app.messages.Utils2
import gartero.ui.util.ResultHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.dorlevan.domain.entity.CategoriesEntity
import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.domain.interactor.TransactionOptionsInteractor
import ru.telvoro.dorlevan.domain.repo.TransactionHistoryRepository
import ru.telvoro.dorlevan.domain.repo.TransactionOptionsRepository

@Suppress("UNCHECKED_CAST")
class TransactionOptionsInteractorImpl(
    private val optionsRepository: TransactionOptionsRepository,
    private val historyRepository: TransactionHistoryRepository,
) : TransactionOptionsInteractor {

    /**
     * Each flow is built on first use from a SwitchedSupplier; only the casts at the use sites fix
     * its element type, so any new reader or writer must cast to the same type.
     */
    private val selectedCategoryFlow = lazy(SwitchedSupplier(13))
    private val lceState = lazy(SwitchedSupplier(14))
    private val loadingFlow = lazy(SwitchedSupplier(15))
    private val categoryFlow = lazy(SwitchedSupplier(16))
    private val refreshFlow = lazy(SwitchedSupplier(17))

    /**
     * The history cache is cleared only when the repository reports the entity as editable; the
     * flag is returned either way.
     */
    override fun isEditable(entity: TransactionEntity): Boolean {
        val editable = optionsRepository.isEditable(entity)
        if (editable) {
            historyRepository.clearCache()
        }
        return editable
    }

    override fun getCategory(entity: TransactionEntity): CategoryEntity {
        return optionsRepository.getCategory(entity)
    }

    /**
     * Passes on the repository's nullable answer from isMarked.
     */
    override fun isRecurring(entity: TransactionEntity): Boolean? {
        return optionsRepository.isMarked(entity)
    }

    override suspend fun updateNote(first: String, second: String, third: String, fourth: String) {
        optionsRepository.createCategory(first, second, third, fourth)
    }

    override fun observeOptions(): Flow2<ResultHolder> {
        return FlowUtils.asReadOnly(getLceState())
    }

    override suspend fun saveSplits(entity: TransactionEntity, categories: List<CategoryEntity>) {
        optionsRepository.saveTags(entity, categories)
        // Returns without emitting when the state holds no categories; otherwise it patches the
        // last value set, by exportReceipt or by an earlier patch.
        val categoriesEntity = (getLceState().value as SimpleLce<*>).data() as CategoriesEntity? ?: return
        // Drop the removed categories from the cached user categories
        val ids = categories.map { it.id }
        // Example: cached ids a, b, c with a passed category of id b leaves a and c; ids missing
        // from the cache change nothing.
        val remaining = categoriesEntity.userCategories.filter { it.id !in ids }
        val updated = categoriesEntity.copy(userCategories = remaining)
        getLceState().emit(ResultHolder(Result.success(updated)))
    }

    override fun getDisplayName(entity: TransactionEntity): String {
        return optionsRepository.getNote(entity)
    }

    override suspend fun applyRule(entity: TransactionEntity) {
        optionsRepository.updateOption(entity)
    }

    override suspend fun createOperation(
        categoryId: String,
        parentId: String,
        name: String,
        icon: String,
        note: String,
        entity: TransactionEntity,
    ) {
        optionsRepository.createTransaction(categoryId, parentId, name, icon, note, entity)
        // Same rule as saveSplits: no cached categories means no emit.
        val categoriesEntity = (getLceState().value as SimpleLce<*>).data() as CategoriesEntity? ?: return
        // Update the edited category in the cached user categories
        val updatedCategories = categoriesEntity.userCategories.map { item ->
            if (item.id == categoryId) {
                // Only the entry whose id equals categoryId takes the new parent, icon, note and
                // name; if none matches, the list is emitted unchanged.
                item.copy(parentId = parentId, icon = icon, note = note, name = name)
            } else {
                item
            }
        }
        val updated = categoriesEntity.copy(userCategories = updatedCategories)
        getLceState().emit(ResultHolder(Result.success(updated)))
    }

    override fun observeCategories(): Flow2<Unit> {
        return FlowUtils.asReadOnly(refreshFlow.value as MutableSharedFlow<Unit>)
    }

    override fun observeTags(): Flow2<CategoryEntity> {
        return FlowUtils.asReadOnly(categoryFlow.value as MutableSharedFlow<CategoryEntity>)
    }

    override suspend fun changeCategory(entity: TransactionEntity, value: String) {
        optionsRepository.updateNote(entity, value)
    }

    /**
     * Feeds observeTags.
     */
    override suspend fun assignCategory(category: CategoryEntity) {
        (categoryFlow.value as MutableSharedFlow<CategoryEntity>).emit(category)
    }

    /**
     * Sends a Unit signal to observeCategories.
     */
    override suspend fun loadOptions() {
        (refreshFlow.value as MutableSharedFlow<Unit>).emit(Unit)
    }

    override fun observeShare(): Flow2<String> {
        return FlowUtils.asReadOnly(selectedCategoryFlow.value as MutableSharedFlow<String>)
    }

    /**
     * Emits the id onto the flow behind observeShare; nothing is removed here.
     */
    override suspend fun deleteTransaction(transactionId: String) {
        (selectedCategoryFlow.value as MutableSharedFlow<String>).emit(transactionId)
    }

    override suspend fun shareTransaction(entity: TransactionEntity) {
        optionsRepository.clearNote(entity)
    }

    override fun observeDeleteState(): Flow2<Boolean> {
        return FlowUtils.asReadOnly(loadingFlow.value as MutableSharedFlow<Boolean>)
    }

    override suspend fun markReviewed(transaction: TransactionEntity): CategoryEntity {
        // Throws IllegalStateException when the transaction has no primary id or the found entity
        // has no category; the category goes onto the passed transaction, not the found one.
        val primaryId = transaction.primaryId ?: throw IllegalStateException("Required value was null.")
        // The cast throws if findByRange returns anything other than a TransactionEntity.
        val entity = historyRepository.findByRange(primaryId.type, primaryId.value) as TransactionEntity
        val category = entity.category ?: throw IllegalStateException("Required value was null.")
        optionsRepository.setCategory(transaction, category)
        return category
    }

    /**
     * Feeds observeDeleteState.
     */
    override suspend fun setHidden(hidden: Boolean) {
        (loadingFlow.value as MutableSharedFlow<Boolean>).emit(hidden)
    }

    override suspend fun exportReceipt() {
        // Reset the state before loading
        val loading = ResultHolder(Result.success(null))
        val state = getLceState()
        // Observers first see a success holding null, then either the loaded categories or a
        // failure.
        state.emit(loading)
        // runCatching catches any throwable from loadOptions or from the cast, so both reach the
        // failure branch, which carries a fixed message and no cause.
        val result = runCatching { optionsRepository.loadOptions() as CategoriesEntity }
        if (result.isSuccess) {
            val success = ResultHolder(Result.success(result.getOrThrow()))
            val target = getLceState()
            target.emit(success)
        } else {
            val failure = Utils2.failureResult("SimpleLceImpl error", null)
            val target = getLceState()
            target.emit(ResultHolder(failure))
        }
    }

    override suspend fun moveToCategory(entity: TransactionEntity, category: CategoryEntity, checked: Boolean) {
        optionsRepository.assignCategory(entity, category, checked)
    }

    /**
     * Returns the repository result directly and leaves the options state untouched, unlike
     * exportReceipt.
     */
    override suspend fun importOptions(): CategoriesEntity {
        return optionsRepository.loadOptions()
    }

    /**
     * Every state read and write goes through this cast.
     */
    private fun getLceState(): MutableStateFlow<ResultHolder?> = lceState.value as MutableStateFlow<ResultHolder?>
}
