/*
 * Serves client details and the email verification status for the personinfo domain. Details come
 * from the cache in UserDetailsDataStorage, or from SwitchingRestApi when nothing is cached.
 * fetchUserDetails joins those details with the contact fields held by ClientMapper. Email status
 * moves through one shared flow: loadEmailStatus fetches the details, caches them, maps them to a
 * status and emits it, and observeUserDetails exposes that stream. When the digital profile config
 * is on, saveEmailVerified fills the digital profile cache through loadDigitalProfile.
 */
package app.personinfo.repo

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import personinfo.mapper.EmailStatusMapperImpl
import app.finpicker.data.ClientMapper
import misarel.SwitchingRestApi
import ru.telvoro.businessmodel.personinfo.EmailStatusType
import ru.telvoro.businessmodel.personinfo.UserDetailsEntity
import ru.telvoro.personinfo.ConfigsActions
import ru.telvoro.personinfo.IxberixActions
import ru.telvoro.personinfo.data.datastorage.UserDetailsDataStorage
import ru.telvoro.personinfo.domain.entity.ClientEntity
import ru.telvoro.personinfo.domain.entity.DigitalProfileEntity
import ru.telvoro.personinfo.domain.repo.UserDetailsRepository
import ru.telvoro.personinfo.presentation.model.EmailVerificationArgumentModel

class UserDetailsRepositoryImpl(
    private val configsActions: ConfigsActions,
    private val restApi: SwitchingRestApi,
    private val userDetailsDataStorage: UserDetailsDataStorage,
    private val emailStatusMapper: EmailStatusMapperImpl,
    private val clientEntityMapper: ClientMapper,
    private val ixberixActions: IxberixActions
) : UserDetailsRepository {

    /**
     * Replay of one hands the latest status to a collector that subscribes after the emit.
     */
    private val emailStatusFlow = MutableSharedFlow<EmailStatusType>(
        replay = 1,
        onBufferOverflow = BufferOverflow.SUSPEND
    )

    override suspend fun fetchUserDetails(): ClientEntity {
        // Details fetched from the network here are not written to the cache, so every call makes
        // a request until loadEmailStatus stores them.
        return (userDetailsDataStorage.getCachedUserDetails() ?: restApi.getUserDetails().details).let { details ->
            val clientManager = clientEntityMapper.clientManager
            // Email, mobile phone and region come from the mapper's clientManager, not from the
            // fetched details; all other fields come from the details.
            ClientEntity(
                clientManager.email,
                details.emailVerificationStatus,
                clientManager.mobilePhone,
                clientManager.regionId,
                details.categoryId,
                details.passportIssuerCode,
                details.passportNumber,
                details.passportIssueDate,
                details.legalAddress,
                // The client end date is only exposed when the mapper's config allows it
                if (clientEntityMapper.configsActions.isClientEndDateEnabled()) details.clientEndDate else null
            )
        }
    }

    override suspend fun saveEmailVerified(isVerified: Boolean) {
        if (configsActions.isDigitalProfileEnabled()) {
            if (isVerified) {
                // Runs only for a verified email, as a foreground fetch; when it returns false,
                // control falls through to the plain cache check below.
                val ixberixDataFetched = ixberixActions.fetchStatus(isBackgroundUpdate = false)
                if (ixberixDataFetched && userDetailsDataStorage.getCachedDigitalProfile() == null) {
                    loadDigitalProfile()
                    return
                }
            }
            // In both paths the profile is loaded only when none is cached, so an existing profile
            // is never refreshed here.
            if (userDetailsDataStorage.getCachedDigitalProfile() == null) {
                loadDigitalProfile()
            }
        }
    }

    override fun saveEmailStatus(emailStatusType: EmailStatusType) {
        // tryEmit does not suspend, so this method can be called from non-suspending code.
        emailStatusFlow.tryEmit(emailStatusType)
    }

    override suspend fun loadEmailStatus() {
        val userDetails = restApi.getUserDetails()
        // Caching the details first lets later fetchUserDetails and clearUserDetails calls skip
        // the network.
        userDetailsDataStorage.saveUserDetails(userDetails.details)
        saveEmailStatus(
            emailStatusMapper.mapEmailStatus(
                email = userDetails.details.email,
                emailVerificationStatus = userDetails.details.emailVerificationStatus,
                entryPoint = EmailVerificationArgumentModel.EntryPoint.OTHER
            )
        )
    }

    /**
     * Returns the cached details, or fetches them without caching; it removes nothing from
     * storage.
     */
    override suspend fun clearUserDetails(): UserDetailsEntity.DetailsEntity {
        return userDetailsDataStorage.getCachedUserDetails() ?: restApi.getUserDetails().details
    }

    suspend fun loadDigitalProfile() {
        // A failed or null request stores an empty profile, so the cache becomes non-null and
        // saveEmailVerified will not retry the load.
        userDetailsDataStorage.saveDigitalProfile(runCatching { restApi.getDigitalProfile() }.getOrNull() ?: DigitalProfileEntity(
            profile = DigitalProfileEntity.ProfileEntity()
        ))
    }

    override fun observeUserDetails(): SharedFlow<EmailStatusType> {
        return emailStatusFlow.asSharedFlow()
    }
}
