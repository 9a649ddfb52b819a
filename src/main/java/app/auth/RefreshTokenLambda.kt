/*
 * Holds a refresh token and, when invoked, re-authenticates with it through the owner's
 * quickLogin.
 */
package app.auth

import ru.telvoro.sso.domain.entity.AuthEntity

class RefreshTokenLambda(private val owner: QuickLoginInteractorImpl, private val token: AuthEntity.RefreshToken) {
        suspend operator fun invoke() = with(owner) {
            quickLogin.refreshAuth(token)
        }

    }
