/*
 * Drives a category management screen. At construction it collects the interactor's options and
 * tags flows in viewModelScope. Screen events arrive through perform and handleViewEvent and lead
 * to router navigation, a retry, a per-category coroutine, or a job on the injected application
 * scope. pendingEntity links two paths: while it is set, the back and create clicks clear all
 * notifications and launch that job for the entity. addCategoryToState clears pendingEntity and
 * adds the entity to the current content state, keeping the list sorted.
 */
package app.categories

import androidx.lifecycle.viewModelScope
import app.accountclose.events.MultiCaseSuspendLambda
import app.coroutines.launchJob
import app.flow.CollectingFlow
import app.flow.launchCollection
import app.handlers.CallbackContext
import app.notifications.core.showErrorTopDefault
import app.observers.ObserverLambda
import app.producthistory.StringIds
import app.ui.compose.SuspendActionLambda
import app.util2.ListFormatter
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import mortgage.viewmodel.ViewModelHolder
import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.dorlevan.domain.interactor.TransactionOptionsInteractor
import ru.telvoro.dorlevan.presentation.model.categorymanagement.CategoryManagementEvent
import ru.telvoro.dorlevan.presentation.model.categorymanagement.CategoryManagementModel
import ru.telvoro.dorlevan.presentation.model.categorymanagement.ContentState
import ru.telvoro.dorlevan.presentation.model.changecategory.Category
import ru.telvoro.dorlevan.presentation.model.createcategory.CreateCategoryModel
import ru.telvoro.dorlevan.presentation.navigation.Router

class CategoryViewModel(
    viewModelConfig: ViewModelHolder,
    categoryManagementModel: CategoryManagementModel,
    val router: Router,
    val interactor: TransactionOptionsInteractor,
    val notificationInteractor: NotificationInteractor,
    val resourceManager: ResourceManager,
    applicationScope: CoroutineScope
) : BaseViewModel(
    dispatchers = viewModelConfig.dispatchers,
    exceptionHandler = viewModelConfig.exceptionHandler
) {

    /**
     * Read by the back and create clicks and set to null by addCategoryToState. While it is null,
     * those clicks skip the notification and job step.
     */
    var pendingEntity: CategoryEntity? = null
    var job: Job? = null
    val model: CategoryManagementModel = categoryManagementModel
    /**
     * Jobs launched here are not children of viewModelScope, so clearing the view model does not
     * cancel them.
     */
    val scope: CoroutineScope = applicationScope

    init {
        // Both collections run in viewModelScope and stop when the view model is cleared.
        launchCollection(CollectingFlow(interactor.observeOptions(), ObserverLambda(this, null, 3), 1), viewModelScope)
        launchCollection(CollectingFlow(interactor.observeTags(), CategoriesUpdateLambda(this, null), 1), viewModelScope)
    }

    fun handleViewEvent(viewEvent: CategoryManagementEvent) {
        when (viewEvent) {
            CategoryManagementEvent.BackClick -> {
                // The property is copied to a local so the null check and the launch both use one
                // value.
                val categoryModel = pendingEntity
                if (categoryModel != null) {
                    notificationInteractor.clearAll()
                    launchJob(
                        scope,
                        CallbackContext(CategoryCallback(0, this, categoryModel)),
                        block = MultiCaseSuspendLambda(this, categoryModel, null, 7)
                    )
                }
                // Home opens on every back click, whether or not a pending entity was handled
                // first.
                router.openHome()
            }
            // Runs through BaseViewModel's launchCoroutine, not on the application scope.
            CategoryManagementEvent.RetryClick -> {
                launchCoroutine(block = SuspendActionLambda(this, null, 1))
            }
            CategoryManagementEvent.CreateCategoryClick -> {
                val categoryModel = pendingEntity
                if (categoryModel != null) {
                    notificationInteractor.clearAll()
                    launchJob(
                        scope,
                        CallbackContext(CategoryCallback(0, this, categoryModel)),
                        block = MultiCaseSuspendLambda(this, categoryModel, null, 7)
                    )
                }

                // valueOrThrow throws if the state does not hold a successful ContentState, so
                // this click expects loaded content.
                val categoryCount = ((stateData as StateUpdate<*>).result.valueOrThrow() as ContentState).categories.size
                // The limit is inclusive: with 49 categories the create screen opens, and at 50 or
                // more only the error banner is shown.
                if (categoryCount >= 50) {
                    notificationInteractor.showErrorTopDefault(resourceManager.getString(StringIds.transactionchangecategory_v3_max_cateory_count_error))
                } else {
                    // Copies the context fields from the screen model into the create model and
                    // passes an empty string in the fifth position.
                    val tmpModel = with(model) {
                        CreateCategoryModel(
                            transactionEntity,
                            position,
                            calendarUsed,
                            transactionListConfig,
                            "",
                            defaultCategories,
                            createRule
                        )
                    }
                    router.openCreateCategory(tmpModel)
                }
            }
            is CategoryManagementEvent.CategoryClick -> {
                val categoryId = viewEvent.categoryId
                // The tapped category's id is handed to the lambda, which runs in the view model's
                // coroutine launcher.
                launchCoroutine(block = MultiCaseSuspendLambda(this, categoryId, null, 8))
            }
        }
    }

    fun addCategoryToState(entity: CategoryEntity) {
        // Cleared before the state check, so the entity is dropped even when there is no content
        // state to update.
        pendingEntity = null
        // If there is no successful content state, valueOrNull yields null and the method returns
        // without changing the state.
        val currentState = (stateData as StateUpdate<*>).result.valueOrNull() as ContentState? ?: return

        // The entity is appended without checking for an existing id and then the whole list is
        // re-sorted with CategoryComparator. A new category therefore lands at its sorted
        // position, not at the end.
        val updatedCategories = (ListFormatter(currentState.categories) + Category(
            entity.id,
            entity.name,
            entity.color,
            entity.backgroundColor,
            entity.icon
        )).sortedWith(CategoryComparator(0))

        val updatedState = currentState.copy(categories = updatedCategories)
        // The new state is always published as a success result.
        updateState(StateUpdate(ResultHolder(Result.success(updatedState))))
    }

    /**
     * Casts to CategoryManagementEvent, so any other CoreViewEvent throws ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        handleViewEvent(event as CategoryManagementEvent)
    }
}
