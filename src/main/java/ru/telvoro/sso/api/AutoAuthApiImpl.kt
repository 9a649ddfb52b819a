/*
 * Implements AutoAuthApi with an empty class body, taking interactors, auth data storage, a logout
 * token repository, a router and a mock interceptor through its constructor. The parameters marked
 * val become private read-only properties, while autoTestMocker is a plain constructor parameter.
 */
package ru.telvoro.sso.api

import app.autotest.MockInterceptor
import ru.telvoro.sso.domain.interactor.AutoAuthCredentialsInteractor
import ru.telvoro.sso.domain.interactor.AutoAuthInteractor
import ru.telvoro.sso.domain.interactor.EntranceInteractor
import ru.telvoro.sso.domain.interactor.OnePinSetupInteractor
import ru.telvoro.sso.domain.interactor.SuccessAuthHandlerInteractor
import ru.telvoro.sso.domain.repo.LogoutTokenRepository
import ru.telvoro.sso.domain.storage.AuthDataStorage
import ru.telvoro.sso.presentation.navigation.Router

/**
 * All collaborators are passed in rather than created here, so whoever builds this class decides
 * which implementations it receives.
 */
class AutoAuthApiImpl(
    private val autoAuthInteractor: AutoAuthInteractor,
    private val credentialsInteractor: AutoAuthCredentialsInteractor,
    private val successAuthHandlerInteractor: SuccessAuthHandlerInteractor,
    private val onePinSetupInteractor: OnePinSetupInteractor,
    private val authDataStorage: AuthDataStorage,
    autoTestMocker: MockInterceptor,
    private val entranceInteractor: EntranceInteractor,
    private val logoutTokenRepository: LogoutTokenRepository,
    private val router: Router,
) : AutoAuthApi {
}
