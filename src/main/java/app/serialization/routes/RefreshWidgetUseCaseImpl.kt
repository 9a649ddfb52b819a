/*
 * refreshWidget emits a Unit event on a private shared flow that keeps no replay, so each call is
 * a one-off signal.
 */
package app.serialization.routes

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.telvoro.valvorio.domain.interactor.RefreshWidgetUseCase

class RefreshWidgetUseCaseImpl : RefreshWidgetUseCase {
    private val refreshFlow = MutableSharedFlow<Unit>()

    override suspend fun refreshWidget() {
        refreshFlow.emit(Unit)
    }
}
