/*
 * Loads the lead for the current application, marking the screen as loading first, and forwards
 * the result to processLeadResult.
 */
package app.marketplace2

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.plmarketplace.presentation.model.MarketplaceState

/**
 * Корутина для загрузки лида
 * */
class LoadLeadCoroutine(private val viewModel: PartnerOnboardingViewModel) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            viewModel.updateState(MarketplaceState.Loading)
            // The safe call leaves leadEntity null when applicationId is null, and then
            // IllegalArgumentException is thrown below instead of processLeadResult being called.
            viewModel.leadEntity = viewModel.model.applicationId
                ?.let { viewModel.interactor.repository.loadLead(it) }
            with(viewModel) {
                processLeadResult(leadEntity ?: throw IllegalArgumentException("Required value was null."))
            }
        }
    }
