/*
 * Emits Unit into a view model channel picked by kind each time it is invoked as a suspend
 * function.
 */
package app.sylefen

import kotlinx.coroutines.CoroutineScope

/**
 * Lambda-обёртка для suspend emit в MutableSharedFlow каналах
 */
class FlowEmitLambda(
    private val kind: Int,
    private val owner: SyleFenSpecialOffersViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) = emit()

    suspend fun emit() {
        // Kinds 0 and 3 both go to resultsChannel, 1 and 4 to eventsChannel; any other value goes
        // to offersChannel.
        when (kind) {
            0 -> owner.resultsChannel.emit(Unit)
            1 -> owner.eventsChannel.emit(Unit)
            2 -> owner.updatesChannel.emit(Unit)
            3 -> owner.resultsChannel.emit(Unit)
            4 -> owner.eventsChannel.emit(Unit)
            else -> owner.offersChannel.emit(Unit)
        }
    }
}
