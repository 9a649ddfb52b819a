/*
 * Drives the screen for moving one transaction to another category. The starting category comes
 * from the interactor, then from the transaction itself; if neither exists, a stub is used and the
 * screen goes straight home. Otherwise the view model loads categories and listens to three
 * interactor flows: shared selection, category options and delete state. The fields below are the
 * shared state, and every full redraw sends them all through contentStateMapper.mapContent, so a
 * field must be set before that call. The confirm button saves only when the selected id differs
 * from the starting one, and the screen returns home after a successful save.
 */
package app.changecategory

import androidx.lifecycle.viewModelScope
import app.categories.SortComparator
import app.notifications.core.showErrorTopDefault
import app.producthistory.StringIds
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mortgage.viewmodel.ViewModelHolder
import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.dorlevan.domain.entity.CategoriesEntity
import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.domain.interactor.TransactionOptionsInteractor
import ru.telvoro.dorlevan.infrastructure.analytics.TransactionHistoryAmplitudeAnalytics
import ru.telvoro.dorlevan.presentation.mapper.changecategory.ChangeCategoryContentStateMapper
import ru.telvoro.dorlevan.presentation.model.categorymanagement.CategoryManagementModel
import ru.telvoro.dorlevan.presentation.model.changecategory.ChangeCategoryEvent
import ru.telvoro.dorlevan.presentation.model.changecategory.ChangeCategoryModel
import ru.telvoro.dorlevan.presentation.model.changecategory.ChangeCategoryState
import ru.telvoro.dorlevan.presentation.model.changecategory.ChangeCategoryState.Error.ErrorType
import ru.telvoro.dorlevan.presentation.model.createcategory.CreateCategoryModel
import ru.telvoro.dorlevan.presentation.navigation.Router

