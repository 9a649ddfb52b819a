package app.serialization.routes

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.telvoro.valvorio.domain.interactor.RefreshTemplatesUseCase

class RefreshTemplatesUseCaseImpl : RefreshTemplatesUseCase {
    /**
     * Without replay, only collectors already subscribed see a refresh; late subscribers miss
     * earlier ones.
     */
    private val refreshFlow = MutableSharedFlow<Unit>()

    override suspend fun refreshTemplates() {
        refreshFlow.emit(Unit)
    }

    override fun observeTemplates(): SharedFlow<Unit> = refreshFlow.asSharedFlow()
}
