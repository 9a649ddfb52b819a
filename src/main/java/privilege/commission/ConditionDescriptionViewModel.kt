/*
 * Loads the description of one condition for the given month and condition name and shows it as
 * Loading, then Content with a computed ratio, or Error through the shared error handler. A retry
 * event puts the screen back into Loading and runs the same load again.
 */
package privilege.commission

import kotlinx.coroutines.async
import kotlinx.coroutines.delay

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.privilege.domain.repo.PrivilegeRepository
import ru.telvoro.privilege.presentation.model.commission.ConditionDescriptionV2RetryEvent
import ru.telvoro.privilege.presentation.model.commission.ConditionDescriptionV2State

import app.ui.binding7.UiUtils

class ConditionDescriptionViewModel(
    val repository: PrivilegeRepository,
    val month: String,
    val conditionName: String,
) : BaseViewModel(ConditionDescriptionV2State.Loading) {

    init { load() }

    private fun load() {
        // Case 0 of ErrorConsumer turns any failure of this coroutine into the Error state.
        launchCoroutine(ErrorConsumer(this, 0)) {
            val deferred = async {
                repository.getConditionDescriptionDetails(month, conditionName)
            }
            // The delay runs while the request is in flight, so Content appears no sooner than 400
            // ms after launch, even when the request returns faster.
            delay(400L)
            val e = deferred.await()
            // The ratio is null when the response has no condition.
            val ratio = e.condition?.let { UiUtils.calculateRatio(it.amount, it.needAmount) }
            updateState(ConditionDescriptionV2State.Content(e, ratio))
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Any event of another type throws ClassCastException here.
        event as ConditionDescriptionV2RetryEvent
        updateState(ConditionDescriptionV2State.Loading)
        load()
    }
}
