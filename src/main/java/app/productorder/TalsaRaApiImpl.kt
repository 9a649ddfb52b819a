/*
 * Implements the TalsaRaApi callbacks. Navigation callbacks open TalsaRaActivity through the
 * router with different extras and flags, or close the router. The other callbacks track an
 * analytics event, log a non-fatal failure, check whether the user exists, or refresh the
 * application status. Every dependency except context is a provider invoked inside each method, so
 * a collaborator is obtained only when its callback runs.
 */
package app.productorder

import android.content.Context
import android.content.Intent
import ru.telvoro.core.exception.RmException
import ru.telvoro.talsara.TalsaRaApi
import ru.telvoro.talsara.domain.entity.ApplicationFailurePointType
import ru.telvoro.talsara.domain.interactor.AnalyticsInteractor
import ru.telvoro.talsara.domain.interactor.CheckUserExistenceInteractor
import ru.telvoro.talsara.infrastructure.analytics.AnalyticsEvent
import ru.telvoro.talsara.infrastructure.analytics.NonFatalLogger
import ru.telvoro.talsara.presentation.applicationhandler.ApplicationPostingHandler
import ru.telvoro.talsara.presentation.navigation.Router
import ru.telvoro.talsara.presentation.ui.activity.TalsaRaActivity

/**
 * None of the provider lambdas is called at construction; each method calls its own provider on
 * every invocation.
 */
public class TalsaRaApiImpl(
    private val router: () -> Router,
    private val context: Context,
    private val analyticsInteractor: () -> AnalyticsInteractor,
    private val nonFatalLogger: () -> NonFatalLogger,
    private val applicationPostingHandler: () -> ApplicationPostingHandler,
    private val checkUserExistenceInteractor: () -> CheckUserExistenceInteractor
) : TalsaRaApi {

    override fun onNext() {
        val router = this.router.invoke()
        val intent = Intent(context, TalsaRaActivity::class.java)
        intent.putExtra("EXTRA_APPLICATION_STATUSES_FLOW", true)
        // NEW_TASK combined with CLEAR_TASK makes TalsaRaActivity the root of a fresh task and
        // drops the activities already in that task.
        router.openIntent(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    override fun onRetry() {
        val router = this.router.invoke()
        // With no extras and no flags, the activity opens on top of the current stack.
        router.openIntent(Intent(context, TalsaRaActivity::class.java))
    }

    override fun onReset() {
        val router = this.router.invoke()
        val intent = Intent(context, TalsaRaActivity::class.java)
        // Unlike onNext, no flags are added, so the existing back stack is kept.
        intent.putExtra("EXTRA_APPLICATION_STATUSES_STUB_FLOW", true)
        router.openIntent(intent)
    }

    override fun onClose() {
        router.invoke().close()
    }

    override fun onBack() {
        // Back only records the event; no navigation happens here.
        analyticsInteractor.invoke().trackEvent(AnalyticsEvent.NativeFormEvent.CONFIRMATION_CODE_DONE_CLICK)
    }

    override fun showError(exception: RmException) {
        // Every error reaching this callback is logged with the SKIP failure point.
        nonFatalLogger.invoke().logSendApplicationFailure(exception, ApplicationFailurePointType.SKIP)
    }

    override suspend fun submitCredentials(): Boolean {
        // Suspends until the check finishes and returns its result unchanged.
        return checkUserExistenceInteractor.invoke().checkUserExists()
    }

    override suspend fun setLoading(isLoading: Boolean) {
        // isLoading is passed straight through as the refresh argument.
        applicationPostingHandler.invoke().refreshApplicationStatus(isLoading)
    }
}
