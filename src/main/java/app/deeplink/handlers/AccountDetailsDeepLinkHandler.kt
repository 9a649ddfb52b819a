/*
 * Passes an account deep link to a shared DispatchHolder and picks the OnLoadAccountDetailsAction
 * that goes with it from the kind fixed at construction. The handler itself reads nothing from the
 * target.
 */
package app.deeplink.handlers

import app.brinenor.DispatchHolder
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.businessmodel.accountdetails.OnLoadAccountDetailsAction
import ru.telvoro.businessmodel.deeplink.DeepLinkTarget
import ru.telvoro.deeplink.AppActions
import ru.telvoro.deeplink.MainProductsCacheActions

internal class AccountDetailsDeepLinkHandler(
    actions: AppActions,
    scope: CoroutineScope,
    cacheActions: MainProductsCacheActions,
    private val kind: Int,
) : AuthorizedDeepLinkHandler(actions) {

    /**
     * Built once per handler from the constructor arguments and reused for every target this
     * handler receives.
     */
    private val delegate = DispatchHolder(scope, actions, cacheActions)

    /**
     * Kinds 0 to 3 map to history, closing, info tab and requisites. Any other value, negatives
     * included, falls through to the statement picker. The result is whatever
     * handleAccountDeepLink returns.
     */
    override fun handleTarget(target: DeepLinkTarget): Boolean = when (kind) {
        0 -> delegate.handleAccountDeepLink(target, OnLoadAccountDetailsAction.SHOW_HISTORY)
        1 -> delegate.handleAccountDeepLink(target, OnLoadAccountDetailsAction.SHOW_CLOSING)
        2 -> delegate.handleAccountDeepLink(target, OnLoadAccountDetailsAction.FORCE_INFO_TAB)
        3 -> delegate.handleAccountDeepLink(target, OnLoadAccountDetailsAction.SHOW_REQUISITES)
        else -> delegate.handleAccountDeepLink(target, OnLoadAccountDetailsAction.SHOW_STATEMENT_PICKER)
    }
}
