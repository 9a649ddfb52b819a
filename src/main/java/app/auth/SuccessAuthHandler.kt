/*
 * Finishes sign-in once authentication has succeeded. It sorts the account into customer, user or
 * guest, then writes the session, the tokens and the client data into shared stores before handing
 * control back to the caller. handleAuthResponse routes a raw AuthResponseEntity by its
 * isCustomer/isUser flags, and handleSuccessfulAuth routes a typed SuccessfulAuthEntity. The
 * customer and user paths load the session, clear app data, save the session and refresh token,
 * reset PIN attempts to 5 and fetch feature toggles. They then run the caller's block and move
 * entranceInteractor on. sessionMemory is mutable state shared by every path and read by later
 * screens.
 */
package app.auth

import address.details.handler.MapErrorFilter
import app.auth5.SessionMemory
import app.capture.toLocalDate
import app.clientmapping.ClientDtoMapper
import app.clientmapping.IdTokenCustomerMapper
import app.coroutines12.launchAsync
import app.error2.RmExceptionHandler
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.businessmodel.authentication.AuthFlowType
import ru.telvoro.businessmodel.authentication.SuccessfulAuthEntity
import ru.telvoro.businessmodel.authentication.UserType
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.infrastructure.preferences.CorePreferences
import ru.telvoro.core.model.client.Client
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.sso.AppActions
import ru.telvoro.sso.VelveLiaV2Actions
import ru.telvoro.sso.FeatureToggleActions
import ru.telvoro.sso.MyTrackerActions
import ru.telvoro.sso.NetworkActions
import ru.telvoro.sso.LansaRiaActions
import ru.telvoro.sso.SessionActions
import ru.telvoro.sso.data.network.dto.ClientDto
import ru.telvoro.sso.domain.entity.AuthResponseEntity
import ru.telvoro.sso.domain.entity.RefreshTokenEntity
import ru.telvoro.sso.domain.entity.isCustomer
import ru.telvoro.sso.domain.entity.isUser
import ru.telvoro.sso.domain.interactor.EntranceInteractor
import ru.telvoro.sso.domain.interactor.InternalRefreshTokenInteractor
import ru.telvoro.sso.domain.interactor.NtbEntranceInteractor
import ru.telvoro.sso.domain.interactor.OnePinCheckInteractor
import ru.telvoro.sso.domain.interactor.OnePinInformationInteractor
import ru.telvoro.sso.domain.interactor.SuccessAuthHandlerInteractor
import ru.telvoro.sso.domain.repo.LogoutTokenRepository
import ru.telvoro.sso.domain.repo.SsoRepository
import ru.telvoro.sso.domain.storage.AuthDataStorage
import ru.telvoro.sso.infrastructure.SsoPreferences
import ru.telvoro.sso.infrastructure.analytics.AuthAnalyticsEventsHandler

/**
 * Besides the stores it writes to, it takes appScope so the VelveLiaV2 check can be launched there
 * instead of in the suspending caller's coroutine.
 */
