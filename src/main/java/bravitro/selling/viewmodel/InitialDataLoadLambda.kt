/*
 * Loads the screen's first content. It shows loading, waits for the first details state and, if
 * that state is activated, fetches the balance. An error entity opens the error screen. A success
 * entity becomes Content with 0 as its second argument, after which the account state observer is
 * restarted. A first state that is not activated throws IllegalArgumentException.
 */
package bravitro.selling.viewmodel

import app.flow.FlowUtils
import app.categories.DispatchSuspendLambda
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState
import ru.telvoro.galvelix.domain.entity.GalveLixInitialDataEntity
import ru.telvoro.galvelix.presentation.model.GalveLixState

internal class InitialDataLoadLambda(
    private val owner: SellingViewModel
) {
    suspend fun execute() {
        // Loading is set before the suspending wait so that progress shows while the details state
        // and the balance are awaited.
        owner.updateState(GalveLixState.Loading)
        FlowUtils
            .awaitFirst(owner.detailsActions.detailsState, DispatchSuspendLambda(2, 25, null))
            .data
            .let { it as? BraviTroAccountState.Activated }
            ?.let { activated ->
                owner.interactor.fetchBalance()
                    .let { entity ->
                        when (entity) {
                            is GalveLixInitialDataEntity.Error -> {
                                owner.showErrorScreen(entity.title, entity.details)
                            }
                            is GalveLixInitialDataEntity.Success -> {
                                val result = GalveLixState.Content(
                                    entity.dstAccounts,
                                    0,
                                    accountState = activated,
                                    number = entity.number,
                                    platformIds = entity.platformIds
                                )
                                owner.updateState(result)
                                // Cancelling the earlier job keeps one observer collecting at a
                                // time, and launching it after updateState lets its collector find
                                // Content so that its casts succeed.
                                owner.pendingJob?.cancel()
                                owner.pendingJob = owner.launchCoroutine { AccountStateObserverLambda(owner).execute() }
                            }
                        }
                    }
            } ?: throw IllegalArgumentException("Required value was null.")
    }
}
