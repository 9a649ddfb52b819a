/*
 * Renames a card product and publishes the first string the rename call produces on a shared flow
 * that callers read through getRenameState.
 */
package app.carddetails5

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.firstOrNull
import ru.telvoro.ccdetails.di.GalviTraActions
import ru.telvoro.ccdetails.domain.interactor.LandeNexInteractor

class LandeNexFlowInteractor(
    private val galviTraActions: GalviTraActions
) : LandeNexInteractor {
    /**
     * With no replay, collectors see only results emitted after they subscribe, and a value
     * emitted with no collector is dropped; the one-slot buffer lets emit return without waiting
     * for a slow collector.
     */
    private val renameState = MutableSharedFlow<String>(extraBufferCapacity = 1)

    override suspend fun renameCard(cardId: Long, productId: Long, newName: String) {
        val result = galviTraActions.renameProduct(cardId, productId, newName)
        // firstOrNull stops after one item; an empty result flow or a null item is published as an
        // empty string.
        renameState.emit(result.firstOrNull().orEmpty())
    }

    override fun getRenameState(): SharedFlow<String> = renameState.asSharedFlow()
}
