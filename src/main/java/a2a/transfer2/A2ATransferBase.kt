/*
 * Holds the shared state and event handling for an account-to-account transfer screen, and leaves
 * all rendering to subclasses through the abstract show and set methods. View events arrive
 * through perform, which casts them to ViewEvent and routes them in handleViewEvent to the router,
 * the account pickers or dispatchOtherEvent. Picker results come back through the on…Selected
 * methods, which update the source or destination model, let the subclass show the account and
 * pass it to the interactor. submitTransfer sends a transfer, and handleOtpResult turns its OTP
 * outcome into a success screen, an exception or a loading reset.
 */
package a2a.transfer2

import app.account.mapping2.ResourceAccountMapper
import app.ixtario.ui.AppHelper
import transfer.events.TransferFlowController
import entrypoint.A2AEntryPoint
import events.AccountsListClicked
import events.BackClicked
import events.ContinueClicked
import events.FromAccountClicked
import events.HomeClicked
import events.ToAccountClicked
import a2a.transfer.state.ViewEvent
import a2a.di.A2aStringIds
import app.zenrovik.A2ATransferInteractor
import ru.telvoro.a2a.AccountsListActions
import ru.telvoro.a2a.SuccessScreenActions
import ru.telvoro.a2a.domain.entity.TransactionSourceEntity
import ru.telvoro.a2a.domain.entity.TransferInitEntity
import ru.telvoro.a2a.domain.interactor.A2AInteractor
import ru.telvoro.a2a.presentation.mapper.SuccessScreenParamsMapper
import ru.telvoro.a2a.presentation.model.A2AInitParams
import ru.telvoro.a2a.presentation.model.AccountModel
import ru.telvoro.a2a.presentation.model.TransactionSourceModel
import ru.telvoro.a2a.presentation.navigation.Router
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

