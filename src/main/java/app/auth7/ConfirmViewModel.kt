/*
 * Reports a skip to analytics once, when the view model is created, and opens the terms screen on
 * each CONFIRM click; it keeps no state of its own.
 */
package app.auth7

import app.auth.events.ConfirmClickedEvent
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.sso.infrastructure.analytics.v2.AnalyticsManager
import ru.telvoro.sso.presentation.navigation.Router

class ConfirmViewModel(
    analyticsManager: AnalyticsManager,
    private val router: Router
) : BaseViewModel<Unit, ConfirmClickedEvent>() {

    init {
        analyticsManager.trackSkip()
    }

    override fun perform(event: ConfirmClickedEvent) {
        when (event) {
            ConfirmClickedEvent.CONFIRM -> router.openTerms()
        }
    }
}
