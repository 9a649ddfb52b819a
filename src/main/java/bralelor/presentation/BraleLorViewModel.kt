/*
 * Holds the state of a transfer-settings screen. It keeps a working copy of the settings, changes
 * that copy for each view event, publishes it as a content state, and launches a coroutine to
 * persist or confirm the change. Before a user change, snapshotSettings copies currentSettings
 * into initialSettings, so restoreSettings can roll the change back and republish it. publishState
 * turns currentSettings into BraleLorState.ContentState, and markContentLoading sets a loading
 * flag on the content state already shown. Startup in init shows LoadingState and launches a
 * loader before any event arrives.
 */
package bralelor.presentation

import kotlinx.coroutines.Job

import app.async3.SuspendActionLambda
import app.cardflow.SuspendTask
import app.transfer.resources.BraleLorStringIds
import certificate.viewmodel.MultiTaskContinuation
import dalberel.presentation.viewmodel.StateUpdater

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.bralelor.AccountsActions
import ru.telvoro.bralelor.SuccessScreenActions
import ru.telvoro.bralelor.domain.entity.approvedbank.ApprovedBankStatusEntity
import ru.telvoro.bralelor.domain.entity.approvedbank.ApprovedBanksEntity
import ru.telvoro.bralelor.domain.interactor.OtpConfirmationInteractor
import ru.telvoro.bralelor.domain.interactor.TransferAllowedBanksInteractor
import ru.telvoro.bralelor.domain.interactor.BraleLorInteractor
import ru.telvoro.bralelor.presentation.mapper.SuccessScreenMapper
import ru.telvoro.bralelor.presentation.model.DefaultBankModel
import ru.telvoro.bralelor.presentation.model.SettingsModel
import ru.telvoro.bralelor.presentation.model.SwitchModel
import ru.telvoro.bralelor.presentation.model.transferallowedbanks.AllowedBanksModel
import ru.telvoro.bralelor.presentation.model.transferallowedbanks.ApprovedBankModel
import ru.telvoro.bralelor.presentation.model.bralelor.BraleLorEvent
import ru.telvoro.bralelor.presentation.model.bralelor.BraleLorState
import ru.telvoro.bralelor.presentation.navigation.Router
import app.bralelor.TransferAllowedBanksInteractorImpl
import app.bralelor.BraleLorInteractorImpl
import app.bralelor.OtpConfirmationInteractorImpl
import bralelor.mapper.SettingsModelMapper