class SuccessAuthHandler(
    private val crashlytics: Crashlytics,
    private val networkActions: NetworkActions,
    private val authDataStorage: AuthDataStorage,
    private val clientManager: ClientManager,
    private val clientMapper: ClientDtoMapper,
    private val idTokenCustomerToClientMapper: IdTokenCustomerMapper,
    private val appActions: AppActions,
    private val onePinCheckInteractor: OnePinCheckInteractor,
    private val refreshTokenInteractor: InternalRefreshTokenInteractor,
    private val ssoPreferences: SsoPreferences,
    private val entranceInteractor: EntranceInteractor,
    private val ntbEntranceInteractor: NtbEntranceInteractor,
    private val sessionMemory: SessionMemory,
    private val analyticsEventsHandler: AuthAnalyticsEventsHandler,
    private val toggleActions: FeatureToggleActions,
    private val repository: SsoRepository,
    private val corePreferences: CorePreferences,
    private val logoutTokenRepository: LogoutTokenRepository,
    private val lansaRiaActions: LansaRiaActions,
    private val onePinInformationInteractor: OnePinInformationInteractor,
    private val myTrackerActions: MyTrackerActions,
    private val velveLiaV2Actions: VelveLiaV2Actions,
    private val sessionActions: SessionActions,
    private val appScope: CoroutineScope,
) : SuccessAuthHandlerInteractor {

    /**
     * userType reaches analytics only when non-null. If neither isCustomer nor isUser holds, the
     * when has no else branch, so nothing is stored and block is never called.
     */
    override suspend fun handleAuthResponse(
        authResponseEntity: AuthResponseEntity,
        block: () -> Unit
    ) {
        authResponseEntity.userType?.let {
            analyticsEventsHandler.userType = it
        }
        when {
            authResponseEntity.isCustomer -> {
                handleCustomerAuth(authResponseEntity, block)
            }

            authResponseEntity.isUser -> {
                handleUserAuth(authResponseEntity, block)
            }
        }
    }

    /**
     * authFlowType is only read in the Guest branch, where a null value throws
     * IllegalArgumentException. The guest path never invokes block.
     */
    override suspend fun handleSuccessfulAuth(
        successfulAuthEntity: SuccessfulAuthEntity,
        authFlowType: AuthFlowType?,
        block: () -> Unit
    ) {
        when (successfulAuthEntity) {
            is SuccessfulAuthEntity.Customer -> {
                analyticsEventsHandler.userType = UserType.CUSTOMER
                handleCustomer(successfulAuthEntity, block)
            }

            is SuccessfulAuthEntity.User -> {
                analyticsEventsHandler.userType = UserType.USER
                handleUser(successfulAuthEntity, block)
            }

            is SuccessfulAuthEntity.Guest -> {
                handleGuest(successfulAuthEntity)

                // Toggles are fetched after the guest session is saved, so the request can use the
                // new access token.
                toggleActions.fetchFeatureToggles()
                sessionMemory.shouldCheckNotifications = true
                sessionMemory.phone = successfulAuthEntity.idToken.phone
                ntbEntranceInteractor.enterWithAuthFlow(requireNotNull(authFlowType))
            }
        }
    }

    /**
     * currentUserType and shouldCheckNotifications are set before the requireNotNull checks. A
     * response missing username or sid therefore throws with sessionMemory already marked as a
     * customer.
     */
    private suspend fun handleCustomerAuth(
        authResponseEntity: AuthResponseEntity,
        block: () -> Unit
    ) {
        with(sessionMemory) {
            currentUserType = UserType.CUSTOMER
            // Notifications are checked on entry only when no PIN is set yet.
            shouldCheckNotifications = onePinInformationInteractor.isPinSet().not()
        }
        val username = requireNotNull(authResponseEntity.username)
        val sid = requireNotNull(authResponseEntity.sid)

        // Credentials are stored and app data cleared before token and expiresIn are checked. A
        // null token throws with those steps already done.
        appActions.storeCredentials(username, sid)
        appActions.loadSession()
        appActions.clearAppData()
        val token = requireNotNull(authResponseEntity.token)
        val expiresIn = requireNotNull(authResponseEntity.expiresIn)
        sessionActions.saveSession(
            expiresInSec = expiresIn.toInt(),
            accessToken = token,
            isCustomer = true
        )

        saveRefreshToken(authResponseEntity.refreshToken)
        // Each successful customer or user login restores the PIN check to 5 remaining attempts.
        onePinCheckInteractor.remainingAttempts = 5

        // resourceOwner is a JSON string decoded with the app's Gson instance. If decoding yields
        // null, clientManager.client keeps its previous value.
        val clientDto =
            networkActions.getGson().fromJson(authResponseEntity.resourceOwner, ClientDto::class.java)
        clientDto?.let {
            clientManager.client = clientMapper.toClient(it)
        }

        // Receives the username, not the token.
        authDataStorage.storeAccessToken(username)

        // The check runs in appScope and this function does not wait for it. Its errors go to
        // RmExceptionHandler through MapErrorFilter, not to the caller.
        appScope.launchAsync(RmExceptionHandler(action = MapErrorFilter { result = it })) {
            velveLiaV2Actions.checkVelveLiaV2()
        }

        toggleActions.fetchFeatureToggles()

        // rememberMe mirrors whether a PIN is stored in ssoPreferences.
        repository.rememberMe = ssoPreferences.isPinSet()
        // aid serves as the crash log entry, the stored user name and the tracker user id.
        crashlytics.log(authResponseEntity.aid)
        corePreferences.userName = authResponseEntity.aid
        myTrackerActions.userId = authResponseEntity.aid
        analyticsEventsHandler.trackUserProperty(
            authResponseEntity.aid, authResponseEntity.token
        )
        // Read after the client assignment above, so the segment reflects the decoded client, or
        // the old one when decoding gave null.
        analyticsEventsHandler.clientSegment = clientManager.segment

        logoutTokenRepository.saveLogoutToken(authResponseEntity.logoutToken)

        // block runs only after every store above is written. entranceInteractor is reset
        // afterwards.
        block()
        entranceInteractor.reset()
    }

    /**
     * Mirrors handleCustomerAuth, but takes everything from the parsed ID token. storeCredentials
     * gets aid here where the other path passes sid, and no logout token is saved.
     */
    private suspend fun handleCustomer(
        successfulAuthEntity: SuccessfulAuthEntity.Customer,
        block: () -> Unit
    ) {
        with(sessionMemory) {
            currentUserType = UserType.CUSTOMER
            shouldCheckNotifications = onePinInformationInteractor.isPinSet().not()
            phone = successfulAuthEntity.idToken.phoneNumber
        }
        val username = requireNotNull(successfulAuthEntity.idToken.username)
        val aid = requireNotNull(successfulAuthEntity.idToken.aid)
        val accessToken = successfulAuthEntity.accessToken

        appActions.storeCredentials(username, aid)
        appActions.loadSession()
        appActions.clearAppData()
        sessionActions.saveSession(
            expiresInSec = successfulAuthEntity.expiresInSec.toInt(),
            accessToken = accessToken,
            isCustomer = true
        )

        saveRefreshToken(successfulAuthEntity.refreshToken)
        onePinCheckInteractor.remainingAttempts = 5

        // Builds the client model from the ID token claims, using defaults for missing values
        val idToken = successfulAuthEntity.idToken
        // Parses an ISO-like date, for example "1990-05-17" becomes 17 May 1990. SimpleDateFormat
        // is lenient by default, so "1990-13-01" rolls over to 1 January 1991. Text that cannot be
        // parsed is caught and gives null.
        val birthdate: LocalDate? = idToken.birthdate?.let {
            try {
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(it)?.toLocalDate()
            } catch (e: Exception) {
                null
            }
        }
        // An unparseable phone string gives null rather than an exception.
        val phoneNumber = idToken.phoneNumber?.let { PhoneNumber.parseOrNull(it) }
        // Arguments are positional and must follow the Client constructor's order. middleName,
        // birthPlace, passportIssueDate, inn and gender are passed through as nullable values.
        clientManager.client = Client(
            idToken.legalAddress ?: "",
            idToken.actualAddress ?: "",
            idToken.branchId ?: 0,
            idToken.categoryId ?: 0,
            idToken.givenName ?: "",
            idToken.familyName ?: "",
            idToken.middleName,
            idToken.name ?: "",
            birthdate,
            idToken.birthPlace,
            idToken.email ?: "",
            phoneNumber,
            idToken.passportNumber ?: "",
            idToken.passportIssuerName ?: "",
            idToken.passportIssuerCode ?: "",
            idToken.passportIssueDate,
            idToken.resident ?: false,
            idToken.compliance ?: false,
            idToken.regionId ?: 0,
            idToken.employee ?: false,
            Client.Segment.byId(idToken.segmentId ?: 0),
            idToken.inn,
            idToken.gender,
        )

        authDataStorage.storeAccessToken(username)

        appScope.launchAsync(RmExceptionHandler(action = MapErrorFilter { result = it })) {
            velveLiaV2Actions.checkVelveLiaV2()
        }

        toggleActions.fetchFeatureToggles()

        repository.rememberMe = ssoPreferences.isPinSet()
        crashlytics.log(aid)
        corePreferences.userName = aid
        myTrackerActions.userId = aid
        analyticsEventsHandler.trackUserProperty(aid, accessToken)
        analyticsEventsHandler.clientSegment = clientManager.segment

        block()
        entranceInteractor.reset()
    }

    /**
     * Unlike the customer path, this one stores no credentials, client or logout-free access token
     * name. sessionMemory is updated only after the refresh token is saved.
     */
    private suspend fun handleUserAuth(
        authResponseEntity: AuthResponseEntity,
        block: () -> Unit
    ) {
        appActions.loadSession()
        appActions.clearAppData()
        val token = requireNotNull(authResponseEntity.token)
        val expiresIn = requireNotNull(authResponseEntity.expiresIn)
        sessionActions.saveSession(
            expiresInSec = expiresIn.toInt(),
            accessToken = token,
            isCustomer = false
        )

        saveRefreshToken(authResponseEntity.refreshToken)

        with(sessionMemory) {
            currentUserType = UserType.USER
            shouldCheckNotifications = onePinInformationInteractor.isPinSet().not()
        }
        onePinCheckInteractor.remainingAttempts = 5

        toggleActions.fetchFeatureToggles()
        repository.rememberMe = ssoPreferences.isPinSet()
        logoutTokenRepository.saveLogoutToken(authResponseEntity.logoutToken)

        // The phone and the biometric flag come from a server session fetched after the tokens are
        // stored, so that call runs with the new session.
        val session = repository.getSession()
        sessionMemory.phone = session.details.mobilePhone
        // A biometric login skips the meeting lookup and clears the entrance flow. Otherwise
        // hasActiveMeeting is loaded before block runs, and the entrance flow starts afterwards.
        if (session.details.isBiometric) {
            block()
            entranceInteractor.clear()
        } else {
            sessionMemory.hasActiveMeeting = lansaRiaActions.loadLansaRia()
            block()
            entranceInteractor.start()
        }
    }

    /**
     * Same order as handleUserAuth, but the biometric flag and phone are read from the ID token
     * instead of a fetched session. No logout token or rememberMe is written.
     */
    private suspend fun handleUser(
        successfulAuthEntity: SuccessfulAuthEntity.User,
        block: () -> Unit
    ) {
        appActions.loadSession()
        appActions.clearAppData()
        sessionActions.saveSession(
            expiresInSec = successfulAuthEntity.expiresInSec.toInt(),
            accessToken = successfulAuthEntity.accessToken,
            isCustomer = false
        )

        saveRefreshToken(successfulAuthEntity.refreshToken)

        with(sessionMemory) {
            currentUserType = UserType.USER
            shouldCheckNotifications = onePinInformationInteractor.isPinSet().not()
            phone = successfulAuthEntity.idToken.phone
        }

        onePinCheckInteractor.remainingAttempts = 5
        toggleActions.fetchFeatureToggles()

        sessionMemory.phone = successfulAuthEntity.idToken.phone
        if (successfulAuthEntity.idToken.isBiometric) {
            block()
            entranceInteractor.clear()
        } else {
            sessionMemory.hasActiveMeeting = lansaRiaActions.loadLansaRia()
            block()
            entranceInteractor.start()
        }
    }

    /**
     * The guest path neither clears app data nor stores credentials. Its refresh token is written
     * straight to authDataStorage, bypassing saveRefreshToken and the secretPassword pairing, and
     * may be null there.
     */
    private suspend fun handleGuest(successfulAuthEntity: SuccessfulAuthEntity.Guest) {
        appActions.loadSession()

        with(successfulAuthEntity) {
            sessionActions.saveSession(
                expiresInSec = expiresInSec.toInt(),
                accessToken = requireNotNull(accessToken),
                isCustomer = false
            )
            authDataStorage.refreshToken = refreshToken
        }
    }

    /**
     * Throws IllegalArgumentException on a null token. It pairs the token with whatever
     * secretPassword sessionMemory holds at call time.
     */
    private fun saveRefreshToken(refreshToken: String?) {
        val refreshTokenEntity = RefreshTokenEntity(requireNotNull(refreshToken))
        val secretPasswordEntity = sessionMemory.secretPassword
        refreshTokenInteractor.saveRefreshToken(refreshTokenEntity, secretPasswordEntity)
    }
}
