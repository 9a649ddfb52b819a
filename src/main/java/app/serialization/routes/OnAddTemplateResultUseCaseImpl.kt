/*
 * Broadcasts add-template results to collectors of a read-only view of one shared flow that has no
 * replay and no buffer.
 */
package app.serialization.routes

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.telvoro.valvorio.domain.entity.AddTemplateResult
import ru.telvoro.valvorio.domain.interactor.OnAddTemplateResultUseCase

class OnAddTemplateResultUseCaseImpl : OnAddTemplateResultUseCase {
    private val resultFlow = MutableSharedFlow<AddTemplateResult>()

    override fun observeAddTemplateResult(): SharedFlow<AddTemplateResult> = resultFlow.asSharedFlow()

    override suspend fun onAddTemplateResult(result: AddTemplateResult) {
        // Suspends until each current collector takes the result; with no collector it returns at
        // once and the result is lost.
        resultFlow.emit(result)
    }
}
