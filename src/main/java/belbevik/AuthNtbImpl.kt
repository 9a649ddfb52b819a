/*
 * Serves AuthNtbApi by resolving an interactor and a router from provider functions on every call
 * and casting the results, so each provider must yield an AuthNtbInteractor or AuthNtbRouter, or
 * the call throws ClassCastException. The queries and authorize pass straight through to the
 * interactor, logout opens the refuse screen through the router, and refreshSession runs a card
 * search under a time limit.
 */
package belbevik

import configactions.ConfigActions
import coroutines.withTimeout
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ru.telvoro.belbevik.AuthNtbApi
import ru.telvoro.belbevik.AuthNtbDependencies
import ru.telvoro.belbevik.domain.entity.ProcurationCardFlowInfoEntity
import ru.telvoro.belbevik.domain.interactor.AuthNtbInteractor
import ru.telvoro.belbevik.presentation.navigation.AuthNtbRouter

internal class AuthNtbImpl(
    private val router: () -> Any?,
    internal val interactor: () -> Any?,
    private val configActions: ConfigActions
) : AuthNtbApi {
    /**
     * True exactly when the interactor's search request is non-null; nothing else is checked.
     */
    override fun isAuthorized(): Boolean =
        (interactor.invoke() as AuthNtbInteractor).getSearchRequest() != null

    override fun getPhone(): String =
        (interactor.invoke() as AuthNtbInteractor).getAuthToken()

    override fun getFlowInfo(): ProcurationCardFlowInfoEntity =
        (interactor.invoke() as AuthNtbInteractor).getProcurationCardFlowInfo()

    override suspend fun authorize(
        lastName: String?,
        firstName: String?,
        middleName: String?,
        birthDate: String?,
        captcha: String?
    ) = (interactor.invoke() as AuthNtbInteractor).authorizeNtb(
        lastName = lastName,
        firstName = firstName,
        middleName = middleName,
        birthDate = birthDate,
        captcha = captcha
    )

    override fun logout() {
        (router.invoke() as AuthNtbRouter).openRefuseScreen()
    }

    /**
     * Gives true only if the network provider reports enabled and the search returns without
     * throwing; any Throwable from the timed search gives false, so no exception leaves this
     * method.
     */
    override suspend fun refreshSession(): Boolean =
        if ((configActions.dependencies as AuthNtbDependencies).getNetworkProvider().isEnabled()) {
            try {
                withTimeout(5.toDuration(DurationUnit.SECONDS)) {
                    (interactor.invoke() as AuthNtbInteractor).searchProcurationCard()
                }
                true
            } catch (e: Throwable) {
                false
            }
        } else {
            false
        }
}
