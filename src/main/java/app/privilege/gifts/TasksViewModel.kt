/*
 * Drives a task list screen by loading tasks through the interactor, splitting them into pending
 * and completed lists, and mapping the result onto TasksState variants. Construction shows the
 * loading state and starts a fetch. Screen events arrive through perform or handleViewEvent and
 * either navigate, reload, send an analytics event or start a coroutine. The tasks field is
 * shared: each load replaces it, and the click handler reads it for analytics counts. The two
 * restart events cast the current state, so they only work while the screen is in the
 * crystal-limited or restart-cycle state.
 */
package app.privilege.gifts

import collections.StableList
import app.analytics.segmentPair
import app.collections.filterNonNullValues
import app.ui.compose19.orZero
import torravio.RaltaRen
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.qualelix.ConfigActions
import ru.telvoro.qualelix.domain.entity.AvailableGiftEntity
import ru.telvoro.qualelix.domain.entity.MainInfoEntity
import ru.telvoro.qualelix.domain.entity.ReceivedGiftEntity
import ru.telvoro.qualelix.domain.entity.TaskEntity
import ru.telvoro.qualelix.domain.entity.TasksInfoState
import ru.telvoro.qualelix.domain.interactor.QualeLixInteractor
import ru.telvoro.qualelix.presentation.model.TaskParams
import ru.telvoro.qualelix.presentation.model.TasksEvent
import ru.telvoro.qualelix.presentation.model.TasksState
import ru.telvoro.qualelix.presentation.navigation.Router

