/*
 * Declares the navigation requests a Router accepts: closing, finishing or leaving the flow,
 * opening screens, dialogs, tabs, deep links, web URLs and propositions, and showing fragments,
 * bottom sheets and messages. A RouterHandler is handed to it through attachHandler.
 */
package ru.telvoro.tellarex.presentation.navigation

import androidx.fragment.app.Fragment
import app.events9.EventReferenceInvoker
import ru.telvoro.businessmodel.proposition.OpenPropositionParams
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.tellarex.domain.entity.TellaRexEntity
import io.reactivex.Observable

interface Router {
    fun attachHandler(threadHandler: RouterHandler)

    fun closeFlow()

    fun openScreen(screenName: String)

    fun openDeepLink(deepLink: String)

    fun openProposition(
        propModelData: TellaRexEntity,
        sourceScreenName: String,
        openPropositionParams: OpenPropositionParams
    )

    fun finish()

    fun goBack()

    fun dismissAll()

    fun openDialogByName(screenName: String)

    fun openWebUrl(url: String)

    fun showFragment(fragment: Fragment)

    fun showBottomSheet(dialog: EventReferenceInvoker)

    /**
     * Results are untyped, so subscribers must cast each emitted item themselves.
     */
    fun observeResults(): Observable<*>

    fun showMessage(message: MessageBundle)

    fun openTab(tab: String)
}
