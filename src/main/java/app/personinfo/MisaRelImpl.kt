/*
 * Implements MisaRel by turning each call into either a data operation on a person-info repository
 * or storage, or a screen change through the Router. Every method calls invoke() on its reference
 * at the moment it runs and casts the result to the type it needs, so this class keeps no state of
 * its own. If a reference yields some other type, the cast throws ClassCastException when the call
 * is made. Some navigation calls first run a boolean check and do nothing when it returns false.
 */
package app.personinfo

import app.privivo.wiring.PriviVoPropertyRef
import app.lifecycle6.DependencyActionReference
import kotlinx.coroutines.flow.Flow
import ru.telvoro.personinfo.ConfigsActions
import ru.telvoro.personinfo.MisaRel
import ru.telvoro.personinfo.data.datastorage.UserDetailsDataStorage
import ru.telvoro.personinfo.domain.entity.ChangePersonalDataType
import ru.telvoro.personinfo.domain.repo.RefreshPersonInfoRepository
import ru.telvoro.personinfo.domain.repo.UserDetailsRepository
import ru.telvoro.personinfo.domain.usecase.EmailVerificationUseCase
import ru.telvoro.personinfo.presentation.model.ChangePersonalDataModel
import ru.telvoro.personinfo.presentation.model.EmailVerificationArgumentModel
import ru.telvoro.personinfo.presentation.navigation.Router

/**
 * Each dependency is held as a reference rather than as the dependency itself, so whatever
 * instance invoke() returns at call time is the one used.
 */
class MisaRelImpl(
    private val router: PriviVoPropertyRef,
    private val refreshPersonInfoRepository: PriviVoPropertyRef,
    private val userDetailsRepository: PriviVoPropertyRef,
    private val emailVerificationUseCase: PriviVoPropertyRef,
    private val userDetailsDataStorage: PriviVoPropertyRef,
    private val configsActions: DependencyActionReference
) : MisaRel {

    override suspend fun updatePersonInfo() {
        (refreshPersonInfoRepository.invoke() as RefreshPersonInfoRepository).loadPersonInfo()
    }

    override suspend fun saveContacts() {
        (userDetailsRepository.invoke() as UserDetailsRepository).loadEmailStatus()
    }

    override fun clearCache() {
        // Passes true into the check. Only a true result opens the other-verification screen, and
        // a false result leaves navigation unchanged.
        val isEmailVerificationRequired = (emailVerificationUseCase.invoke() as EmailVerificationUseCase)
            .isEmailVerificationRequired(true)
        if (isEmailVerificationRequired) {
            (router.invoke() as Router).openOtherVerification()
        }
    }

    /**
     * Writes false as the email-verified flag before reading the cache. The result is null when
     * there is no cached digital profile, when it has no profile, or when the profile has no
     * email.
     */
    override suspend fun loadPersonInfo(): String? {
        (userDetailsRepository.invoke() as UserDetailsRepository).saveEmailVerified(false)
        return (userDetailsDataStorage.invoke() as UserDetailsDataStorage)
            .getCachedDigitalProfile()
            ?.profile
            ?.email
    }

    /**
     * The EMAIL branch builds a new ChangeEmailModel on each call, while PHONE passes the single
     * ChangePhoneModel object. A new ChangePersonalDataType value needs its own branch here.
     */
    override fun requestChange(type: ChangePersonalDataType) {
        val router = router.invoke() as Router
        when (type) {
            ChangePersonalDataType.EMAIL -> router.openPersonalDataEdit(ChangePersonalDataModel.ChangeEmailModel())
            ChangePersonalDataType.PHONE -> router.openPersonalDataEdit(ChangePersonalDataModel.ChangePhoneModel)
        }
    }

    override fun refreshState() {
        // Opens email verification with the KYC_DEEPLINK entry point only when the config check
        // returns true. Otherwise the call has no effect.
        val isFeaturePEnabled = (configsActions.invoke() as ConfigsActions).isFeaturePEnabled()
        if (isFeaturePEnabled) {
            (router.invoke() as Router).openEmailVerification(EmailVerificationArgumentModel.EntryPoint.KYC_DEEPLINK)
        }
    }

    override fun onStart() {
        (router.invoke() as Router).openDocuments()
    }

    override fun reset() {
        (router.invoke() as Router).openNotifications()
    }

    /**
     * Suspends until the router's awaitResult finishes, and returns nothing to the caller.
     */
    override suspend fun getAddressInfo() {
        (router.invoke() as Router).awaitResult()
    }

    /**
     * Returns the repository's flow as it is, typed as Flow<*>, so collectors get no element type.
     */
    override fun observeState(): Flow<*> {
        return (userDetailsRepository.invoke() as UserDetailsRepository).observeUserDetails()
    }

    override suspend fun fetchDetails() {
        (refreshPersonInfoRepository.invoke() as RefreshPersonInfoRepository).refreshPersonInfo()
    }
}