class BraleLorViewModel(
    interactor: BraleLorInteractorImpl,
    transferAllowedBanksInteractor: TransferAllowedBanksInteractorImpl,
    otpConfirmationInteractor: OtpConfirmationInteractorImpl,
    internal val router: Router,
    internal val resourceManager: ResourceManager,
    internal val approvedBankMapper: CoreMapper,
    internal val bankMapper: CoreMapper,
    internal val settingsKey: String?,
    internal val accountsActions: AccountsActions,
    internal val accountEntityModelMapper: CoreMapper,
    internal val successScreenActions: SuccessScreenActions,
    internal val successScreenMapper: SuccessScreenMapper,
    internal val settingsModelMapper: SettingsModelMapper,
) : BaseViewModel() {

    /**
     * The constructor takes implementation types, but these fields expose them through interface
     * types. Other classes in this package, such as SettingsSyncCoroutine, reach the interactors
     * through these internal fields.
     */
    internal val settingsInteractor: BraleLorInteractor = interactor
    internal val allowedBanksInteractor: TransferAllowedBanksInteractor = transferAllowedBanksInteractor
    internal val otpInteractor: OtpConfirmationInteractor = otpConfirmationInteractor

    /**
     * initialSettings is the rollback snapshot and currentSettings is the working copy that every
     * handler edits and publishState renders. Handlers replace currentSettings through copy
     * instead of changing it in place.
     */
    internal var initialSettings: SettingsModel
    internal var currentSettings: SettingsModel

    /**
     * Holds only the latest job started by approveBank, so a new approval can cancel one that is
     * still running.
     */
    internal var approvalJob: Job? = null

    /**
     * Both settings get defaults first, because publishState and launched coroutines read
     * currentSettings.
     */
    init {
        initialSettings = SettingsModel()
        currentSettings = SettingsModel()

        updateState(BraleLorState.LoadingState)
        launchCoroutine(
            coroutine = BraleLorLoader(this, 0),
        )
    }

    override fun perform(viewEvent: CoreViewEvent) {
        // Any event that is not a BraleLorEvent makes this cast throw ClassCastException.
        handleViewEvent(
            event = viewEvent as BraleLorEvent,
        )
    }

    private fun handleViewEvent(event: BraleLorEvent) {
        when (event) {
            is BraleLorEvent.GetSettingsEvent -> {
                // LoadingState replaces the shown content while loadSettings runs.
                updateState(BraleLorState.LoadingState)
                loadSettings()
            }

            is BraleLorEvent.BackClickEvent -> {
                // The allow-transfers value is written directly, not in a launched coroutine, and
                // before router.goBack() is called.
                settingsInteractor.setSwitchEnabled(
                    enabled = currentSettings.allowTransfers.isChecked,
                )
                router.goBack()
            }

            is BraleLorEvent.OtherDefaultBankSwitchEvent -> {
                handleOtherDefaultBankSwitch(
                    banks = event.bank,
                    isChecked = event.isChecked,
                )
            }

            is BraleLorEvent.RaiffDefaultBankSwitchEvent -> {
                handleRaiffDefaultBankSwitch(
                    isChecked = event.isChecked,
                )
            }

            BraleLorEvent.TransferDetailsClickEvent -> {
                router.openAllowedBanks()
            }

            is BraleLorEvent.ApprovedBankSwitchEvent -> {
                handleApprovedBankSwitch(
                    event = event,
                )
            }

            is BraleLorEvent.AllowTransferSwitchEvent -> {
                onAllowTransfersChanged(
                    isChecked = event.isChecked,
                )
            }

            BraleLorEvent.AccountClickEvent -> {
                // Navigation happens first and the loader launches after it. The accounts passed
                // are those in currentSettings at click time.
                router.showApprovedBanks(
                    accounts = currentSettings.accounts,
                )
                launchCoroutine(
                    coroutine = BraleLorLoader(this, 1),
                )
            }

            BraleLorEvent.OtherBankClickEvent -> {
                // Starts mode 0 of SettingsSyncCoroutine, which collects allowed banks, before the
                // settings screen opens.
                launchCoroutine(
                    coroutine = SettingsSyncCoroutine(this, 0),
                )
                router.openSettings()
            }
        }
    }

    private fun onAllowTransfersChanged(isChecked: Boolean): Job? {
        // A repeated event with the same value causes no snapshot, no publish and no save. The
        // null result is ignored by the only shown caller.
        if (currentSettings.allowTransfers.isChecked == isChecked) {
            return null
        }

        snapshotSettings()

        // Example: turning the switch on while raiffDefaultBank is unchecked and
        // isDefaultBankAvailable is true enables the raiff switch, and with one account the
        // account row stays hidden. Turning it off disables the raiff switch and hides both the
        // info and the account row.
        currentSettings = currentSettings.copy(
            allowTransfers = currentSettings.allowTransfers.copy(isChecked = isChecked),
            raiffDefaultBank = currentSettings.raiffDefaultBank.copy(
                isEnabled = isChecked && !currentSettings.raiffDefaultBank.isChecked && currentSettings.isDefaultBankAvailable,
            ),
            isInfoVisible = isChecked,
            isAccountVisible = isChecked && currentSettings.accounts.size > 1,
        )

        // This is the only publish in the handlers that passes transition = true.
        publishState(true)

        // SettingsSyncCoroutine mode 1 saves currentSettings as it is when it runs, so the copy
        // above must happen before this launch.
        return launchCoroutine(
            onError = BraleLorErrorHandler(this, 1),
            coroutine = SettingsSyncCoroutine(this, 1),
        )
    }

    private fun handleApprovedBankSwitch(event: BraleLorEvent.ApprovedBankSwitchEvent) {
        val model = event.bank
        val isChecked = event.isChecked

        // The snapshot is taken before either branch, so both approving and deactivating a bank
        // can be rolled back.
        snapshotSettings()

        if (isChecked) {
            approveBank(
                model = model,
            )
        } else {
            // The bank is marked INACTIVE and published at once, before the launched work
            // finishes.
            updateBankStatus(
                id = model.bankId,
                status = ApprovedBankStatusEntity.INACTIVE,
            )

            markContentLoading(this)

            launchCoroutine(
                onError = BraleLorErrorHandler(this, 1),
                coroutine = SuspendActionLambda(this, model, 10),
            )
        }
    }

    /**
     * There is no check for an unchanged value here, unlike the raiff and allow-transfers
     * handlers. If defaultBank is null, the safe call leaves it null.
     */
    private fun handleOtherDefaultBankSwitch(
        banks: DefaultBankModel,
        isChecked: Boolean,
    ) {
        snapshotSettings()

        currentSettings = currentSettings.copy(
            defaultBank = currentSettings.defaultBank?.copy(
                switch = SwitchModel(isChecked),
            ),
        )

        publishState(false)

        markContentLoading(this)

        // The switch value is passed as defaultWasRaiff, and the chosen bank is passed as
        // newOtherBank.
        launchCoroutine(
            onError = BraleLorErrorHandler(this, 1),
            coroutine = SuspendTask(
                defaultWasRaiff = isChecked,
                outer = this,
                newOtherBank = banks,
            ),
        )
    }

    private fun handleRaiffDefaultBankSwitch(isChecked: Boolean) {
        // Same value means nothing to do. The return comes before the snapshot, so the previous
        // snapshot stays in place.
        if (currentSettings.raiffDefaultBank.isChecked == isChecked) {
            return
        }

        snapshotSettings()

        currentSettings = currentSettings.copy(
            raiffDefaultBank = currentSettings.raiffDefaultBank.copy(isChecked = isChecked),
        )

        publishState(false)

        // The newOtherBank sent with this change is a DefaultBankModel titled with the raiff name
        // string from resources.
        val clearedOtherBank = DefaultBankModel(
            title = resourceManager.getString(
                resId = BraleLorStringIds.bralelor_raiff_name,
            ),
        )

        markContentLoading(this)

        launchCoroutine(
            onError = BraleLorErrorHandler(this, 1),
            coroutine = SuspendTask(
                defaultWasRaiff = isChecked,
                outer = this,
                newOtherBank = clearedOtherBank,
            ),
        )
    }

    private fun approveBank(model: AllowedBanksModel) {
        updateBankStatus(
            id = model.bankId,
            status = ApprovedBankStatusEntity.ACTIVE,
        )
        markContentLoading(this)

        // The previous approval is cancelled before reassignment, so at most one
        // ConfirmBankSettingCoroutine started here is tracked at a time.
        approvalJob?.cancel()

        approvalJob = launchCoroutine(
            onError = BraleLorErrorHandler(this, 1),
            coroutine = ConfirmBankSettingCoroutine(this, model),
        )
    }

    /**
     * This error handler gets 0, while the user-change paths pass 1. The Job is returned to the
     * caller.
     */
    internal fun loadSettings(): Job {
        return launchCoroutine(
            onError = BraleLorErrorHandler(this, 0),
            coroutine = MultiTaskContinuation(this, 16),
        )
    }

    private fun updateBankStatus(
        id: String,
        status: ApprovedBankStatusEntity,
    ) {
        // Works on a mutable copy and replaces only the first entry whose bankId matches. With no
        // match the list is unchanged, but it is still rewrapped and published.
        val items = currentSettings.approvedBanks.banks.toMutableList()

        items.firstOrNull { it.bank.bankId == id }?.let { matched ->
            val idx = items.indexOf(matched)
            items[idx] = matched.copy(status = status)
        }

        currentSettings = currentSettings.copy(
            approvedBanks = ApprovedBanksEntity(banks = items),
        )

        publishState(false)
    }

    /**
     * Every value is read from currentSettings, so callers assign currentSettings before calling
     * this. Each approved bank goes through approvedBankMapper and is cast to ApprovedBankModel,
     * and the cast throws if the mapper returns another type.
     */
    internal fun publishState(transition: Boolean) {
        val allowTransfers = currentSettings.allowTransfers
        val raiffDefaultBank = currentSettings.raiffDefaultBank
        val accountVisible = currentSettings.isAccountVisible
        val account = currentSettings.account
        val approvedBanks = currentSettings.approvedBanks.banks.map {
            approvedBankMapper.map(it) as ApprovedBankModel
        }
        val infoVisible = currentSettings.isInfoVisible
        val defaultBank = currentSettings.defaultBank

        updateState(
            BraleLorState.ContentState(
                transition = transition,
                allowTransfers = allowTransfers,
                raiffDefaultBank = raiffDefaultBank,
                accountVisible = accountVisible,
                account = account,
                approvedBanks = approvedBanks,
                isInfoVisible = infoVisible,
                defaultBank = defaultBank,
            ),
        )
    }

    internal fun snapshotSettings() {
        // The snapshot is a separate SettingsModel instance. Because handlers replace
        // currentSettings instead of changing it, later edits leave the snapshot as it was.
        initialSettings = currentSettings.copy()
    }

    internal fun restoreSettings() {
        // initialSettings is kept, so calling this again restores the same values. The publish is
        // made without transition.
        currentSettings = initialSettings.copy()
        publishState(false)
    }

    companion object {
        private const val DEFAULT_VALUE = 0

        private fun markContentLoading(outer: BraleLorViewModel) {
            // If the shown state is not ContentState, for example LoadingState, nothing is
            // changed.
            val state = outer.stateData as? BraleLorState.ContentState ?: return

            outer.updateState(
                StateUpdater(
                    currentState = state,
                    isTransferLoading = true,
                ),
            )
        }
    }
}
