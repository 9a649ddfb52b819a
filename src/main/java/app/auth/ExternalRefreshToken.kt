/*
 * Marks a refresh token held for exchange as external, usable wherever RefreshToken is expected.
 */
package app.auth

import ru.telvoro.sso.domain.entity.RefreshTokenForExchangeEntity
import ru.telvoro.sso.domain.interactor.RefreshToken

data class ExternalRefreshToken(
  val refresh: RefreshTokenForExchangeEntity
) : RefreshToken {

  override fun toString(): String {
    return "External(refresh=$refresh)"
  }
}
