/*
 * Handles removing an accrual and rolling that removal back. Removal is launched in the injected
 * app scope, with errors routed through an RmExceptionHandler wrapped around an ErrorDispatcher.
 * Rollback and the startup task run through the view model's own launchCoroutine.
 */
package accruals.viewmodel

import app.account.ErrorDispatcher
import app.error2.RmExceptionHandler
import app.tasks.ScopedSuspendLambda
import app.ui.compose.SuspendActionLambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.telvoro.accruals.domain.interactor.AccrualsInteractor
import ru.telvoro.accruals.presentation.model.RemoveAccrualViewEvent
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor

class RemoveAccrualViewModel(
    val accrualsInteractor: AccrualsInteractor,
    val appScope: CoroutineScope,
    val resourceManager: ResourceManager,
    val notificationInteractor: NotificationInteractor,
) : BaseViewModel() {

    init {
        // Started at construction, before any event can reach handleEvent.
        launchCoroutine(block = ScopedSuspendLambda(this, null, 14))
    }

    override fun perform(event: CoreViewEvent) {
        // Events of any other type fail this cast with ClassCastException.
        handleEvent(event as RemoveAccrualViewEvent)
    }

    fun handleEvent(viewEvent: RemoveAccrualViewEvent) {
        // RemoveViewEvent passes only its entity to the app-scope job, while RollbackViewEvent
        // passes the whole event to launchCoroutine.
        when (viewEvent) {
            is RemoveAccrualViewEvent.RemoveViewEvent -> {
                val entity = viewEvent.entity
                // Removal runs in the app scope so it survives the screen being closed
                appScope.launch(
                    RmExceptionHandler(ErrorDispatcher(this, 16)),
                    block = SuspendActionLambda(this, entity, null, 28),
                )
            }
            is RemoveAccrualViewEvent.RollbackViewEvent ->
                launchCoroutine(block = RollbackAccrualLambda(this, viewEvent, null))
        }
    }
}
