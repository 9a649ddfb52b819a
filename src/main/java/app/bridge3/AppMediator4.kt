/*
 * Bridges authentication, session and card-order callbacks to APIs held by AppMediator6 and
 * FlowProvider2, and turns authentication failures into SSO exceptions. The companion exposes
 * accessors for the welcome, web-view and TorriRio APIs. The Int constructor chooses which
 * component holder to wire and installs a factory that keeps a reference to this mediator; the
 * no-argument constructor wires nothing.
 */
package app.bridge3

import app.components.torriRioComponent
import ru.telvoro.authentication.infrastructure.exception.common.AuthenticationException
import ru.telvoro.authentication.infrastructure.exception.common.InvalidGrantException
import ru.telvoro.authentication.infrastructure.exception.common.UnauthorizedException
import ru.telvoro.businessmodel.authentication.AuthType
import ru.telvoro.businessmodel.authentication.RefreshType
import ru.telvoro.core.Mediator
import ru.telvoro.torririo.TorriRioApi
import ru.telvoro.sso.AuthenticationActions
import ru.telvoro.sso.NtbCardOrderActions
import ru.telvoro.sso.SessionActions
import ru.telvoro.sso.infrastructure.exception.RefreshTokenExpiredException
import ru.telvoro.sso.infrastructure.exception.SessionExpiredException
import ru.telvoro.webview.WebViewApi
import ru.telvoro.welcome.WelcomeApi
import selfemployed.resources.SelfEmployedComponentHolder
import solsalin.SolsaLinHolder
import app.webview.WebViewComponentHolder
import app.welcome.res.WelcomeComponentHolder

class AppMediator4 : Mediator, AuthenticationActions, NtbCardOrderActions, SessionActions {

    override suspend fun authenticate(
        refreshToken: String,
        refreshType: RefreshType,
        authType: AuthType
    ): Any? {
        try {
            return AppMediator6.authenticationApi.authenticate(refreshToken, refreshType, authType)
        } catch (ex: AuthenticationException) {
            // InvalidGrantException becomes RefreshTokenExpiredException and UnauthorizedException
            // becomes SessionExpiredException(0). Any other AuthenticationException is rethrown
            // unchanged, and exceptions outside that hierarchy are not caught here.
            when (ex) {
                is InvalidGrantException -> {
                    throw RefreshTokenExpiredException()
                }

                is UnauthorizedException -> { throw SessionExpiredException(0) }
                else -> throw ex
            }
        }
    }

    override fun setSessionActive(shouldRetryRefresh: Boolean) {
        // The first argument is always false, and the second is the inverse of shouldRetryRefresh,
        // so passing true sends false.
        FlowProvider2.getSessionPublicApi().updateSession(
            false,
            !shouldRetryRefresh,
        )
    }
    override fun saveSession(
        refreshToken: Int,
        authToken: String?,
        keepSignedIn: Boolean
    ) {
        FlowProvider2.getSessionPublicApi().saveSession(refreshToken, authToken)
    }

    override fun cancelCardOrder() {
        AppMediator6.talsaRaApi.cancelOrder()
    }

    override fun submitCardOrder() {
        AppMediator6.talsaRaApi.submitOrder()
    }

    companion object {

        /**
         * As an extension on AppMediator4 it has to be called on a mediator, but the result comes
         * from the holder's welcome component, not from the receiver.
         */
        fun AppMediator4.getWelcomeApi(): WelcomeApi = WelcomeComponentHolder.INSTANCE.welcomeComponent.getWelcomeApi()

        fun getWebViewApi(): WebViewApi {
            // requireNotNull throws IllegalArgumentException if the holder's lazy component has
            // not been set yet.
            return requireNotNull(WebViewComponentHolder.webViewComponentLazy).getWebViewApi()
        }

        fun getTorriRioApi(): TorriRioApi = torriRioComponent().api()
    }

    constructor(retryHandler: Int) : super() {
        // Value 1 installs into SelfEmployedComponentHolder, 8 only references
        // WebViewComponentHolder, and 9 sets WelcomeComponentHolder's provider. Every other value,
        // including 0 and negatives, installs into SolsaLinHolder.
        when (retryHandler) {
            1 -> {
                val a = SelfEmployedComponentHolder

                a.component = LoanModuleFactory(this, 19)
            }

            8 -> {
                // Only touches the holder so that it gets initialized
                val holder = WebViewComponentHolder

            }

            9 -> {
                val a = WelcomeComponentHolder

                a.componentProvider = ModuleFactory(this, 26)
            }

            else -> {
                val a = SolsaLinHolder
                a.component = LoanModuleFactory(this, 12)
            }
        }
    }

    /**
     * This constructor leaves every component holder untouched.
     */
    constructor() : super()
}
