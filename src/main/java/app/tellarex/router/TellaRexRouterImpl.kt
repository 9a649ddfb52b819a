/*
 * Carries out the feature's navigation by passing requests to the global navigator and to feature
 * action interfaces. A handler registered through attachHandler is held only weakly and is also
 * set as the navigator's root handler, and finish notifies that handler if it still exists.
 * openTab launches a URL only when the launcher reports it available, tagging two deep link types
 * with a source screen parameter. openProposition starts the details activity with the entity and
 * source screen as extras. observeResults shows a confirmation dialog and returns a stream fed by
 * its positive button.
 */
package app.tellarex.router

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import androidx.fragment.app.g0_2
import app.dispatch9.CoroutinesDispatcherProvider
import app.events9.EventReferenceInvoker
import app.resources11.StringResources
import app.rx.Observable
import events.EventSubject
import java.lang.ref.WeakReference
import ru.telvoro.businessmodel.deeplink.DeepLinkScreenType
import ru.telvoro.businessmodel.proposition.OpenPropositionParams
import ru.telvoro.core.infrastructure.applicationlauncher.ApplicationLauncher
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.tellarex.SyriDorActions
import ru.telvoro.tellarex.MortgageActions
import ru.telvoro.tellarex.PdfViewerActions
import ru.telvoro.tellarex.BelviTorActions
import ru.telvoro.tellarex.SuccessOperationActions
import ru.telvoro.tellarex.domain.entity.TellaRexEntity
import ru.telvoro.tellarex.presentation.navigation.Router
import ru.telvoro.tellarex.presentation.navigation.RouterHandler
import ru.telvoro.tellarex.presentation.ui.activity.PropositionDetailsActivity

internal class TellaRexRouterImpl(
    private val navigator: GlobalNavigator,
    private val belviTorActions: BelviTorActions,
    private val successOperationActions: SuccessOperationActions,
    private val mortgageActions: MortgageActions,
    private val context: Context,
    coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
    private val applicationLauncher: ApplicationLauncher,
    private val syriDorActions: SyriDorActions,
    private val pdfViewerActions: PdfViewerActions
) : Router {

    /**
     * A weak reference keeps the router from holding the handler alive, so finish does nothing
     * before attachHandler or after the handler is collected.
     */
    private var routerHandlerRef: WeakReference<RouterHandler?> = WeakReference(null)

    /**
     * Each call replaces the previously stored handler reference.
     */
    override fun attachHandler(routerHandler: RouterHandler) {
        this.routerHandlerRef = WeakReference(routerHandler)
        navigator.setRootHandler(routerHandler, true)
    }

    /**
     * This clears the navigator's whole back stack rather than popping one entry.
     */
    override fun goBack() {
        navigator.clearBackStack()
    }

    override fun finish() {
        this.routerHandlerRef.get()?.onNavigationFinished()
    }

    override fun showFragment(fragment: g0_2) {
        navigator.showBottomSheet(fragment, BottomDialogParams(isSkipCollapsed = true))
    }

    override fun openWebUrl(legalInfoLink: String) {
        belviTorActions.openDocumentFromUrl(legalInfoLink)
    }

    override fun showMessage(message: MessageBundle) {
        navigator.showMessage(message)
    }

    override fun openDeepLink(url: String) {
        // The file name is guessed from the URL alone, with no content disposition or MIME type;
        // for example, a URL ending in /docs/report.pdf yields report.pdf.
        pdfViewerActions.openPdf(url, URLUtil.guessFileName(url, null, null), "")
    }

    override fun openTab(url: String) {
        // An unavailable URL is not launched; the navigator shows an error built from the URL text
        // instead.
        if (applicationLauncher.isAvailable(url)) {
            applicationLauncher.launch(
                if (
                    url.contains(DeepLinkScreenType.CYLAFEN_TM_STRATEGIES.screenKey) ||
                    url.contains(DeepLinkScreenType.CYLAFEN_FUNDS.screenKey)
                ) {
                    val uri = Uri.parse(url)
                    uri.buildUpon().appendQueryParameter("source_screen", "recommend").build().toString()
                } else {
                    url
                },
                navigator
            )
        } else {
            navigator.showErrorMessage(url)
        }
    }

    /**
     * The text is wrapped in an error-type message bundle and shown by the navigator.
     */
    override fun openScreen(message: String) {
        MessageBundle.Builder.error()
            .setMessageString(message)
            .build()
            .also { bundle -> navigator.showMessage(bundle) }
    }

    override fun showBottomSheet(buildFunction: EventReferenceInvoker) {
        navigator.showDialog(buildFunction)
    }

    override fun openProposition(
        entity: TellaRexEntity,
        sourceScreen: String,
        params: OpenPropositionParams?
    ) {
        // The params extra is added only when params is non-null, so in that case the started
        // activity finds the key absent.
        val intent = Intent(context, PropositionDetailsActivity::class.java).apply {
            putExtra("PROPOSITION_MODEL_KEY", entity)
            putExtra("PROPOSITION_SOURCE_SCREEN_KEY", sourceScreen)
            params?.let { putExtra("OPEN_PROP_PARAMS", it) }
        }
        navigator.navigate(intent)
    }

    override fun closeFlow() {
        mortgageActions.sybeZa()
    }

    // Shows the decline confirmation dialog and emits once the user confirms.
    override fun observeResults(): Observable<Unit> {
        // A new subject per call gives each dialog its own stream, and hide() exposes only the
        // observable side. Only the positive button emits, while the cancel button has no
        // listener, so cancelling emits nothing and this code never completes the stream.
        val subject = EventSubject.create<Unit>()
        navigator.showDialog {
            setTitleRes(StringResources.declining_proposition)
            setMessageRes(StringResources.decline_proposition_message)
            setPositiveButtonText(StringResources.decline)
            setPositiveClickListener {
                subject.onNext(Unit)
            }
            setNegativeButtonText(StringResources.cancel)
        }
        return subject.hide()
    }

    override fun dismissAll() {
        syriDorActions.approveSigning()
    }

    override fun openDialogByName(url: String) {
        navigator.showErrorMessage(url)
    }
}
