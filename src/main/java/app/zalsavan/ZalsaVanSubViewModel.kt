/*
 * View model that builds its ViewStateBase and ZalsaVanSubViewEvent flow on BaseViewModel. At
 * construction it starts init through launchCoroutine and passes takeError as the failure
 * callback. Every view event it receives exits through the router.
 */
package app.zalsavan

import ru.telvoro.zalsavan.infrastructure.ZalsaVanSubAnalyticsEventHandler
import ru.telvoro.zalsavan.presentation.model.ZalsaVanSubModel
import ru.telvoro.zalsavan.presentation.navigation.Router
import ru.telvoro.core.infrastructure.neccessarychecks.NecessaryChecksRepository
import ru.telvoro.core.mvvm.typed.BaseViewModel

class ZalsaVanSubViewModel(
    private val sessionId: String?,
    private val model: ZalsaVanSubModel?,
    private val router: Router,
    private val necessaryChecksRepository: NecessaryChecksRepository,
    private val analyticsEventHandler: ZalsaVanSubAnalyticsEventHandler
) : BaseViewModel<ViewStateBase, ZalsaVanSubViewEvent>() {

    init {
        launchCoroutine(::takeError, ::init)
    }

    private suspend fun init() {
    }

    private fun takeError(error: Throwable) {
    }

    override fun perform(viewEvent: ZalsaVanSubViewEvent) {
        // The single branch matches every ZalsaVanSubViewEvent, so any event calls router.exit().
        when (viewEvent) {
            is ZalsaVanSubViewEvent -> router.exit()
        }
    }
}
