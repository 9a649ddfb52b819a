/*
 * Marks a locally stored refresh token as internal, usable wherever RefreshToken is expected.
 */
package app.auth

import ru.telvoro.sso.domain.entity.RefreshTokenEntity
import ru.telvoro.sso.domain.interactor.RefreshToken

data class InternalRefreshToken(
  val refresh: RefreshTokenEntity
) : RefreshToken {

  override fun toString(): String {
    return "Internal(refresh=$refresh)"
  }
}
