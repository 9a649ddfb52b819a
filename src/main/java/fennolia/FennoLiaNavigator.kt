/*
 * Runs a server-driven flow of screens: each call gets a screen from the repository, changes an
 * in-memory stack and publishes the top entry to flowState. startDraftFlow must run first, because
 * it stores the flow and draft ids the other calls pass to the repository and it pushes the first
 * entry they rely on. changePage pushes, navigateBackTo trims and replaces, and applyUpdate swaps
 * the top entry for a merged copy.
 */
package fennolia

import kotlinx.coroutines.flow.MutableStateFlow
import app.screen.merge.ScreenMerger
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import ru.telvoro.soldetra.domain.entity.ChangePageEntity
import ru.telvoro.soldetra.domain.entity.FlowEntity
import ru.telvoro.soldetra.domain.entity.UpdatedValueEntity
import ru.telvoro.soldetra.domain.repository.SoldeTraRepository

/**
 * Keeps the stack of flow screens and publishes the top one to [flowState].
 */
class FennoLiaNavigator(
    internal val repository: SoldeTraRepository,
    private val updateHandler: ScreenMerger
) {
    internal var flowId: String? = null
    internal var draftId: String? = null
    /**
     * Screen history from bottom to top; the last element is the one shown, so every publishing
     * method needs it to be non-empty.
     */
    private val flowStack = ArrayDeque<FlowEntity>()
    val flowState = MutableStateFlow<FlowEntity?>(null)

    suspend fun changePage(model: ChangePageEntity) {
        val newFlowEntity = repository.changePage(requireNotNull(flowId), requireNotNull(draftId), model)
        // A screen that asks for a clean stack becomes the only entry, so navigateBackTo can no
        // longer reach any earlier screen.
        if (newFlowEntity.screen.navigationParams?.cleanStack == true) {
            flowStack.clear()
        }
        flowStack.addLast(newFlowEntity)
        publishCurrentFlow()
    }

    suspend fun startDraftFlow(flowId: String, params: String, isDraft: Boolean) {
        // The stack is cleared and flowId is set before parsing and the request, so malformed
        // params or a failed request leave an empty stack while flowState still holds the previous
        // screen.
        flowStack.clear()
        this.flowId = flowId
        val newFlow: FlowEntity = repository.sendRequest(
            flowId,
            isDraft,
            Json.decodeFromString(JsonElement.serializer(), params)
        )
        draftId = newFlow.draftId
        flowStack.addLast(newFlow)
        publishCurrentFlow()
    }

    /**
     * @param toId - ID экрана куда нужно вернуться
     * @param onScreenNotFound - callback будет выполнен в случае если нет экрана с ID=[toId] в стэке
     */
    suspend fun navigateBackTo(toId: String, onScreenNotFound: () -> Unit) {
        // With stack [A, B, C, D] and toId B, the index is 1 and the loop trims to [A, B]. B is
        // shown at once, then replaced by the repository's fresh copy, giving [A, B'].
        val indexOfBackScreen = flowStack.indexOfFirst { it.screen.id == toId }

        if (indexOfBackScreen < 0) {
            onScreenNotFound()
            return
        }

        while (flowStack.size > indexOfBackScreen + 1) { // Оставить экраны до нужного включительно
            flowStack.removeLast()
        }

        publishCurrentFlow()

        val backEntity = repository.changePage(
            flowId = requireNotNull(flowId),
            draftId = requireNotNull(draftId),
            page = ChangePageEntity(
                parentScreenId = toId,
                screenId = toId,
                dependentFields = emptyList()
            )
        )

        flowStack.removeLast() // сброс флоу (с последнего на новый)
        flowStack.addLast(backEntity)
        publishCurrentFlow()
    }

    suspend fun applyUpdate(model: UpdatedValueEntity) {
        val updateEntity = repository.updateValue(requireNotNull(flowId), requireNotNull(draftId), model)
        val prevFlow = flowStack.removeLast()
        // With no parentScreenPath the update merges into the main screen. Otherwise it targets
        // the additional screen keyed by screenId and throws IllegalStateException if that key is
        // absent.
        val updatedFlow = if (updateEntity.parentScreenPath == null) {
            prevFlow.copy(screen = updateHandler.merge(prevFlow.screen, updateEntity))
        } else {
            val parentScreen = prevFlow.additionalScreens[updateEntity.screenId]
                ?: error("Unknown screenId: ${updateEntity.screenId}")
            val updateScreen = updateHandler.merge(parentScreen, updateEntity)
            prevFlow.copy(additionalScreens = prevFlow.additionalScreens.toMutableMap().apply {
                this[updateEntity.screenId] = updateScreen
            })
        }
        flowStack.addLast(updatedFlow)
        publishCurrentFlow()
    }

    private fun publishCurrentFlow() {
        flowState.value = flowStack.last()
    }
}
