package actions.block

import actions.TaskController

/**
 * Suspending action on a task; [index] tells merged variants apart,
 * all of which behave the same.
 */
class SuspendTaskAction(
    val index: Int,
    val dispatcher: TaskController
) {

    /**
     * Operator form lets callers run this as action() inside a coroutine.
     */
    suspend operator fun invoke() {
        TaskController.Cancel(dispatcher)
    }
}
