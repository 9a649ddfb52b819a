/*
 * Mediates between the accrual screens and the repository. Most calls pass straight through, while
 * the subscription list and the set of hidden accruals are each kept in a state flow.
 * refreshAccruals fills the list state, and scheduleRemoveAccruals and removeAccruals add to and
 * take from the hidden set. getInvoicesFlow combines both, so observers see the list minus hidden
 * entries. deleteAccruals calls the repository and then takes the records out of the hidden set.
 */
package accruals.subscription

import accruals.AccrualsStrings
import accruals.preferences.PreferencesStorage
import accruals.subscriptions.SubscriptionFilter
import gartero.ui.util.ResultHolder
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext
import ru.telvoro.accruals.domain.entity.RemoveAccrualsEntity
import ru.telvoro.accruals.domain.entity.RenameAccrualEntity
import ru.telvoro.accruals.domain.entity.SubscriptionListEntity
import ru.telvoro.accruals.domain.entity.SubscriptionableCategoryEntity
import ru.telvoro.accruals.domain.interactor.AccrualsInteractor
import ru.telvoro.accruals.domain.repo.AccrualsRepository
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.operation.OperationType

internal class AccrualsInteractorImpl(
    private val repository: AccrualsRepository,
    subscriptionListEntityFilter: SubscriptionFilter,
    private val preferences: PreferencesStorage,
    private val resourceManager: ResourceManager
) : AccrualsInteractor {

    /**
     * Has no replay or buffer, so emit waits for current subscribers, and an event sent while none
     * are collecting is dropped.
     */
    private val renameEvents = MutableSharedFlow<RenameAccrualEntity>()
    /**
     * Each update emits a fresh copy of the set, because StateFlow skips a value equal to the
     * current one and an in-place change would not reach observers.
     */
    private val removedAccruals = MutableStateFlow(
        mutableSetOf<RemoveAccrualsEntity>()
    )
    /**
     * Holds a failure holder until refreshAccruals stores its first result.
     */
    private val subscriptionListState =
        MutableStateFlow<ResultHolder<SubscriptionListEntity>>(ResultHolder(
            Result.failureResult("SimpleLceImpl error")
        ))

    /**
     * Example: categories A and B without the utility id give utility, A, B. If any entry already
     * has that id, the list is returned unchanged.
     */
    override suspend fun fetchAllAccruals(): List<SubscriptionableCategoryEntity> {
        val utilityId = OperationType.UTILITY_PAYMENT.id
        val categories = repository.fetchAccrualsCategories()
        if (categories.any { it.id == utilityId }) {
            return categories
        }
        // The utility category is always offered first, even when the backend does not return it
        return categories.toMutableList().apply {
            add(
                0,
                SubscriptionableCategoryEntity(
                    utilityId,
                    resourceManager.getString(AccrualsStrings.accruals_v2_add_accrual_category_utility),
                    resourceManager.getString(AccrualsStrings.accruals_v2_add_accrual_category_utility_description),
                    emptyList()
                )
            )
        }
    }

    override suspend fun fetchAccrualDetails() =
        repository.fetchAccrualDetails()

    override suspend fun loadAccruals(enterpriseCode: String?) {
        repository.fetchAccruals(enterpriseCode)
    }

    override suspend fun loadInvoices(invoiceId: String) {
        repository.fetchInvoices(invoiceId)
    }

    override suspend fun sendPayment(
        accrualId: String,
        amount: Int
    ) = repository.fetchAccrualPayments(amount, accrualId)

    override fun getAccrualsFlow() = renameEvents.asSharedFlow()

    /**
     * combine emits again whenever either the list or the hidden set changes, passing the latest
     * of both to filterAccruals.
     */
    override fun getInvoicesFlow(): Flow<ResultHolder<SubscriptionListEntity>> {
        return combine(
            subscriptionListState,
            removedAccruals,
            ::filterAccruals
        )
    }

    /**
     * Drops every accrual equal to an entry of the hidden set. Any exception while resolving or
     * copying the list becomes a Filter error failure holder instead of ending the flow.
     */
    private fun filterAccruals(
        result: ResultHolder<SubscriptionListEntity>,
        removedAccruals: Set<RemoveAccrualsEntity>
    ): ResultHolder<SubscriptionListEntity> =
        runCatching {
            ResultHolder(
                Result.success(
                    result.resolve()
                        .copy(
                            accruals = result
                                .resolve()
                                .accruals
                                .filter { !removedAccruals.contains(it) }
                        )
                )
            )
        }
            .getOrDefault(ResultHolder(
                Result.failureResult("Filter error")
            ))

    /**
     * If the repository call throws, the exception still propagates after the finally block has
     * run.
     */
    override suspend fun deleteAccruals(records: RemoveAccrualsEntity) {
        try {
            repository.deleteAccrualRecords(records)
        } finally {
            // Runs even when the deletion failed or the caller was cancelled
            withContext(NonCancellable) {
                removeAccruals(records)
            }
        }
    }

    override suspend fun refreshAccruals(forceLoad: Boolean) {
        // The null success reaches observers before the new list, replacing whatever result was
        // shown.
        if (forceLoad) {
            subscriptionListState.emit(ResultHolder(Result.success(null)))
        }
        try {
            val subscriptions = repository.fetchSubscriptionList()
            subscriptionListState.emit(ResultHolder(Result.success(subscriptions)))
        } catch (e: Throwable) {
            subscriptionListState.emit(ResultHolder(Result.failureResult(e)))
        }
    }

    override suspend fun updateAccrual(
        accrualId: Int,
        name: String
    ) =
        repository.updateAccrualRecord(accrualId, name)

    override suspend fun renameAccrual(newAccrual: RenameAccrualEntity) {
        // The event is emitted only after the repository call returns, so a failed rename sends no
        // event.
        repository.renameAccrualRecord(newAccrual)
        renameEvents.emit(newAccrual)
    }

    /**
     * Writes false to the tooltip preference key and leaves all accrual data untouched.
     */
    override fun clearAccruals() {
        preferences.putBoolean(PREFS_IS_SHOW_EDIT_SUBSCRIPTIONS_TOOLTIP_KEY, false)
    }

    /**
     * Reads that same key, which defaults to true until clearAccruals writes false.
     */
    override fun hasAccruals(): Boolean =
        preferences.readBoolean(PREFS_IS_SHOW_EDIT_SUBSCRIPTIONS_TOOLTIP_KEY, true)

    override fun observeAccruals() =
        removedAccruals.asSharedFlow()

    /**
     * Takes the records back out of the hidden set, so the combined flow shows them again.
     */
    override suspend fun removeAccruals(records: RemoveAccrualsEntity) {
        removedAccruals.emit(
            removedAccruals.value.toMutableSet().also {
                it.remove(records)
            }
        )
    }

    override suspend fun scheduleRemoveAccruals(records: RemoveAccrualsEntity) {
        removedAccruals.emit(removedAccruals.value.toMutableSet().apply { add(records) })
    }

    /**
     * The whole string must match one of three digit-and-letter patterns whose letters come from a
     * fixed set of Latin and Cyrillic characters, in either case.
     */
    override fun isSubscriptionActive(accountRegistrationNumber: String): Boolean =
        SUBSCRIPTION_REGEX.matches(accountRegistrationNumber)

    private companion object {
        private const val PREFS_IS_SHOW_EDIT_SUBSCRIPTIONS_TOOLTIP_KEY = "is_show_edit_subscription_tooltip_key"

        private val SUBSCRIPTION_REGEX = Regex(
            "^([ABEKMHOPCTYXabekmhopctyxАВЕКМНОРСТУХавекмнорстух]\\d{3}[ABEKMHOPCTYXabekmhopctyxАВЕКМНОРСТУХавекмнорстух]{2}\\d{2,3}|[ABEKMHOPCTYXabekmhopctyxАВЕКМНОРСТУХавекмнорстух]{2}\\d{5,6}|\\d{4}[ABEKMHOPCTYXabekmhopctyxАВЕКМНОРСТУХавекмнорстух]{2}\\d{2,3})$"
        )
    }
}
