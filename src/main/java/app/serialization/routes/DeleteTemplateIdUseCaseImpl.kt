/*
 * Relays each id passed to deleteTemplate to collectors of a read-only shared flow. The replay
 * cache of one hands any new collector the most recent id.
 */
package app.serialization.routes

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.telvoro.valvorio.domain.interactor.DeleteTemplateIdUseCase

class DeleteTemplateIdUseCaseImpl : DeleteTemplateIdUseCase {
    private val deleteTemplateIdFlow = MutableSharedFlow<String>(replay = 1)

    override fun observeDeletion(): SharedFlow<String> = deleteTemplateIdFlow.asSharedFlow()

    override fun deleteTemplate(templateId: String) {
        deleteTemplateIdFlow.tryEmit(templateId)
    }
}