abstract class A2ATransferBase(
    val interactor: A2AInteractor,
    val router: Router,
    val accountModelMapper: ResourceAccountMapper,
    val resourceManager: ResourceManager,
    val accountsListActions: AccountsListActions,
    val rubleTransferUseCaseV2: A2ATransferInteractor,
    val accountSelectorUseCase: AppHelper,
    val successScreenParamsMapper: SuccessScreenParamsMapper,
    val successScreenActions: SuccessScreenActions,
    val amplitudeAnalyticsEventHandler: TransferFlowController,
    val initParams: A2AInitParams,
) : BaseViewModel() {

    /**
     * reportError reads this to pick the analytics call, and AmountFlowCollector reads it to
     * decide the amount limit; null takes the generic branch in both.
     */
    var transactionSource: TransactionSourceEntity? = null
    /**
     * The source the user picked; FromAccountClicked reads the account id from either an
     * AccountSource or a SalaryAccountSource.
     */
    var transactionSourceModel: TransactionSourceModel? = null

    /**
     * These are the source and destination candidates that the pickers show; isAutoTransferAllowed
     * compares the two lists.
     */
    var accountsList: List<Account> = emptyList()
    var toAccountsList: List<Account> = emptyList()

    var accountId: Long? = null

    var toAccountModel: AccountModel? = null

    /**
     * ToAccountClicked sets this to true, and nothing in this class sets it back to false.
     */
    var toAccountSelected: Boolean = false

    var sourceOffset: Int = 0

    var retryCount : Int = 0

    /**
     * Passes when interactor.isSubsetOf(accountsList, toAccountsList) holds; for the two
     * auto-transfer entry points it also passes when hasSameAccounts holds.
     */
    fun isAutoTransferAllowed(): Boolean =
        when (initParams.a2aEntryPoint) {
            A2AEntryPoint.AUTO_TRANS,
            A2AEntryPoint.AUTO_TRANS_SETTINGS_UPDATE -> {
                interactor.isSubsetOf(
                    accountsList, toAccountsList
                ) || interactor.hasSameAccounts(accountsList, toAccountsList)

            }

            else -> {
                interactor.isSubsetOf(accountsList, toAccountsList)
            }
        }

    /**
     * A Success with null params only stops loading, and it opens no success page; both Success
     * paths send the Transfer_Success event.
     */
    suspend fun handleOtpResult(otpResult: OtpConfirmationResult) {
        when (otpResult) {
            is OtpConfirmationResult.Success -> {
                val params = otpResult.successScreenParams
                if (params != null) {
                    // takeUnless keeps the params as given while the interactor is not confirmed;
                    // once the interactor is confirmed, the params are run through the mapper.
                    val successScreenParams = params.takeUnless { interactor.isConfirmed() }
                        ?: successScreenParamsMapper.map(params)

                    // The success page opens in its own coroutine, so submitSuccessScreen does not
                    // wait for it.
                    launchCoroutine {
                        openSuccessPage(otpResult.otpSessionId)
                    }
                    successScreenActions.submitSuccessScreen(successScreenParams)
                } else {
                    setLoading(false)
                }
                amplitudeAnalyticsEventHandler.trackEvent(
                    "Transfer_Success",
                    mapOf(amplitudeAnalyticsEventHandler.entryPointPair())
                )
            }

            is OtpConfirmationResult.Failed -> {
                // The exception reaches the caller of submitTransfer, and loading is not reset on
                // this path.
                throw otpResult.cause
            }

            is OtpConfirmationResult.Cancelled -> {
                setLoading(false)
            }
        }
    }

    fun handleViewEvent(event: ViewEvent) {
        when (event) {
            is HomeClicked -> router.openHome()
            is AccountsListClicked -> showAccountsList()
            is BackClicked -> router.goBack()
            is ContinueClicked -> showSuccessScreen()
            is FromAccountClicked -> {
                // The picker highlights a plain account id first and a salary account id second,
                // but only the plain id goes to loadSourceAccount, so a salary source passes null
                // there.
                val sourceAccountId = (transactionSourceModel as? TransactionSourceModel.AccountSource)?.value?.id
                val selectedId = sourceAccountId
                    ?: (transactionSourceModel as? TransactionSourceModel.SalaryAccountSource)?.account?.id

                router.openAccountList(
                    accountId = selectedId,
                    title = resourceManager.getString(A2aStringIds.a2a_from_account),
                    accounts = accountsList,
                )
                launchCoroutine { loadSourceAccount(sourceAccountId) }
            }
            is ToAccountClicked -> {
                toAccountSelected = true
                router.openAccountList(
                    accountId = toAccountModel?.id,
                    title = resourceManager.getString(A2aStringIds.a2a_to_account),
                    accounts = toAccountsList,
                )
                launchCoroutine { loadRecipientAccount() }
            }
            else -> dispatchOtherEvent(event)
        }
    }

    /**
     * The cast is unchecked, so an event that is not a ViewEvent throws a ClassCastException.
     */
    final override fun perform(event: CoreViewEvent) = handleViewEvent(event as ViewEvent)

    abstract fun showSuccessScreen()
    abstract fun showAccountsList()
    abstract fun dispatchOtherEvent(event: ViewEvent)
    abstract fun setLoading(loading: Boolean)
    abstract fun showTitle(titleId: Int)
    abstract fun showInfo(stringId: Int)
    abstract fun showTransferError()
    abstract fun showToAccountPicked(account: Account)
    abstract fun showFromAccountPicked(account: Account)

    /**
     * Suspends until the use case returns, so a Failed OTP result comes out of this call as an
     * exception.
     */
    suspend fun submitTransfer(entity: TransferInitEntity) {
        val result = rubleTransferUseCaseV2.transferUseCase.submit(entity)
        handleOtpResult(result)
    }

    /**
     * BankId sources call trackErrorEvent with no entry point. Salary sources send a raw
     * Transfer_Error event tagged a2a_salary_transfer. Any other source, null included, calls
     * trackTransferError.
     */
    fun reportError(error: String) {
        when (transactionSource) {
            is TransactionSourceEntity.BankIdSource -> {
                amplitudeAnalyticsEventHandler.trackErrorEvent(message = error, entryPoint = null)
            }

            is TransactionSourceEntity.SalaryAccountIdSource -> {
                amplitudeAnalyticsEventHandler.eventHandler.sendEvent("Transfer_Error", mapOf("error" to error, "type" to "a2a_salary_transfer"))
            }

            else -> {
                amplitudeAnalyticsEventHandler.trackTransferError(message = error)
            }
        }
    }

    /**
     * A null picker result is ignored, so the previous destination stays. The model is stored
     * before the subclass shows the account and before the interactor records it.
     */
    fun onToAccountSelected(account: Account?) {
        if (account == null) return

        toAccountModel = accountModelMapper.mapToModel(
            account, AccountModel.TypeAccount.DestinationAccount
        )
        showToAccountPicked(account)

        interactor.selectAccount(account)
    }

    /**
     * This differs from onSalaryAccountSelected only in wrapping the account as an AccountSource.
     */
    fun onFromAccountSelected(account: Account?) {
        if (account == null) return

        transactionSourceModel = TransactionSourceModel.AccountSource(value = account)
        showFromAccountPicked(account)

        interactor.saveAccount(account)
    }

    fun onSalaryAccountSelected(account: Account?) {
        if (account == null) return

        transactionSourceModel =
            TransactionSourceModel.SalaryAccountSource(account = account)
        showFromAccountPicked(account)

        interactor.saveAccount(account)
    }
}
