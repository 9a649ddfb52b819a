package app.auth

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.sso.domain.entity.SecuredDataAccessResult
import ru.telvoro.sso.domain.interactor.RefreshToken

// Reads the stored external refresh token and wraps it as a RefreshToken result
internal fun OnePinTokenRefresher.externalRefreshTokenLookup(
  key: String
): suspend CoroutineScope.() -> SecuredDataAccessResult<RefreshToken> = {
  when (val result = externalRefreshTokenInteractor.read(key)) {
    is SecuredDataAccessResult.Data -> {
      // Only the Data branch wraps the value; the other branches build fresh results typed as
      // RefreshToken.
      SecuredDataAccessResult.Data(
        ExternalRefreshToken(result.value)
      )
    }
    is SecuredDataAccessResult.NotFound -> SecuredDataAccessResult.NotFound()
    is SecuredDataAccessResult.WrongCredentials -> SecuredDataAccessResult.WrongCredentials()
  }
}

// Reads the stored internal refresh token and wraps it as a RefreshToken result
internal fun OnePinTokenRefresher.internalRefreshTokenLookup(
  key: String
): suspend CoroutineScope.() -> SecuredDataAccessResult<RefreshToken> = {
  when (val result = internalRefreshTokenInteractor.read(key)) {
    is SecuredDataAccessResult.Data -> {
      // Same mapping as the external lookup, but wraps the value as InternalRefreshToken so
      // callers can tell which store it came from.
      SecuredDataAccessResult.Data(
        InternalRefreshToken(result.value)
      )
    }
    is SecuredDataAccessResult.NotFound -> SecuredDataAccessResult.NotFound()
    is SecuredDataAccessResult.WrongCredentials -> SecuredDataAccessResult.WrongCredentials()
  }
}
