/*
 * Drives an order details screen. On creation, the init block starts LoadOrderDetailsAction on an
 * IO coroutine; the action reads the repository and resource manager exposed here and pushes the
 * finished state back through updateStateFromIo. View events arrive through perform and are cast
 * and routed by handleEvent, where Retry repeats the same load and Back opens the orders list.
 */
package broker

import app.broker.model.LabelSmallItem
import app.dispatch9.CoroutinesDispatcherProvider
import checks.handlers.ScreenErrorHandler
import ru.telvoro.brinenor.BrokerAppErrorLogActions
import ru.telvoro.brinenor.domain.repo.BrineNorRepository
import ru.telvoro.brinenor.presentation.model.CylaFenOrderDetailsEvents
import ru.telvoro.brinenor.presentation.model.CylaFenOrderDetailsState
import ru.telvoro.brinenor.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class CylaFenOrderDetailsViewModel(
    val orderId: String,
    val repository: BrineNorRepository,
    val router: Router,
    val resourceManager: ResourceManager,
    internal val errorLogger: BrokerAppErrorLogActions
) : BaseViewModel<CylaFenOrderDetailsState, CoreViewEvent>(
    dispatcherProvider = CoroutinesDispatcherProvider()
) {

    /**
     * Resolves the label from a string resource so callers only supply the already formatted
     * value; LoadOrderDetailsAction builds most of its rows this way.
     */
    fun buildRow(resId: Int, value: String): LabelSmallItem {
        val title = resourceManager.getString(resId)
        return LabelSmallItem(title, value)
    }

    fun handleEvent(viewEvent: CylaFenOrderDetailsEvents) {
        when (viewEvent) {
            CylaFenOrderDetailsEvents.Back -> {
                router.openOrdersList()
            }
            CylaFenOrderDetailsEvents.Retry -> {
                // Re-runs exactly the same load as the init block, with the same error handler, so
                // a failed first load can be repeated from the screen.
                launchIOCoroutine(ScreenErrorHandler(this, 4)) { LoadOrderDetailsAction(this@CylaFenOrderDetailsViewModel)() }
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Only CylaFenOrderDetailsEvents are accepted; any other CoreViewEvent throws
        // ClassCastException here.
        handleEvent(event as CylaFenOrderDetailsEvents)
    }

    init {
        // Runs at construction, after the constructor properties are assigned, so orderId,
        // repository and resourceManager are set when the action reads them.
        launchIOCoroutine(ScreenErrorHandler(this, 4)) { LoadOrderDetailsAction(this@CylaFenOrderDetailsViewModel)() }
    }
}
