/*
 * Drives the subscription-removal confirmation screen. The init block publishes a state whose
 * title is formatted from the provider name in the parameters, so the title is set before any
 * event arrives. Accepting launches SubscriptionRemoveCoroutine, which schedules the removal and
 * then navigates. Rejecting opens the add-accrual screen at once without calling the interactor.
 */
package accruals.viewmodel

import accruals.AccrualsStrings
import ru.telvoro.accruals.domain.entity.RemoveAccrualsEntity
import ru.telvoro.accruals.domain.interactor.AccrualsInteractor
import ru.telvoro.accruals.presentation.model.A3SubscriptionRemoveEvent
import ru.telvoro.accruals.presentation.model.A3SubscriptionRemoveViewState
import ru.telvoro.accruals.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class SubscriptionRemoveViewModel(
    val interactor: AccrualsInteractor,
    val router: Router,
    resourceManager: ResourceManager,
    val params: RemoveAccrualsEntity.RemoveSubscriptionEntity,
) : BaseViewModel() {

    init {
        updateState(
            A3SubscriptionRemoveViewState(
                title = resourceManager.getFormattedString(
                    AccrualsStrings.accruals_a3_subscription_remove_title_prefix,
                    params.providerName,
                ),
            ),
        )
    }

    override fun perform(event: CoreViewEvent) {
        // The cast throws ClassCastException for any other event type.
        handleViewEvent(event as A3SubscriptionRemoveEvent)
    }

    fun handleViewEvent(event: A3SubscriptionRemoveEvent) {
        when (event) {
            A3SubscriptionRemoveEvent.AcceptRemoveClickEvent -> launchCoroutine {
                SubscriptionRemoveCoroutine(this@SubscriptionRemoveViewModel)()
            }
            A3SubscriptionRemoveEvent.RejectRemoveClickEvent -> router.openAddAccrual()
        }
    }
}