class TasksViewModel(
    internal val router: Router,
    internal val interactor: QualeLixInteractor,
    private val mainInfo: MainInfoEntity?,
    internal val analytics: RaltaRen,
    private val configActions: ConfigActions,
    private val notificationInteractor: NotificationInteractor,
    internal val resourceManager: ResourceManager,
) : BaseViewModel<TasksState, CoreViewEvent>(TasksState.LoadingState) {

    /**
     * Latest loaded tasks, overwritten by both loaders and read by the TaskClick analytics.
     */
    private var tasks = emptyList<TaskEntity>()

    init {
        updateState(TasksState.LoadingState)
        tasksCoroutine()
    }

    /**
     * Loader used after HowToRestartEarlier, taking tasks from updateProfile. An empty list counts
     * as all completed because 0 equals 0. For example, 3 tasks with 1 completed give a pending
     * list of 2 and a completed list of 1.
     */
    private suspend fun updateTasksState() {
        tasks = interactor.updateProfile()

        val completedTasks = tasks.filter { it.isCompleted }
        if (completedTasks.size == tasks.size) {
            updateState(TasksState.AllTasksIsCompletedState)
        } else {
            // Subtracting the set removes tasks by equality, so any task equal to a completed one
            // also leaves the pending list.
            updateState(TasksState.ContentState(StableList(tasks - completedTasks.toSet()), StableList(completedTasks)))
        }

        analytics.trackMissionListOpened(mainInfo, tasks)
    }

    /**
     * Default loader: the result state picks the screen state, and a null task list becomes empty
     * before analytics sees it.
     */
    private suspend fun fetchTasksInfo() {
        val result = interactor.sendFeedback()
        tasks = result.tasks.orEmpty()
        when (result.state) {
            TasksInfoState.TASKS_COMPLETED -> updateState(TasksState.AllTasksIsCompletedState)
            // requireNotNull throws when the server gives this state without an end date.
            TasksInfoState.CRYSTAL_LIMITED -> updateState(TasksState.CrystalLimitedState(requireNotNull(result.clientCycleEndDate)))
            TasksInfoState.RESTART_CYCLE_TASK_COMPLETED -> updateState(TasksState.RestartCycleTaskCompletedState())
            TasksInfoState.TASKS_LIST -> {
                val completedTasks = tasks.filter { it.isCompleted }
                updateState(TasksState.ContentState(StableList(tasks - completedTasks.toSet()), StableList(completedTasks)))
            }
        }

        analytics.trackMissionListOpened(mainInfo, tasks)
    }

    fun handleViewEvent(viewEvent: TasksEvent) {
        when (viewEvent) {
            TasksEvent.BackClick -> router.navigateBack()
            TasksEvent.RefreshClick -> {
                updateState(TasksState.LoadingState)
                tasksCoroutine()
            }
            is TasksEvent.TaskClick -> {
                val task = viewEvent.task
                // Counts gifts whose button is ALLOWED. The count is null when mainInfo or the
                // list is missing, and is sent as zero only when mainInfo itself exists.
                val availableGiftsQuantity = mainInfo?.availableGifts?.count {
                    it.buttonStatus == AvailableGiftEntity.AvailableGiftButtonStatus.ALLOWED
                }
                val receivedGiftsQuantity = mainInfo?.receivedGifts?.count {
                    it.buttonStatus == ReceivedGiftEntity.ReceivedGiftButtonStatus.ALLOWED
                }
                // filterNonNullValues drops null entries, so absent mainInfo fields and a zero
                // completed-task count are left out of the event.
                analytics.amplitudeActions.sendEvent(
                    "Premium_Selectable_Privileges_Mission_List_Clicked",
                    mapOf(
                        "entry_point" to analytics.entryPoint,
                        analytics.clientManager.segmentPair("segment"),
                        "current_balance" to mainInfo?.balanceInfo?.balance,
                        "total_balance" to mainInfo?.balanceInfo?.balanceTotal,
                        "tariff_balance" to mainInfo?.balanceInfo?.balanceTariff,
                        "is_gift_available" to mainInfo?.availableGifts?.isNotEmpty(),
                        "is_new_gift_received" to mainInfo?.isNewGiftReceived,
                        "qty_gift_allowed" to availableGiftsQuantity.orZero().takeIf { mainInfo != null },
                        "is_gift_received_available" to mainInfo?.receivedGifts?.isNotEmpty(),
                        "qty_gift_received_allowed" to receivedGiftsQuantity.orZero().takeIf { mainInfo != null },
                        "is_task_available" to tasks.isNotEmpty(),
                        "qty_completed_task" to tasks.count { it.isCompleted }.takeIf { it > 0 },
                        "task_name" to task.name,
                        "task_title" to task.title,
                        "is_task_completed" to task.isCompleted,
                    ).filterNonNullValues()
                )
                // Only a pending task with at least one component opens the task screen. Other
                // clicks only send analytics.
                if (!task.isCompleted && !task.components.isNullOrEmpty()) {
                    router.openTask(TaskParams(task.name, task.components))
                }
            }
            TasksEvent.HowToRestartEarlierClick -> {
                // Casting throws if the state is not crystal-limited. The flag is set directly,
                // then tasks are reloaded through updateTasksState.
                stateData = (stateData as TasksState.CrystalLimitedState).copy(howToRestartEarlier = true)
                specialTaskModeCoroutine()
            }
            TasksEvent.RestartCycleClick -> {
                stateData = (stateData as TasksState.RestartCycleTaskCompletedState).copy(isLoading = true)
                restartCycleCoroutine()
            }
        }
    }

    /**
     * Every incoming event is cast to TasksEvent, so any other CoreViewEvent throws.
     */
    override fun perform(event: CoreViewEvent) {
        handleViewEvent(event as TasksEvent)
    }

    /**
     * On failure the handler clears the loading flag and emits the error. On success the
     * interactor is reset only after submitTask returns, and navigation to privileges comes last.
     */
    private fun restartCycleCoroutine() {
        launchCoroutine({
            updateState((stateData as TasksState.RestartCycleTaskCompletedState).copy(isLoading = false))
            emitEvent(it)
        }) {
            interactor.submitTask()
            stateData = (stateData as TasksState.RestartCycleTaskCompletedState).copy(isLoading = false)
            interactor.reset()
            router.openPrivileges()
        }
    }

    /**
     * Errors from the fetch are passed on as emitted events rather than changing the state.
     */
    private fun tasksCoroutine() {
        launchCoroutine({ emitEvent(it) }) {
            fetchTasksInfo()
        }
    }

    /**
     * Same error handling as tasksCoroutine, but loads through updateTasksState instead of
     * fetchTasksInfo.
     */
    private fun specialTaskModeCoroutine() {
        launchCoroutine({ emitEvent(it) }) {
            updateTasksState()
        }
    }

}
