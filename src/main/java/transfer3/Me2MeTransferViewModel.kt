/*
 * Drives the transfer screen. On creation it starts three coroutines, and one of them loads the
 * initial state through InitialStateLoader, which calls back into the helpers here. The transfer
 * verdict is computed on first access and then decides both the loaded state and what a click
 * does. A valid transfer is logged and handed to OtpConfirmationHandler, while the other verdicts
 * show loading and query the bank status. The selected account lives in
 * transferData.transactionAccount, which selectAccount writes and which is read when logging and
 * transferring.
 */
package transfer3

import additionalinfo.models.SwitchExceptionConsumer
import app.me2me.ui.Me2MeStrings
import transferdata.TransferState
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.me2me.A2AActions
import ru.telvoro.me2me.AmountInputActions
import ru.telvoro.me2me.AmplitudeActions
import ru.telvoro.me2me.SettingsActions
import ru.telvoro.me2me.SuccessScreenActions
import ru.telvoro.me2me.domain.entity.TransactionDataEntity
import ru.telvoro.me2me.domain.entity.TransferInfoEntity
import ru.telvoro.me2me.domain.interactor.Me2MeInteractor
import ru.telvoro.me2me.domain.interactor.Me2MeTransferInteractor
import ru.telvoro.me2me.domain.repo.Me2MeRepository
import ru.telvoro.me2me.presentation.model.AmountHelperTextModel
import ru.telvoro.me2me.presentation.model.BankModel
import ru.telvoro.me2me.presentation.model.bankName
import ru.telvoro.me2me.presentation.navigation.Router
import ru.telvoro.uiext.formatDouble
import ru.telvoro.uiext.stripZeroDecimals
import ui.transfers.res.StringResources

class Me2MeTransferViewModel(
    val a2aActions: A2AActions,
    val successScreenActions: SuccessScreenActions,
    val transferInteractor: Me2MeTransferInteractor,
    val resourceManager: ResourceManager,
    val router: Router,
    val transferData: TransferState,
    val repository: Me2MeRepository,
    val amplitudeActions: AmplitudeActions,
    val interactor: Me2MeInteractor,
    internal val settingsActions: SettingsActions,
    val amountInputActions: AmountInputActions,
) : BaseViewModel() {

    /**
     * Reported as acc_from_changed when the transfer is executed; it starts as false.
     */
    var accountChanged = false
    val transactionData: TransactionDataEntity = transferData.transactionData
    /**
     * Lazy, so calculateTransferInfo runs once on the first read and every later branch sees the
     * same verdict.
     */
    val transferInfo: TransferInfoEntity by lazy {
        calculateTransferInfo()
    }

    init {
        launchCoroutine {
            InitialStateLoader(this@Me2MeTransferViewModel).load()
        }

        launchCoroutine {
            status()
        }

        launchCoroutine {
            transferData()
        }
    }

    /**
     * Returns the list position of the account with this id: for example, ids [5, 9, 12] and id 9
     * give 1. An unknown id makes first() throw NoSuchElementException.
     */
    fun findAccountIndex(accountId: Long): Int {
        val accounts = transferData.accounts
        return accounts.indexOf(accounts.first { it.id == accountId })
    }

    fun buildAmountHelperText(
        selectedAccountBalance: Double,
        amount: Double,
        fee: Double,
    ): AmountHelperTextModel {
        val amountHelperText =
            when {
                // A balance below amount plus fee is checked before the fee cases: for example,
                // balance 100, amount 90 and fee 15 give 100 < 105, so the error hint is shown.
                selectedAccountBalance < amount + fee -> AmountHelperTextModel(
                    message = resourceManager.getString(StringResources.uitransfers_error_missing_money),
                    state = AmountInputActions.InputState.ERROR
                )
                // A fee of exactly zero, with enough balance, shows the no-commission hint.
                fee == 0.0 -> AmountHelperTextModel(
                    message = resourceManager.getString(Me2MeStrings.me2me_no_commission),
                    state = AmountInputActions.InputState.DEFAULT
                )
                else -> AmountHelperTextModel(
                    message =
                    resourceManager.getFormattedString(
                        Me2MeStrings.me2me_commission,
                        transferData.transactionData.fee.formatDouble()
                            .stripZeroDecimals(),
                    ),
                    state = AmountInputActions.InputState.DEFAULT
                )
            }

        return amountHelperText
    }

    /**
     * If no account has this id, this throws NoSuchElementException and leaves transactionAccount
     * unchanged.
     */
    fun selectAccount(accountId: Long) {
        val txState = transferData
        val accounts = txState.accounts
        val selectedAccount = accounts.first { it.id == accountId }
        txState.transactionAccount = selectedAccount
    }

    fun requestBankStatus() {
        // Loading is shown at once, before the coroutine is launched.
        updateState(LoadingViewState(true))
        val bank = BankModel(
            nameRu = transactionData.bankNameRu,
            nameEn = transactionData.bankNameEn,
        )

        launchCoroutine {
            SybeZaComponent(
                this@Me2MeTransferViewModel,
                bankId = transactionData.bankId,
                bankName = bank.bankName()
            ).invoke()
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Any event other than TransferClickEvent throws ClassCastException here.
        val clickEvent = event as TransferClickEvent

        val oneTimeAgreement = clickEvent.oneTimeAgreement
        when (transferInfo) {
            is TransferInfoEntity.ValidTransfer -> {
                val data = transferData
                // future_transfer_allowed is the inverse of oneTimeAgreement; product_bundle joins
                // the selected account's product code with a fixed suffix.
                amplitudeActions.sendEvent(
                    event = "Transfer_Executed",
                    mapOf(
                        "type" to "me2me_transfer",
                        "entry_point" to data.transactionData.sourceScreen,
                        "bank" to data.transactionData.bankNameRu,
                        "num_of_acc" to data.accounts.size,
                        "future_transfer_allowed" to !oneTimeAgreement,
                        "acc_from_changed" to accountChanged,
                        "product_bundle" to (data.transactionAccount.typeId.amplitudeProductCode + "_account_TO_UNKNOWN_account"),
                    )
                )
                // oneTimeAgreement is passed as the handler's otpRequired flag.
                launchCoroutine(SwitchExceptionConsumer(this)) {
                    OtpConfirmationHandler(this@Me2MeTransferViewModel, oneTimeAgreement).handle()
                }
            }
            is TransferInfoEntity.NotEnoughMoney -> {
                // Both non-valid verdicts take the same bank status path.
                requestBankStatus()
            }
            is TransferInfoEntity.TimeHasExpired -> {
                requestBankStatus()
            }
        }
    }
}
