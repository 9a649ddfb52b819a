/*
 * Holds the inputs for an exchange-token login and runs it when invoked, using the quickLogin
 * member of the QuickLoginInteractorImpl it is given.
 */
package app.auth

import ru.telvoro.sso.domain.entity.AuthEntity
import ru.telvoro.sso.domain.entity.ExchangeType
import ru.telvoro.sso.domain.entity.IntentRefreshEntity
import ru.telvoro.sso.domain.entity.RefreshTokenForExchangeEntity

class ExchangeTokenLambda(
        private val refreshTokenEntity: RefreshTokenForExchangeEntity,
        private val owner: QuickLoginInteractorImpl,
        private val exchangeToken: AuthEntity.ExchangeToken,
        private val exchangeType: ExchangeType
    ) {
        /**
         * Runs in the owner's scope, so quickLogin is the owner's member; it makes one call, or
         * two when an intent refresh is needed first.
         */
        suspend operator fun invoke() = with(owner) {
            // A blank stored intent token is replaced by a freshly requested one
            val intentToken = refreshTokenEntity.intentToken.takeIf { it.value.isNotBlank() } ?: quickLogin.refreshByIntent(
                IntentRefreshEntity(
                    refreshToken = exchangeToken.refreshToken,
                    exchangeType = exchangeType
                )
            )

            // Only the token value is replaced with the intent token, and copy keeps the other
            // fields of exchangeToken.
            quickLogin.authByExchangeToken(toExchangeToken = exchangeToken.copy(value = intentToken.value))
        }
    }
