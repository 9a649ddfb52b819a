/*
 * Single sign-on facade covering initialisation from a Context, branding, saved accounts, OTP,
 * registration, authorisation, PIN and session lifecycle, logout and error text. Session, user and
 * auth-event state are exposed as untyped Flow<*> streams. Every suspending method returns Any?,
 * so callers get no compile-time result type and must cast. Synchronous Boolean queries such as
 * isLoggedIn, isSessionValid and isAuthorized are separate methods with no stated relation to one
 * another.
 */
package ru.telvoro.sso

import android.content.Context
import app.authsettings.flow.PasswordChangeCallback
import app.authsettings.flow.StateReducer
import brand.ColorProvider
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.authentication.AuthFlowType
import ru.telvoro.businessmodel.authentication.SuccessfulAuthEntity
import ru.telvoro.businessmodel.ntb.WelcomeEntryPoint
import ru.telvoro.core.exception.RmException
import ru.telvoro.sso.api.AutoAuthApiImpl
import ru.telvoro.sso.domain.entity.AuthEntrancePoint
import ru.telvoro.sso.domain.entity.LogoutType
import ru.telvoro.sso.domain.entity.RegistrationTypeEntity
import ru.telvoro.sso.domain.entity.UserRegistrationDetailsEntity

interface SsoApi {
    fun initSso(param: Context)
    fun observeSessionState(): Flow<*>
    fun updateBrand(
        colorProvider: ColorProvider,
        fontProvider: ColorProvider
    )
    fun observeUserState(): Flow<*>
    /**
     * Both the access token and the session id are nullable, so callers must handle their absence.
     */
    fun getAccessToken(): String?
    fun getSessionId(): String?
    fun getSavedAccounts(): List<String>
    fun selectAccount(login: String)
    fun clearAccounts()
    /**
     * Takes two same-typed ColorProvider arguments, so a swapped pair still compiles.
     */
    fun setBrandColors(
        param1: ColorProvider,
        param2: ColorProvider
    )
    /**
     * Returns an untyped List<*> for a String argument; elements need casting.
     */
    fun getEntranceOptions(param: String): List<*>
    fun getAvailableFlows(): List<*>
    /**
     * Returns the concrete AutoAuthApiImpl type rather than an interface.
     */
    fun getSsoFeatures(): AutoAuthApiImpl
    fun startSsoFlow()
    fun openRecovery()
    fun restartSso()
    fun isBlocked(): Boolean
    fun unblockUser()
    fun openWelcome(source: WelcomeEntryPoint)
    suspend fun requestOtp(code: String): Any?
    suspend fun confirmRegistration(
        code: String,
        transactionId: String
    ): Any?
    suspend fun submitRegistrationDetails(details: UserRegistrationDetailsEntity): Any?
    suspend fun authorizeUser(
        login: String,
        callback: PasswordChangeCallback,
        reducer: StateReducer,
        fallbackCallback: PasswordChangeCallback
    ): Any?
    fun openPinScreen()
    fun getUserId(): String
    suspend fun completeAuth(
        entity: SuccessfulAuthEntity,
        flowType: AuthFlowType
    ): Any?
    fun logout(
        reason: LogoutType = LogoutType.SESSION,
        force: Boolean = false,
        clearTokens: Boolean = false,
        redirect: AuthEntrancePoint = AuthEntrancePoint.OTHER
    )
    fun clearSession()
    suspend fun checkSession(): Any?
    fun clearPin()
    fun resetSession()
    /**
     * startAuthFlow is synchronous, while completeAuth for the same AuthFlowType suspends.
     */
    fun startAuthFlow(flowType: AuthFlowType)
    fun setLastPhone(phone: String)
    fun resetPin()
    fun lockSession()
    fun refreshSession()
    fun finishOnboarding()
    fun onSessionStart()
    fun selectRegistrationType(type: RegistrationTypeEntity)
    suspend fun registerUser(phone: String, code: String): Any?
    fun isBiometricEnabled(): Boolean
    fun needsRegistration(): Boolean
    fun isPinSet(): Boolean
    fun isLoggedIn(): Boolean
    fun isSsoReady(): Boolean
    fun isSessionValid(): Boolean
    fun isAuthorized(): Boolean
    fun observeAuthEvents(): Flow<*>
    /**
     * getErrorText and getErrorMessage share the signature RmException to String, so choose by
     * name.
     */
    fun getErrorText(error: RmException): String
    fun getErrorMessage(error: RmException): String
}
