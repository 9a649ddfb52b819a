/*
 * Interactor that passes most calls straight to the repository, keeps one Boolean state flow, and
 * runs two loads through CoroutineScopeUtils.runScoped. The flow starts false, is changed only by
 * setSwitchEnabled and is exposed read-only by observeSettings.
 */
package app.bralelor

import app.async.CoroutineTask
import app.coroutines12.CoroutineScopeUtils
import app.coroutines9.MultiActionSuspendLambda
import app.flow.Flow3
import app.flow.FlowUtils
import app.flow.MutableStateFlow2
import continuations.BraleLorRepositoryImpl
import ru.telvoro.bralelor.domain.entity.BankSettingEntity
import ru.telvoro.bralelor.domain.entity.SettingsEntity
import ru.telvoro.bralelor.domain.interactor.BraleLorInteractor
import ru.telvoro.bralelor.domain.repo.BraleLorRepository

class BraleLorInteractorImpl(
    repository: BraleLorRepositoryImpl,
) : BraleLorInteractor {
    /**
     * Public and typed as the interface so SettingsFetchLambda can call fetchBanks and fetchStatus
     * through it.
     */
    val repository: BraleLorRepository = repository

    private val loadingState: MutableStateFlow2<Boolean> = FlowUtils.mutableStateFlow(false)

    override fun observeSettings(): Flow3<Boolean> = FlowUtils.asStateFlow(loadingState)

    override fun setSwitchEnabled(value: Boolean) {
        loadingState.updateState(null, value)
    }

    override suspend fun loadSettings() {
        // The lambda gets this interactor so it can reach the repository; loadSettings returns
        // only when runScoped does.
        CoroutineScopeUtils.runScoped(MultiActionSuspendLambda(this, null, 14))
    }

    override suspend fun confirmOperation(
        pairedNumber: String,
        password: String,
    ) {
        // Arguments go to the repository unchanged, and anything it throws reaches the caller.
        repository.confirmOperation(pairedNumber, password)
    }

    override suspend fun resendCode(pairedNumber: String) {
        repository.resendCode(pairedNumber)
    }

    /**
     * checkOtp, saveBankSetting, cancelBankPermission, fetchDefaultBank, fetchLimits and
     * loadBraleLor return the repository's result unchanged.
     */
    override suspend fun checkOtp(code: String) = repository.checkOtp(code)

    override suspend fun saveBankSetting(bankSettingEntity: BankSettingEntity) =
        repository.storeBankSetting(bankSettingEntity)

    override suspend fun cancelBankPermission(pairedNumber: String) = repository.cancelBankPermission(pairedNumber)

    override suspend fun fetchDefaultBank() = repository.fetchDefaultBank()

    override suspend fun saveSettings(settingsEntity: SettingsEntity) {
        repository.saveSettings(settingsEntity)
    }

    override suspend fun fetchLimits() = repository.fetchLimits()

    /**
     * Works like loadSettings, but with a CoroutineTask built on this interactor.
     */
    override suspend fun loadLimits() = CoroutineScopeUtils.runScoped(CoroutineTask(this, null, 6))

    override suspend fun loadBraleLor() = repository.loadBraleLor()

    override suspend fun submitOperation(
        pairedNumber: String,
        password: String,
    ) {
        repository.submitOperation(pairedNumber, password)
    }
}