class ChangeCategoryViewModel(
    viewModelConfig: ViewModelHolder,
    internal val model: ChangeCategoryModel,
    internal val router: Router,
    internal val transactionOptionsInteractor: TransactionOptionsInteractor,
    internal val resourceManager: ResourceManager,
    internal val notificationInteractor: NotificationInteractor,
    internal val contentStateMapper: ChangeCategoryContentStateMapper,
    internal val amplitudeAnalytics: TransactionHistoryAmplitudeAnalytics
) : BaseViewModel<ChangeCategoryState, ChangeCategoryEvent>(
    mutableLiveData = viewModelConfig.mutableLiveData,
    dispatcherProvider = viewModelConfig.dispatcherProvider
) {

    /**
     * Set by ToggleCreateRule events and by the observeDeleteState flow. It is passed to the
     * mapper, to updateTransactionCategory, and to the create and management screen models.
     */
    internal var createRuleEnabled: Boolean = false
    internal val transactionEntity: TransactionEntity = model.transactionEntity
    /**
     * Uses the interactor lookup first, then the transaction's own category. A stub is used only
     * when both are null, and init checks for that stub.
     */
    internal var initialCategory: CategoryEntity = transactionOptionsInteractor.getCategory(transactionEntity)
        ?: transactionEntity.category
        ?: CategoryEntity.stub()
    /**
     * Starts equal to the initial category, so confirming without picking anything only navigates
     * home.
     */
    internal var selectedCategory: CategoryEntity = initialCategory
    /**
     * Stays empty until observeOptions emits. Before then a CategoryClick finds nothing, and
     * CreateCategoryClick sees zero user categories.
     */
    internal var categories: CategoriesEntity = CategoriesEntity()
    /**
     * Always stored trimmed, and handed to every mapContent call.
     */
    internal var inputQuery: String = ""

    init {
        // A stub means no category was found at all. The screen leaves for home and starts no
        // loading or flow collection.
        if (initialCategory == CategoryEntity.stub()) {
            router.openHome()
        } else {
            amplitudeAnalytics.logFilterReset()

            // loadCategories returns nothing itself; the loaded categories reach this screen
            // through the observeOptions collector below.
            launchCoroutine {
                loadCategories()
            }

            // Updates from the shared selection flow are applied only when their id differs from
            // the current one, which avoids rebuilding an identical state.
            transactionOptionsInteractor.observeShare()
                .onEach { categoryEntity ->
                    if (selectedCategory.id != categoryEntity.id) {
                        selectCategory(categoryEntity)
                    }
                }
                .launchIn(viewModelScope)

            transactionOptionsInteractor.observeOptions()
                .onEach { allCategories ->
                    categories = allCategories
                    // If the selected id is no longer in either list, the selection falls back to
                    // the initial category before the redraw.
                    if (!containsCategory(allCategories, selectedCategory)) {
                        selectedCategory = initialCategory
                    }
                    updateState(contentStateMapper.mapContent(
                        transactionEntity = transactionEntity,
                        allCategories = categories,
                        selectedCategory = selectedCategory,
                        initialCategory = initialCategory,
                        inputQuery = inputQuery,
                        createRuleEnabled = createRuleEnabled
                    ))
                }
                .launchIn(viewModelScope)

            // Each delete-state emission goes through the same path as a user toggle of
            // create-rule.
            transactionOptionsInteractor.observeDeleteState()
                .onEach(::onToggleCreateRule)
                .launchIn(viewModelScope)
        }
    }

    // Checks whether the category is among the default or the user categories
    private fun containsCategory(categories: CategoriesEntity, category: CategoryEntity): Boolean {
        // Matching is by id only, so a copy with a changed name but the same id still counts as
        // present.
        return categories.defaultCategories.any { it.id == category.id } ||
            categories.userCategories.any { it.id == category.id }
    }

    /**
     * The field is assigned first because mapContent reads it through the selectedCategory
     * argument.
     */
    private fun selectCategory(categoryEntity: CategoryEntity) {
        selectedCategory = categoryEntity
        updateState(
            contentStateMapper.mapContent(
                transactionEntity = transactionEntity,
                allCategories = categories,
                selectedCategory = selectedCategory,
                initialCategory = initialCategory,
                inputQuery = inputQuery,
                createRuleEnabled = createRuleEnabled
            )
        )
    }

    private fun onToggleCreateRule(enabled: Boolean) {
        createRuleEnabled = enabled
        // Only the create-rule flag of the current Content state is replaced; the mapper is not
        // rerun. The field is stored as well, so later full redraws keep the value.
        stateData = (stateData as ChangeCategoryState.Content).copy(
            createRuleEnabledField = enabled
        )
    }

    override fun perform(viewEvent: ChangeCategoryEvent) {
        when (viewEvent) {
            ChangeCategoryEvent.BackClick -> router.openHome()
            ChangeCategoryEvent.ButtonClick -> {
                // The ids are compared, not the objects, so picking the same category again saves
                // nothing.
                if (initialCategory.id == selectedCategory.id) {
                    router.openHome()
                } else {
                    // The first lambda handles failures. Any throwable replaces the screen with an
                    // ALL_CATEGORIES error carrying the throwable's message, or an empty string
                    // when the message is null.
                    launchCoroutine(
                        { throwable ->
                            updateState(ChangeCategoryState.Error(
                                errorType = ErrorType.ALL_CATEGORIES,
                                message = throwable.message.orEmpty()
                            ))
                        }
                    ) {
                        updateState(ChangeCategoryState.Loading())
                        transactionOptionsInteractor.updateTransactionCategory(
                            transactionEntity = transactionEntity,
                            category = selectedCategory,
                            createRuleEnabled = createRuleEnabled
                        )
                        // Navigation happens only after the update returns. If it throws, the
                        // handler above shows the error and the screen stays open.
                        router.openHome()
                    }
                }
            }
            is ChangeCategoryEvent.CategoryClick -> {
                // Default categories are searched before user ones. An unknown id returns from
                // perform without any change.
                val category = categories.defaultCategories.find { category -> category.id == viewEvent.categoryId }
                    ?: categories.userCategories.find { category -> category.id == viewEvent.categoryId }
                    ?: return
                selectCategory(category)
            }
            is ChangeCategoryEvent.InputChange -> {
                // Because of the trim, "Food " and "Food" count as the same query, and no redraw
                // happens when the trimmed text is unchanged.
                val query = viewEvent.value.trim()

                if (!inputQuery.contentEquals(query)) {
                    inputQuery = query
                    updateState(contentStateMapper.mapContent(
                        transactionEntity = transactionEntity,
                        allCategories = categories,
                        selectedCategory = selectedCategory,
                        initialCategory = initialCategory,
                        inputQuery = inputQuery,
                        createRuleEnabled = createRuleEnabled
                    ))
                }
            }
            is ChangeCategoryEvent.RetryClick -> {
                when (viewEvent.errorType) {
                    ErrorType.TRANSACTION_CATEGORY -> launchCoroutine(
                        { throwable ->
                            contentStateMapper.mapError(throwable)
                        }
                    ) {
                        // This branch builds Content directly rather than through mapContent. Its
                        // items are only the loaded user categories, sorted by name and then
                        // passed through moveSelectedToTop.
                        val transactionCategory = transactionOptionsInteractor.loadCategory(transactionEntity)
                        updateState(ChangeCategoryState.Content(
                            transactionEntity = transactionEntity,
                            header = contentStateMapper.mapHeader(transactionEntity, selectedCategory),
                            items = moveSelectedToTop(
                                list = transactionCategory.userCategories.sortedBy(CategoryEntity::name)
                            ).map { categoryEntity ->
                                contentStateMapper.mapItem(
                                    category = categoryEntity,
                                    transactionCategory = selectedCategory
                                )
                            }
                        ))
                    }
                    // Retries the same loading path used at startup.
                    ErrorType.ALL_CATEGORIES -> launchCoroutine {
                        loadCategories()
                    }
                }
            }
            is ChangeCategoryEvent.ToggleCreateRule -> {
                onToggleCreateRule(viewEvent.enabled)
            }
            is ChangeCategoryEvent.CreateCategoryClick -> {
                // With 50 user categories an error notification is shown; with 49 the create
                // screen opens.
                if (categories.userCategories.size >= MAX_USER_CATEGORIES_COUNT) {
                    showErrorTopDefault(
                        interactor = notificationInteractor,
                        message = resourceManager.getString(StringIds.transactionchangecategory_v3_max_cateory_count_error)
                    )
                } else {
                    // The typed input becomes the proposed name, and only the default categories
                    // are passed along.
                    router.openCreateCategory(model = CreateCategoryModel(
                        transactionEntity = model.transactionEntity,
                        position = model.position,
                        calendarUsed = model.calendarUsed,
                        transactionListConfig = model.transactionListConfig,
                        name = viewEvent.input,
                        categories = categories.defaultCategories,
                        createRuleEnabled = createRuleEnabled
                    ))
                }
            }
            ChangeCategoryEvent.CategoryManagementClick -> {
                router.openCategoryManagement(model = CategoryManagementModel(
                    transactionEntity = model.transactionEntity,
                    position = model.position,
                    calendarUsed = model.calendarUsed,
                    transactionListConfig = model.transactionListConfig,
                    categories = categories.defaultCategories,
                    createRuleEnabled = createRuleEnabled
                ))
            }
        }
    }

    /**
     * After sorting with SortComparator, the item whose id matches selectedCategory is moved to
     * DEFAULT_POSITION. For example, if sorting gives A, B, C and B is selected, the result is B,
     * A, C.
     */
    internal fun moveSelectedToTop(list: List<CategoryEntity>): List<CategoryEntity> {
        val categories = list.sortedWith(SortComparator(10))
        val index = categories.indexOfFirst { it.id == selectedCategory.id }

        // If the selected category is not in the list, the sorted list is returned with nothing
        // moved.
        if (index == -1) return categories

        return categories.toMutableList()
            .apply {
                this.removeAt(index)
                    .also { category -> this.add(DEFAULT_POSITION, category) }
            }
            .toList()
    }

    private suspend fun loadCategories() {
        // Loading is shown before the interactor call, and the data later arrives through
        // observeOptions.
        updateState(ChangeCategoryState.Loading())
        transactionOptionsInteractor.loadCategories()
    }

    companion object {
        /**
         * The index where the selected category is inserted by moveSelectedToTop.
         */
        const val DEFAULT_POSITION = 0
        private const val MAX_USER_CATEGORIES_COUNT = 50
    }
}
