/*
 * Waits for the interaction on the notification with the given id and acts on its type. On DISMISS
 * it launches the same application-scope job that the view model's back and create clicks use, and
 * on ACTION it adds the entity to the view model's state.
 */
package app.categories

import app.accountclose.events.MultiCaseSuspendLambda
import app.coroutines.launchJob
import app.flow.awaitFirst
import app.handlers.CallbackContext
import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.notification.domain.entity.Notification

// Reacts to the first interaction with the notification of the given id
class NotificationInteractionCollector(
    val viewModel: CategoryViewModel,
    val id: Long,
    val entity: CategoryEntity
) {

    suspend operator fun invoke() {
        val notifications = viewModel.notificationInteractor.notifications()
        // The notifications flow and id go through a kind 0 WrappedFlow, and the first value is
        // cast to a nullable interaction type.
        val type = awaitFirst(WrappedFlow(CacheFlowProducer(notifications, id, 0), 0)) as Notification.Interaction.Type?
        when (type) {
            Notification.Interaction.Type.DISMISS -> {
                launchJob(
                    viewModel.scope,
                    CallbackContext(CategoryCallback(0, viewModel, entity)),
                    block = MultiCaseSuspendLambda(viewModel, entity, null, 7)
                )
            }
            Notification.Interaction.Type.ACTION -> {
                viewModel.addCategoryToState(entity)
            }
            else -> Unit
        }
    }
}
