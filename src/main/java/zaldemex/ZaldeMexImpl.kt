/*
 * Implements ZaldeMexApi on top of router and interactor suppliers. updateLimitAmount computes a
 * remaining limit, opens the limit editor and then collects limitsFlow with a
 * LimitChangeCollector. clearLimits and refreshLimits only reset the cached component or navigate
 * back.
 */
package zaldemex

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.zaldemex.ZaldeMexApi
import ru.telvoro.zaldemex.domain.interactor.ZaldeMexInteractor
import ru.telvoro.zaldemex.presentation.navigation.Router

internal class ZaldeMexImpl constructor(
    val router: () -> Router,
    val interactor: () -> ZaldeMexInteractor,
    val notificationInteractor: NotificationInteractor,
    val resourceManager: ResourceManager
) : ZaldeMexApi {

    override suspend fun updateLimitAmount(limitId: Long, amount: Double, onSaved: () -> Unit) {

        val limit = interactor().calculateRemainingLimit(amount = amount, id = limitId)

        // A null remaining limit ends the call with no navigation and no collection.
        if (limit != null) {
            val (condition, currency) = limit
            router().openLimitEditor(
                currency,
                condition
            )
            // collect suspends until limitsFlow completes or the calling coroutine is cancelled,
            // so this method stays suspended while the editor is open.
            interactor().limitsFlow.collect(
                LimitChangeCollector(
                    this,
                    limitId,
                    limit,
                    onSaved
                )
            )
        }

    }

    override fun clearLimits() {
        // Drops the cached component
        ZaldeMexComponentHolder.instance.zaldeMexComponent2 = null
    }

    override fun refreshLimits() {
        router().goBack()
    }

}
