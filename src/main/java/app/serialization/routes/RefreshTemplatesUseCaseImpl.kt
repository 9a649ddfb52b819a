/*
 * refreshTemplates sends Unit events on a shared flow that keeps no replay, and observeTemplates
 * exposes that flow to observers as a Flow2 built by FlowUtils.
 */
package app.serialization.routes

import app.flow.Flow2
import app.flow.FlowUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.telvoro.valvorio.domain.interactor.RefreshTemplatesUseCase

class RefreshTemplatesUseCaseImpl : RefreshTemplatesUseCase {
    private val refreshFlow = MutableSharedFlow<Unit>()

    override suspend fun refreshTemplates() {
        refreshFlow.emit(Unit)
    }

    override fun observeTemplates(): Flow2<Unit> = FlowUtils.asSharedFlow(refreshFlow)
}
