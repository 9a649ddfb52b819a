/*
 * Drives the create-or-edit category screen. Init sets the first state from the mapper, and each
 * view event then either updates state through reducer objects or launches a coroutine task. Save
 * failures come back through CreateCategoryErrorConsumer to showSaveErrorMessage. The typed name
 * and the rule toggle live in fields outside the state, and the save path reads the name from
 * there and the selected indices from stateData. Back, or saving an unchanged category, returns
 * home through the router.
 */
package app.transactionhistory.createcategory

import certificate.viewmodel.MultiTaskContinuation
import app.coroutines8.SuspendBlockLambda
import app.cardflow.MultiActionSuspendLambda
import app.notifications.core.showErrorTopDefault
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.dorlevan.domain.interactor.TransactionOptionsInteractor
import ru.telvoro.dorlevan.infrastructure.analytics.TransactionHistoryAmplitudeAnalytics
import ru.telvoro.dorlevan.presentation.mapper.createcategory.CreateCategoryStateMapper
import ru.telvoro.dorlevan.presentation.model.createcategory.CreateCategoryEvent
import ru.telvoro.dorlevan.presentation.model.createcategory.CreateCategoryModel
import ru.telvoro.dorlevan.presentation.model.createcategory.CreateCategoryState
import ru.telvoro.dorlevan.presentation.navigation.Router
import quickactions.StateUpdater
import app.altano.SuspendTask
import app.budget.ui2.SwitchLambda
import app.producthistory.StringIds
import mortgage.viewmodel.ViewModelHolder

class CreateCategoryViewModel(
    viewModelConfig: ViewModelHolder,
    private val createCategoryModel: CreateCategoryModel,
    internal val router: Router,
    private val resourceManager: ResourceManager,
    private val interactor: TransactionOptionsInteractor,
    private val notificationInteractor: NotificationInteractor,
    private val stateMapper: CreateCategoryStateMapper,
    private val amplitudeAnalytics: TransactionHistoryAmplitudeAnalytics,
) : BaseViewModel(
    null,
    viewModelConfig.dispatcher,
    viewModelConfig.errorHandler,
) {
    /**
     * Counts failed saves for this view model instance. It is only ever incremented, so the
     * message choice depends on all failures so far.
     */
    private var errorCount = 0
    /**
     * Holds the latest raw input text; it is trimmed only when an edit is saved.
     */
    private var categoryName: String
    /**
     * Mirrors the create-rule toggle; it is set in init and on each ToggleCreateRule.
     */
    private var createRule: Boolean

    init {
        val initialCategory = createCategoryModel.initialCategory
        // The field prefers the initial category's name and falls back to the initial input when
        // there is none.
        val name = initialCategory?.name ?: createCategoryModel.initialInput
        categoryName = name
        createRule = createCategoryModel.createRule
        updateState(
            stateMapper.mapState(
                operation = createCategoryModel.transactionEntity,
                createRule = createRule,
                categoryName = createCategoryModel.initialInput,
                categories = createCategoryModel.defaultCategories,
                initialCategory = createCategoryModel.initialCategory,
            )
        )
    }

    fun showSaveErrorMessage() {
        errorCount++
        val resourceId = when {
            errorCount >= 3 -> StringIds.transactionchangecategory_v3_change_third_error
            else -> StringIds.transactionchangecategory_v3_save_first_error
        }
        updateState(SwitchLambda(19))
        notificationInteractor.showErrorTopDefault(resourceManager.getString(resourceId))
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a CreateCategoryEvent throws ClassCastException here.
        handleViewEvent(event as CreateCategoryEvent)
    }

    fun handleViewEvent(viewEvent: CreateCategoryEvent) {
        // Object events are matched with == and events that carry data with is; any other subtype
        // reaches the last branch and throws.
        when {
            viewEvent == CreateCategoryEvent.BackClick -> {
                router.openHome()
            }

            viewEvent == CreateCategoryEvent.ButtonClick -> {
                // stateData must hold a CreateCategoryState, or the cast throws.
                val currentState = stateData as CreateCategoryState
                when {
                    currentState.isEditMode -> {
                        // Trimming first means that an edit which only adds surrounding spaces,
                        // such as "Food " for "Food", compares as unchanged and just goes home.
                        val trim = categoryName.trim()
                        // The icon and both colors are looked up by the selected indices, and
                        // colorIndex selects from both color lists at once. An index outside a
                        // list throws IndexOutOfBoundsException.
                        val icon = currentState.icons[currentState.iconIndex]
                        val newIconColor = currentState.iconColors[currentState.colorIndex]
                        val newBackgroundColor = currentState.backgroundColors[currentState.colorIndex]
                        // Edit mode requires an initial category; without one this throws
                        // IllegalArgumentException before anything is saved.
                        val initialCategory = createCategoryModel.initialCategory ?: throw IllegalArgumentException("Required value was null.")
                        // Nothing changed: just leave the screen.
                        if (initialCategory.name == trim.trim() &&
                            initialCategory.icon == icon &&
                            initialCategory.color == newIconColor &&
                            initialCategory.backgroundColor == newBackgroundColor) {
                            router.openHome()
                        } else {
                            // A change in any of name, icon, icon color or background color starts
                            // the save task, and its failures reach showSaveErrorMessage through
                            // the consumer.
                            launchCoroutine(
                                consumer = CreateCategoryErrorConsumer(this, 1),
                                task = MultiTaskContinuation(
                                    this,
                                    trim,
                                    icon,
                                    newIconColor,
                                    newBackgroundColor,
                                    null,
                                    8,
                                ),
                            )
                        }
                    }
                    else -> {
                        // Outside edit mode the button launches its task with no unchanged-check,
                        // and failures also end in showSaveErrorMessage.
                        launchCoroutine(
                            consumer = CreateCategoryErrorConsumer(this, 0),
                            task = SuspendBlockLambda(this, null, 18),
                        )
                    }
                }
            }

            viewEvent is CreateCategoryEvent.ColorClick -> {
                // Kind 0 pairs with ColorClick here and kind 1 with IconClick below, as
                // CreateCategoryUpdateFunction requires; swapping them would throw
                // ClassCastException.
                updateState(CreateCategoryUpdateFunction(viewEvent, 0))
            }

            viewEvent is CreateCategoryEvent.IconClick -> {
                updateState(CreateCategoryUpdateFunction(viewEvent, 1))
            }

            viewEvent is CreateCategoryEvent.InputChange -> {
                // The field keeps the raw value that the edit-save path later trims.
                categoryName = viewEvent.value
                updateState(SwitchLambda(18))
            }

            viewEvent is CreateCategoryEvent.ToggleCreateRule -> {
                val newValue = viewEvent.enabled
                // The field is updated before the state change and the coroutine start, so both
                // run after it already holds the new value.
                createRule = newValue
                updateState(StateUpdater(newValue, 6))
                launchCoroutine(task = MultiActionSuspendLambda(this, newValue, null, 17))
            }

            viewEvent == CreateCategoryEvent.DeleteClick -> {
                // Delete launches its task directly, and no error consumer is passed.
                launchCoroutine(task = SuspendTask(this, null, 16))
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
