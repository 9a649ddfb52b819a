/*
 * Sends credential changes to the SSO repository and, when the server accepts one, replaces the
 * local session with the tokens it returns. Each request carries the install id from the auth
 * metadata and the build number as a string. changeCredentials reports its outcome through the
 * three callbacks, while changePhone and changeEmail go through makeRequest, which throws on
 * failure instead. On success the code stores the new session first, then runs logout, then resets
 * the SSO preferences.
 */
package app.auth

import app.authsettings.flow.PasswordChangeCallback
import app.authsettings.flow.StateReducer
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.sso.BuildConfigActions
import ru.telvoro.sso.domain.entity.ChangePasswordType
import ru.telvoro.sso.domain.entity.ProfileCredentialsEntity
import ru.telvoro.sso.domain.entity.RefreshTokenEntity
import ru.telvoro.sso.domain.interactor.ChangeCredentialsInteractor
import ru.telvoro.sso.domain.interactor.LogoutInteractor
import ru.telvoro.sso.domain.interactor.SsoSessionUpdater
import ru.telvoro.sso.domain.repo.SsoRepository
import ru.telvoro.sso.domain.storage.AuthDataStorage
import ru.telvoro.sso.infrastructure.SsoPreferences
import ru.telvoro.sso.infrastructure.exception.ChangeCredentialsException
import ru.telvoro.sso.infrastructure.exception.SsoUserException

class ChangeCredentialsInteractorImpl(
  private val authDataStorage: AuthDataStorage,
  private val logoutInteractor: LogoutInteractor,
  private val authMetadataProvider: AuthMetadataProvider,
  private val sessionUpdater: SsoSessionUpdater,
  private val ssoRepository: SsoRepository,
  private val ssoPreferences: SsoPreferences,
  private val buildConfigActions: BuildConfigActions
) : ChangeCredentialsInteractor {

  override suspend fun changeCredentials(
    loginSuffix: String,
    onSuccess: PasswordChangeCallback,
    onFailed: StateReducer,
    onCancelled: PasswordChangeCallback
  ) {
    // Here loginSuffix travels in the password field with login left null.
    val result = ssoRepository.updateCredentials(
      ProfileCredentialsEntity(
        login = null,
        password = loginSuffix,
        clientId = authMetadataProvider.buildAuthMetadata().installId,
        buildNumber = buildConfigActions.getBuildNumber().toString()
      )
    )
    // The result checks are on distinct subtypes, so at most one callback runs per call.
    if (result is OtpConfirmationResult.Success) {
      // A Success whose content is null stores nothing and calls no callback at all; a missing
      // refresh token, expiry or access token makes requireNotNull throw before logout.
      result.content?.let { authResponse ->
        sessionUpdater.updateSession(
          refreshToken = RefreshTokenEntity(refreshToken = requireNotNull(authResponse.refreshToken)),
          expiresInSeconds = requireNotNull(authResponse.expiresIn).toLong(),
          accessToken = requireNotNull(authResponse.token),
          null,
          logoutToken = authResponse.logoutToken
        )
        // onSuccess fires only after the session update, logout and settings reset have all
        // finished.
        logoutInteractor.logout(null)
        ssoPreferences.resetSettings()
        onSuccess()
      }
    }
    if (result is OtpConfirmationResult.Failed) {
      onFailed(result.cause)
    }
    if (result is OtpConfirmationResult.Cancelled) {
      onCancelled()
    }
  }

  override suspend fun changePhone(
    phone: String,
    pass: String
  ) = makeRequest(
    ProfileCredentialsEntity(
      login = phone,
      password = pass,
      clientId = authMetadataProvider.buildAuthMetadata().installId,
      buildNumber = buildConfigActions.getBuildNumber().toString()
    )
  )

  /**
   * Returns normally on success; only SsoUserException is turned into ChangeCredentialsException,
   * so failures from requireNotNull or other errors propagate unchanged.
   */
  suspend fun makeRequest(
    credentials: ProfileCredentialsEntity
  ) {
    try {
      // Read before the request so the stored value can be compared with the returned username.
      val accessToken = authDataStorage.getAccessToken()
      val authResponse = ssoRepository.changePassword(
        credentials = credentials,
        changePasswordType = ChangePasswordType.DEFAULT,
        isCredentialsChange = true
      )
      authResponse.username?.takeIf { it != accessToken }?.let {
        authDataStorage.storeAccessToken(it)
      }
      sessionUpdater.updateSession(
        refreshToken = RefreshTokenEntity(refreshToken = requireNotNull(authResponse.refreshToken)),
        expiresInSeconds = requireNotNull(authResponse.expiresIn).toLong(),
        accessToken = requireNotNull(authResponse.token),
        null,
        logoutToken = authResponse.logoutToken
      )
      logoutInteractor.logout(null)
      ssoPreferences.resetSettings()
    } catch (e: SsoUserException) {
      // The first field error message reported by the server, if any
      val message = e.errorDescription.errorList?.errors?.firstOrNull()?.message
      // A null or empty message both end up as an empty exception message, for example when the
      // server's error list is empty.
      val cause =
        message.takeIf { it != null && it.isNotEmpty() }

      throw ChangeCredentialsException(cause.orEmpty())
    }
  }

  override suspend fun changeEmail(
    login: String,
    password: String
  ) = makeRequest(
    ProfileCredentialsEntity(
      login = password,
      clientId = authMetadataProvider.buildAuthMetadata().installId,
      email = login,
      buildNumber = buildConfigActions.getBuildNumber().toString()
    )
  )
}
