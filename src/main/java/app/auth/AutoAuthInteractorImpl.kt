/*
 * Declares an AutoAuthInteractor backed by the SSO repository; the metadata provider is a plain
 * constructor parameter.
 */
package app.auth

import ru.telvoro.sso.domain.interactor.AutoAuthInteractor
import ru.telvoro.sso.domain.repo.SsoRepository

class AutoAuthInteractorImpl(
    private val repo: SsoRepository,
    metadataProvider: AuthMetadataProvider,
) : AutoAuthInteractor
