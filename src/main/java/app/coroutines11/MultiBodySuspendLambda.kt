/*
 * Runs any one of twenty-one suspendable routines from a single continuation class, chosen by
 * bodyIndex. Each routine works on view models, interactors or state holders taken from three
 * untyped slots (firstArg, secondArg, thirdArg). For a new call, create copies the captured slots
 * into a fresh instance, and for some bodies it also stores the call's argument in firstArg or
 * secondArg; invoke then runs that instance from the start. invokeSuspend picks the body by
 * bodyIndex and resumes it at the step held in label. Before a suspending call a body stores the
 * next label and returns COROUTINE_SUSPENDED if the callee suspended; on resumption it reads the
 * callee's value from the Result argument. Some bodies also reuse the slots to keep values across
 * a suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutines11

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import appupdate.AppUpdateStateSource
import app.inappupdate5.InstallStateListener
import ru.telvoro.authsettings.domain.interactor.ChangeCredentialsInteractor
import calculatorstate.CalculatorStateReducer
import app.channels.ProducerAwaitKt
import app.collect.MultiFlowCollector
import app.compose.support.ComposeSupportHelpers
import coroutinekit.ContextSwitcher
import app.coroutines12.DelayHelper
import coroutinekit.ScopeRunner
import app.finpicker.ui2.FinPickerViewModel
import app.flow.FlowUtils
import app.flow.IndexedFlow
import formatting.FormatHelpers
import renmebex.RenmeBexCoordinator
import renmebex.InputStateTransform
import innfieldsync.RenmeBexCollector
import java.math.BigDecimal
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import listsync.ListSyncViewModel
import app.coroutines.tasks.WelviTroViewModel
import mutation.MutationBlock
import mutation.MutationPriority
import mutationstate.MutationStateHolder
import openaccount.OpenAccountStep
import openaccount.OpenAccountViewModel
import resultstate.ResultStateReducer
import resultstate.ResultStateValue
import ru.telvoro.authsettings.domain.entity.ChangeLoginEntity
import ru.telvoro.authsettings.domain.entity.ChangePasswordEntity
import ru.telvoro.valnovia.presentation.viewmodel.renmebex.RenmeBexViewModel
import ru.telvoro.valnovia.presentation.viewmodel.inputfield.InputFieldViewModel
import ru.telvoro.elrarix.domain.entity.BrokerOrderSide
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountUiModel
import ru.telvoro.businessmodel.otp.OtpConfigsEntity
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.finpicker.domain.entity.ProductsRequestEntity
import ru.telvoro.lanroria.domain.entity.AccountsInfoEntity
import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.otpv2.domain.entity.OtpInformationEntity
import ru.telvoro.calvaro.AmplitudeActions
import ru.telvoro.calvaro.domain.entity.RenreNiaEntity
import ru.telvoro.calvaro.presentation.model.RenreNiaDataState
import ru.telvoro.rcapitalstrategyoperations.domain.entity.tm.withdrawal.partial.WithdrawPaymentsEntity
import ru.telvoro.ralbevan.domain.entity.RalbeVanEntity
import ru.telvoro.securebankmoneyblock.domain.entity.TransactionListEntity
import ru.telvoro.sso.domain.entity.AuthResponseEntity
import ru.telvoro.sso.domain.entity.LogoutType
import ru.telvoro.sso.domain.interactor.LogoutInteractor
import app.holder.MoneyFormatter
import ru.telvoro.uiext.TextInputValues
import ru.telvoro.alrazo.compose.widget.snackBar.v1.ViennaSnackBarData
import ssoflow.ErrorLogoutBlock
import ssoflow.SsoEntryViewModel
import ssoflow.SsoPasswordViewModel
import ssostate.SsoAuthStateData
import storefrontcalc.ForecastCalculatorViewModel
import storefrontcalc.RenreNiaViewModel
import transfer.AccountTransferArgs
import transfer.AccountTransferViewModel
import transferstate.TransferStateReducer
import updateclose.ListenerRemoval
import withdrawal.WithdrawalArgs
import withdrawal.WithdrawalViewModel
import withdrawalstate.WithdrawalStateReducer
import ralbelio.AccountTransfersViewModel

/**
 * Which of the three slots a body reads, and what it casts them to, depends on bodyIndex. A slot
 * one body never reads may be null, and bodies 14 and 15 overwrite slots while they run, so a
 * slot's meaning changes from body to body.
 */
public class MultiBodySuspendLambda(
    @JvmField public var firstArg: Any?,
    @JvmField public var secondArg: Any?,
    @JvmField public var thirdArg: Any?,
    completion: Continuation<Any?>?,
    @JvmField public val bodyIndex: Int,
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {
    /**
     * Resume point inside the selected body: 0 means not yet started, and each higher value names
     * the suspending call the body is waiting on. Any value a body does not handle makes it throw
     * IllegalStateException.
     */
    @JvmField
    public var label: Int = 0

    /**
     * Leaves firstArg null. create uses it for bodies 1, 7, 9, 10, 11 and 15, which never read
     * firstArg before writing it, and for body 12, which then puts the call argument into
     * firstArg.
     */
    public constructor(
        secondArg: Any?,
        thirdArg: Any?,
        completion: Continuation<Any?>?,
        bodyIndex: Int,
    ) : this(null, secondArg, thirdArg, completion, bodyIndex)

    /**
     * Leaves firstArg and secondArg null. create uses it for body 14, which needs only thirdArg at
     * the start, and for bodies 4, 6, 8 and 19, which then put the call argument into secondArg.
     */
    public constructor(
        thirdArg: Any?,
        completion: Continuation<Any?>?,
        bodyIndex: Int,
    ) : this(null, null, thirdArg, completion, bodyIndex)

    /**
     * Reorders the arguments so the credentials interactor ends up in firstArg and the change
     * entity in secondArg, with thirdArg null. This matches what bodies 2 and 3 cast at label 0.
     */
    public constructor(
        completion: Continuation<Any?>?,
        credentialsInteractor: ChangeCredentialsInteractor,
        secondArg: Any?,
        bodyIndex: Int,
    ) : this(credentialsInteractor, secondArg, null, completion, bodyIndex)

    /**
     * Fixes bodyIndex at 16, so the holder, priority and block always land in the slots that body
     * 16 reads.
     */
    public constructor(
        stateHolder: MutationStateHolder,
        priority: MutationPriority,
        block: Function2<*, *, *>,
        completion: Continuation<Any?>?,
    ) : this(stateHolder, priority, block, completion, 16)

    // bodyIndex selects the compiler-generated invokeSuspend body that was
    // captured when this lambda was created.
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The incoming continuation becomes the completion of the new instance. When the selected
        // body finishes, its result is delivered to that continuation.
        val continuation = completion as Continuation<Any?>
        val created =
            when (bodyIndex) {
                // The value argument is dropped for these bodies. They work only from the captured
                // secondArg and thirdArg.
                1, 7, 9, 10, 11, 15 ->
                    MultiBodySuspendLambda(secondArg, thirdArg, continuation, bodyIndex)

                // The cast fails with ClassCastException if firstArg does not hold a
                // ChangeCredentialsInteractor when a change-login or change-password call is
                // created.
                2, 3 ->
                    MultiBodySuspendLambda(
                        continuation,
                        firstArg as ChangeCredentialsInteractor,
                        secondArg,
                        bodyIndex,
                    )

                // These bodies receive the lambda argument in secondArg.
                4, 6, 8, 19 ->
                    MultiBodySuspendLambda(thirdArg, continuation, bodyIndex).also { it.secondArg = value }

                // This body receives the lambda argument in firstArg.
                12 ->
                    MultiBodySuspendLambda(secondArg, thirdArg, continuation, 12).also { it.firstArg = value }

                // Body 14 ignores value and firstArg. It later uses firstArg and secondArg only to
                // keep the view model and the loaded forecast while it is suspended.
                14 -> MultiBodySuspendLambda(thirdArg, continuation, 14)

                // Goes through the four-argument constructor, which fixes bodyIndex at 16, so the
                // index is not copied from this instance.
                16 ->
                    MultiBodySuspendLambda(
                        firstArg as MutationStateHolder,
                        secondArg as MutationPriority,
                        thirdArg as Function2<*, *, *>,
                        continuation,
                    )

                // These bodies copy all three slots unchanged and ignore value.
                0, 5, 13, 17, 18 ->
                    MultiBodySuspendLambda(firstArg, secondArg, thirdArg, continuation, bodyIndex)

                else -> MultiBodySuspendLambda(firstArg, secondArg, thirdArg, continuation, 20)
            }
        // Each branch builds a new instance with label 0, so the receiver's own label and slots
        // are never changed by create.
        return created as Continuation<Unit>
    }

    /**
     * p2 is the caller's continuation and p1 the lambda argument. The new instance starts with a
     * successful Unit result, so the label 0 getOrThrow in each body passes.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as MultiBodySuspendLambda).invokeSuspend(Result.success(Unit))

    /**
     * Returns COROUTINE_SUSPENDED while the selected body waits. Otherwise it returns the body's
     * final value: Unit for most bodies, the callee's value for bodies 0 and 18, a Result for body
     * 6, and a nullable entity for body 8.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (bodyIndex) {
            // Loads an order form for the security in secondArg, using the repository of the view
            // model in firstArg and the order side in thirdArg.
            0 -> {
                val securityId = this.secondArg as SecurityId

                return when (label) {
                    0 -> {
                        // Rethrows a failure passed into a fresh start. On a normal start the
                        // result is the successful Unit from invoke.
                        result.getOrThrow()
                        val orderFormRepository = (this.firstArg as AccountTransfersViewModel).orderFormRepository
                        val classCode = securityId.classCode
                        val instrumentCode = securityId.instrumentCode
                        val side = this.thirdArg as BrokerOrderSide
                        label = 1
                        // The repository's return value is passed straight through. If it is
                        // COROUTINE_SUSPENDED the body pauses, and the form is delivered later
                        // through the label 1 branch.
                        orderFormRepository.getOrderFormV2(classCode, instrumentCode, side, this)
                    }

                    // On resumption the order form, or the repository's failure, comes back from
                    // the Result unchanged.
                    1 -> result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Lets the user pick a source account for a transfer: it loads the accounts, opens the
            // selector on them, then applies a new choice to the view model in secondArg.
            1 -> {
                val transferArgs = this.thirdArg as AccountTransferArgs
                val currentAccount = transferArgs.currentAccount
                val receiver = this.secondArg as AccountTransferViewModel

                val selectedAccount: Any? =
                    when (label) {
                        // Labels 0 and 1 share the code after the accounts load. At label 0 the
                        // accounts come from a direct call; at label 1 they come from the resumed
                        // result.
                        0, 1 -> {
                            val accountsResult: Any?
                            if (label == 0) {
                                result.getOrThrow()
                                label = 1
                                // Passes true as the first argument and keeps the full account
                                // list, without the currency filter that body 7 applies.
                                accountsResult = receiver.bankAccountsInteractor.getAccounts(true, this)
                                if (accountsResult === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            } else {
                                accountsResult = result.getOrThrow()
                            }

                            // Stored before the selector opens, so a resumption after the user's
                            // choice takes the label 2 branch.
                            label = 2
                            val selection =
                                receiver.router.openAccountSelector(
                                    null,
                                    null,
                                    accountsResult as List<Account>,
                                    currentAccount.accountId,
                                    this,
                                )
                            if (selection === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            selection
                        }

                        // On resumption the value returned by the selector is the chosen account.
                        2 -> result.getOrThrow()

                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }

                // Picking the current account again is not a change.
                val account =
                    if ((selectedAccount as Account).id == currentAccount.accountId) null else selectedAccount
                // No account (the same account picked again) means the view model state is left
                // unchanged.
                if (account != null) {
                    val currency = account.currency
                    // When the new account has no currency, the view model keeps its previous
                    // currency.
                    if (currency != null) {
                        receiver.currency = currency
                    }
                    // A null mapping result skips both the state update and the amount reset.
                    val accountModel = receiver.accountMapper.map(account) as AccountUiModel?
                    if (accountModel != null) {
                        // Puts the mapped account into the transfer state through the reducer. The
                        // view model is passed along as well.
                        receiver.reduceState(TransferStateReducer(11, accountModel, receiver))
                        var formattedAmount: String? = null
                        val amount = transferArgs.currentAmount.amount
                        if (amount != null) {
                            formattedAmount = amount.formatAmount()
                        }
                        // Refills the amount field with the current amount's formatted text, or
                        // with null when the amount is unset.
                        receiver.setAmountInput(TextInputValues.of(formattedAmount))
                    }
                }

                return Unit
            }

            // Changes the login through the repository. Only after the change succeeds does it
            // save the new login locally.
            2 -> {
                val loginEntity = this.secondArg as ChangeLoginEntity
                val credentialsInteractor = this.firstArg as ChangeCredentialsInteractor

                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val credentialsRepository = credentialsInteractor.credentialsRepository
                        label = 1
                        // A failure is thrown here directly, or later through getOrThrow at label
                        // 1. Either way saveLogin is never reached.
                        if (credentialsRepository.changeLogin(loginEntity, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // The stored login is taken from the entity that was sent, not from any repository
                // response.
                credentialsInteractor.loginStorage.saveLogin(loginEntity.login)
                return Unit
            }

            // Changes the password through the repository of the interactor in firstArg. The
            // repository's result is discarded.
            3 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val credentialsRepository = (this.firstArg as ChangeCredentialsInteractor).credentialsRepository
                        val passwordEntity = this.secondArg as ChangePasswordEntity
                        label = 1
                        if (credentialsRepository.changePassword(passwordEntity, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    // The only effect of resuming is to rethrow a repository failure. A success
                    // falls through to return Unit.
                    1 -> result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                return Unit
            }

            // Merges a new account load state from secondArg into the details held by the state
            // holder in thirdArg.
            4 -> {
                val detailsState = (this.thirdArg as SavingAccountStateHolder).detailsState
                val accountLce = this.secondArg as SimpleLce<Account>

                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The first cached element is the details currently held, and it is null
                        // if nothing has been cached yet.
                        val currentDetails = detailsState.replayCache.firstOrNull()

                        // Counts as true only when cached details exist and their account load
                        // state has data.
                        val hasLoadedAccount =
                            currentDetails?.accountLce?.hasData() ?: false

                        // Keep loaded account data when the new state has none.
                        if (hasLoadedAccount && !accountLce.hasData()) {
                            return Unit
                        }

                        label = 1
                        // Reads the cache again and copies the details with the new account state.
                        // The result is written back as the new value.
                        val details = detailsState.replayCache.firstOrNull()
                        // Falls back to a default RalbeVanEntity when nothing has been
                        // emitted yet.
                        detailsState.value = (details ?: RalbeVanEntity()).copy(accountLce)
                    }

                    1 -> result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                return Unit
            }

            // Collects the input field state of the view model in firstArg and forwards it to a
            // collector built from the coordinator in secondArg and the view model in thirdArg.
            5 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val inputState =
                            (this.firstArg as InputFieldViewModel).state

                        // The field state is mapped through the transform and passed through
                        // distinctValues, then wrapped in IndexedFlow together with the number 1.
                        val preparedState =
                            FlowUtils.distinctValues(
                                FlowUtils.mapState(
                                    InputStateTransform(2, null),
                                    inputState,
                                ),
                            )

                        val filteredState = IndexedFlow(preparedState, 1)

                        val collector =
                            RenmeBexCollector(
                                this.secondArg as RenmeBexCoordinator,
                                this.thirdArg as RenmeBexViewModel,
                                null,
                                18,
                            )

                        label = 1
                        // Suspends for as long as the collection runs. Unit is returned only after
                        // collectLatestValues completes.
                        if (FlowUtils.collectLatestValues(filteredState, collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                return Unit
            }

            // Loads the withdrawal payments for the strategy of the view model in thirdArg. It
            // returns the outcome as a Result rather than throwing.
            6 -> {
                val viewModel = this.thirdArg as WithdrawalViewModel

                val outcome: Result<WithdrawPaymentsEntity>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Returns null, without calling the repository, when payments are turned
                        // off in the withdrawal settings.
                        if (!viewModel.withdrawalSettings.isPaymentsEnabled()) {
                            return null
                        }

                        // A failure thrown by the repository call is caught here and becomes
                        // Result.failure.
                        outcome =
                            try {
                                val withdrawalRepository = viewModel.withdrawalRepository
                                val strategyId = viewModel.strategy.id
                                label = 1
                                val payments = withdrawalRepository.getWithdrawPayments(strategyId, this)
                                if (payments === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                Result.success(payments as WithdrawPaymentsEntity)
                            } catch (error: Throwable) {
                                Result.failure(error)
                            }
                    }

                    // A failure delivered on resumption is rethrown by getOrThrow and wrapped as
                    // well. Callers therefore always receive a Result and never the raw exception.
                    1 ->
                        outcome =
                            try {
                                Result.success(result.getOrThrow() as WithdrawPaymentsEntity)
                            } catch (error: Throwable) {
                                Result.failure(error)
                            }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                return outcome
            }

            // Account choice for a withdrawal. It follows the same load, select and apply steps as
            // body 1, but only offers accounts in the view model's currency and never changes that
            // currency.
            7 -> {
                val withdrawalArgs = this.thirdArg as WithdrawalArgs
                val currentAccount = withdrawalArgs.currentAccount
                val receiver = this.secondArg as WithdrawalViewModel

                val selectedAccount: Any? =
                    when (label) {
                        0, 1 -> {
                            val accountsResult: Any?
                            if (label == 0) {
                                result.getOrThrow()
                                label = 1
                                accountsResult = receiver.bankAccountsInteractor.getAccounts(true, this)
                                if (accountsResult === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            } else {
                                accountsResult = result.getOrThrow()
                            }

                            // Keeps only accounts whose currency equals the view model's currency.
                            // For example, if the view model's currency is X, an account in
                            // currency Y is left out; a null currency matches only accounts with a
                            // null currency.
                            val accounts =
                                (accountsResult as Iterable<Account>)
                                    .filter { account ->
                                        account.currency == receiver.currency
                                    }
                                    .toCollection(ArrayList())

                            // If the filter leaves nothing, the selector still opens, with an
                            // empty list.
                            label = 2
                            val selection =
                                receiver.router.openAccountSelector(
                                    null,
                                    null,
                                    accounts,
                                    currentAccount.accountId,
                                    this,
                                )
                            if (selection === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            selection
                        }

                        2 -> result.getOrThrow()

                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }

                // Picking the current account again is not a change.
                val account =
                    if ((selectedAccount as Account).id == currentAccount.accountId) null else selectedAccount
                if (account != null) {
                    val accountModel = receiver.accountMapper.map(account) as AccountUiModel?
                    if (accountModel != null) {
                        // Applies the chosen account through the withdrawal reducer. Unlike body
                        // 1, it does not pass the view model.
                        receiver.reduceState(WithdrawalStateReducer(accountModel, 3))
                        var formattedAmount: String? = null
                        val amount = withdrawalArgs.currentAmount.amount
                        if (amount != null) {
                            formattedAmount = amount.formatAmount()
                        }
                        // Resets the amount field to the current amount, formatted, or to null
                        // text when the amount is unset.
                        receiver.setAmountInput(TextInputValues.of(formattedAmount))
                    }
                }

                return Unit
            }

            // Loads transactions through the interactor of the view model in thirdArg. A failure
            // becomes a null result.
            8 -> {
                val outcome: Result<TransactionListEntity>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val welviTro = this.thirdArg as WelviTroViewModel

                        // Failures from the direct call and from resumption are both caught, so
                        // this body never throws a repository error.
                        outcome =
                            try {
                                val welviTroInteractor = welviTro.welviTroInteractor
                                label = 1
                                val transactions = welviTroInteractor.getTransactions(this)
                                if (transactions === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                Result.success(transactions as TransactionListEntity)
                            } catch (error: Throwable) {
                                Result.failure(error)
                            }
                    }

                    1 ->
                        outcome =
                            try {
                                Result.success(result.getOrThrow() as TransactionListEntity)
                            } catch (error: Throwable) {
                                Result.failure(error)
                            }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // The transaction list on success, null on any failure.
                return outcome.getOrNull()
            }

            // Logs in with the login in thirdArg. It first waits for any pending job of the view
            // model, then for the end of engineering works if any are in progress.
            9 -> {
                val login = this.thirdArg as String
                val receiver = this.secondArg as SsoEntryViewModel
                // The actions object is read once, so the check and the wait below use the same
                // instance.
                val velveLiaActions = receiver.velveLiaActions

                // Label 1 resumes after the pending job, 2 after the works end, and 3 and 4 after
                // proceedWithLogin on the waited and direct paths.
                when (label) {
                    0, 1 -> {
                        // At label 1 this rethrows a failure from the join.
                        result.getOrThrow()
                        // Skipped on resumption at label 1, so the pending job is joined at most
                        // once.
                        if (label == 0) {
                            val pendingJob = receiver.pendingJob
                            if (pendingJob != null) {
                                label = 1
                                if (pendingJob.join(this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                        }

                        // Checked both after a join and when there was no pending job. At that
                        // point there is nothing in progress, so the login proceeds at once.
                        if (!velveLiaActions.isWorkInProgress()) {
                            label = 4
                            if (SsoEntryViewModel.proceedWithLogin(receiver, login, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            return Unit
                        }

                        // Wait for the engineering works to end before logging in.
                        val workEnd = velveLiaActions.observeWorkEnd()
                        // awaitFirst suspends until workEnd first emits. After that emission
                        // control reaches the login at the end of the body.
                        label = 2
                        if (FlowUtils.awaitFirst(workEnd, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    // The works have ended, so control falls through to the login below.
                    2 -> result.getOrThrow()

                    // Both login paths end here once proceedWithLogin resumes.
                    3, 4 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // Label 3 tells this login apart from the direct one at label 4. Both end the same
                // way.
                label = 3
                if (SsoEntryViewModel.proceedWithLogin(receiver, login, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }

                return Unit
            }

            // Logs out after an authentication flow ends, then runs the error logout block with
            // the optional exception in secondArg on the view model's dispatcher.
            10 -> {
                val receiver = this.thirdArg as SsoEntryViewModel
                val cause = this.secondArg as RmException?

                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // No exception selects LogoutType.FULL and any exception selects
                        // LogoutType.AUTH. For example, a null cause leads to a full logout.
                        val logoutType =
                            if (cause == null) {
                                LogoutType.FULL
                            } else {
                                LogoutType.AUTH
                            }
                        // Not a suspending call here. It runs before the context switch, on
                        // whatever thread is running the body.
                        LogoutInteractor.logout(receiver.logoutInteractor, logoutType, 1)

                        val dispatcher = receiver.dispatchers.dispatcher
                        val logoutBlock = ErrorLogoutBlock(cause, receiver, null)
                        label = 1
                        // The block receives the same cause and view model. The body finishes only
                        // after runWith returns.
                        if (ContextSwitcher.runWith(dispatcher, logoutBlock, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                return Unit
            }

            // Authorizes with the login in thirdArg and the credential from the view model's
            // state, then passes the response to handleAuthResponse.
            11 -> {
                val receiver = this.secondArg as SsoPasswordViewModel

                val loginResult: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val authInteractor = receiver.authInteractor
                        val login = this.thirdArg as String
                        // The cast assumes the view model's state data is SsoAuthStateData at the
                        // moment of the call.
                        val credential = (receiver.stateData as SsoAuthStateData).credential
                        label = 1
                        loginResult = authInteractor.authorize(login, credential, this)
                        if (loginResult === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    // The authorization response arrives here after a suspension and goes on to
                    // the handling below.
                    1 -> loginResult = result.getOrThrow()

                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // Label 2 is reached only after the response has been handled, and it just
                // completes the body.
                label = 2
                if (SsoPasswordViewModel.handleAuthResponse(
                        receiver,
                        loginResult as AuthResponseEntity,
                        this,
                    ) === COROUTINE_SUSPENDED
                ) {
                    return COROUTINE_SUSPENDED
                }

                return Unit
            }

            // Collects updates from the source of the view model in secondArg. A collector
            // receives the list in thirdArg and the scope stored in firstArg by create.
            12 -> {
                val receiver = this.secondArg as ListSyncViewModel
                // This scope is the lambda argument that create placed in firstArg.
                val scope = this.firstArg as CoroutineScope

                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val updates = receiver.source.observe()
                        val collector =
                            MultiFlowCollector(
                                this.thirdArg as List<*>,
                                receiver,
                                scope,
                                21,
                            )
                        label = 1
                        // Suspends while the updates are collected. The body completes only when
                        // collect returns.
                        if (updates.collect(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                return Unit
            }

            // Requests a forecast calculation for the view model's strategy, reports the two
            // amounts to analytics, then pushes the forecast into the view model state.
            13 -> {
                val investAmount = this.thirdArg as BigDecimal
                val refillAmount = this.secondArg as BigDecimal
                val viewModel = this.firstArg as ForecastCalculatorViewModel

                val calculationResult: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = viewModel.repository
                        val strategyId = viewModel.strategy.strategyId
                        label = 1
                        // The refill amount goes in before the invest amount, the reverse of their
                        // slot order (secondArg before thirdArg).
                        calculationResult =
                            repository.getRenreNia(strategyId, refillAmount, investAmount, this)
                        if (calculationResult === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> calculationResult = result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // Analytics and the state update happen only after a forecast arrives. A failed
                // request throws before the event is sent.
                val forecast = calculationResult as RenreNiaEntity
                (viewModel.analytics.actions as AmplitudeActions).sendEvent(
                    "SE_Complex_Calculator_Interaction",
                    mapOf("invest_now" to refillAmount, "invest_per_month" to investAmount),
                )
                // The reducer receives the view model and the new forecast.
                viewModel.updateState(CalculatorStateReducer(14, viewModel, forecast))
                return Unit
            }

            // Loads the forecast for the view model in thirdArg, then the texts for its scenario,
            // and from these builds the display strings stored in the view model state.
            14 -> {
                var viewModel = this.thirdArg as RenreNiaViewModel
                val repository = viewModel.repository

                val forecast: RenreNiaEntity
                val textsResult: Any?
                when (label) {
                    0, 1 -> {
                        val forecastResult: Any?
                        val target: RenreNiaViewModel
                        if (label == 0) {
                            result.getOrThrow()
                            val strategyId = viewModel.strategyId
                            // Saved so the label 1 resumption can take the same view model from
                            // firstArg.
                            this.firstArg = viewModel
                            label = 1
                            forecastResult = repository.getForecast(strategyId, this)
                            if (forecastResult === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            target = viewModel
                        } else {
                            target = this.firstArg as RenreNiaViewModel
                            forecastResult = result.getOrThrow()
                        }

                        // The loaded forecast, which may be null, is stored on the view model
                        // before it is checked.
                        target.forecast = forecastResult as RenreNiaEntity?
                        val loadedForecast = viewModel.forecast ?: return Unit
                        forecast = loadedForecast

                        // Both slots are written before the texts request, because the label 2
                        // branch restores them from firstArg and secondArg.
                        this.firstArg = viewModel
                        this.secondArg = forecast
                        label = 2
                        // The texts are requested for the forecast's text scenario.
                        textsResult = repository.getTexts(forecast.textScenario, this)
                        if (textsResult === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    // Restores the values saved before the texts request; the local variables do
                    // not survive the suspension.
                    2 -> {
                        forecast = this.secondArg as RenreNiaEntity
                        viewModel = this.firstArg as RenreNiaViewModel
                        textsResult = result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                val texts = textsResult as Map<String, String>
                // Cached under the scenario key, so other readers of textsCache can find these
                // texts.
                viewModel.textsCache.texts.put(forecast.textScenario, texts)

                val messagesActions = viewModel.forecastMapper.messagesActions
                val totalForecast =
                    MoneyFormatter.format(forecast.currencySymbol, forecast.totalForecastAmount, 2, false)
                // Each message template is looked up by a key built from a fixed path and the
                // loaded texts, then turned into a plain string.
                val canSaveFormat =
                    messagesActions.getText(
                        ComposeSupportHelpers.messageKey("strategy.steadyIncome.forecast.canSave", texts),
                    ).toString()
                // The one format argument is the last entry of forecast.years as a whole number.
                // For example, years ending in 15 give "15". An empty years list makes last()
                // throw.
                val canSave =
                    FormatHelpers.formatArgs(
                        arrayOf<Any?>((forecast.years.last() as Number).toLong().toString()),
                        1,
                        canSaveFormat,
                        "format(...)",
                    )
                val needToInvest =
                    messagesActions.getText(
                        ComposeSupportHelpers.messageKey("strategy.steadyIncome.forecast.needToInvest", texts),
                    ).toString()
                val monthlyFormat =
                    messagesActions.getText(
                        ComposeSupportHelpers.messageKey("strategy.steadyIncome.forecast.monthly", texts),
                    ).toString()
                // A one-element argument array holding the invested amount, formatted in the same
                // way as the total forecast.
                val monthlyArgs = arrayOfNulls<Any>(1)
                monthlyArgs[0] =
                    MoneyFormatter.format(forecast.currencySymbol, forecast.investedAmount, 2, false)
                // The fields are, in order: the total forecast, the can-save text, the
                // need-to-invest text and the formatted monthly text.
                val forecastState =
                    RenreNiaDataState(
                        totalForecast,
                        canSave,
                        needToInvest,
                        FormatHelpers.formatArgs(monthlyArgs, 1, monthlyFormat, "format(...)"),
                    )

                // The state is always set to a success here. Failures earlier in the body throw
                // instead.
                viewModel.updateState(ResultStateReducer(ResultStateValue(Result.success(forecastState))))
                return Unit
            }

            // Fetches products for the request in thirdArg, at most one request per second. It
            // then stores the products, refreshes the view model and reports a view event.
            15 -> {
                val viewModel = this.secondArg as FinPickerViewModel

                val target: FinPickerViewModel
                val products: Any?
                when (label) {
                    0, 1 -> {
                        // At label 1 this rethrows a failure from the delay, and the time check is
                        // skipped.
                        result.getOrThrow()
                        // Space product requests at least one second apart.
                        if (label == 0 && System.currentTimeMillis() - viewModel.lastRequestTime <= 1000L) {
                            label = 1
                            // The delay is always a full 1000 ms, not the remaining part of the
                            // second. For example, a request 300 ms after the last one waits 1000
                            // ms, so the two start 1300 ms apart.
                            if (DelayHelper.delayFor(1000L, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }

                        // The time is stamped before the request is sent, so the next call is
                        // spaced from the send time, not from the response.
                        viewModel.lastRequestTime = System.currentTimeMillis()
                        val repository = viewModel.repository
                        val request = this.thirdArg as ProductsRequestEntity
                        // Saved so that the label 2 resumption can reach the view model through
                        // firstArg.
                        this.firstArg = viewModel
                        label = 2
                        products = repository.getProducts(request, this)
                        if (products === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        target = viewModel
                    }

                    2 -> {
                        target = this.firstArg as FinPickerViewModel
                        products = result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // Assigned before updateProducts, which runs after the products are stored.
                target.products = products as List<Nothing>
                viewModel.updateProducts()
                val params = viewModel.getAnalyticsParams()
                // The analytics event is sent only when the view model supplies parameters.
                if (params != null) {
                    (viewModel.analytics.actions as ru.telvoro.finpicker.AmplitudeActions).sendEvent(
                        "Fin_Selector_View",
                        mapOf<String, Any?>(
                            "source" to params.entryPoint,
                            "is_filter_default_selected" to params.defaultFiltersSelected,
                            "product_name" to params.productName,
                            "max_inv_amt" to params.amount,
                            "time_filt_selected" to params.term,
                        ) + params.options,
                    )
                }

                // Entries from params.options are added last, so an option with the same key as a
                // fixed field replaces that field's value.
                return Unit
            }

            // Runs a mutation block for the holder in firstArg, with the priority in secondArg,
            // and sets the holder's running flag while the runner is active.
            16 -> {
                val stateHolder = this.firstArg as MutationStateHolder
                val isRunning = stateHolder.isRunning

                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Set before the runner starts, so observers see the flag as running for
                        // the whole time the mutation runs.
                        isRunning.value = true
                        val mutex = stateHolder.mutex
                        val target = stateHolder.target
                        val priority = this.secondArg as MutationPriority
                        val block = this.thirdArg as Function2<*, *, *>
                        label = 1
                        // The block, the priority, the holder's mutex and its target are passed
                        // into a MutationBlock that runs in its own scope.
                        if (ScopeRunner.runScoped(
                                MutationBlock(priority, mutex, block, target, null),
                                this,
                            ) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // Reached only when the runner completes without throwing.
                isRunning.value = false
                return Unit
            }

            // Submits the full form for the view model in firstArg, then opens the accounts info
            // screen with the entity in thirdArg.
            17 -> {
                val viewModel = this.firstArg as OpenAccountViewModel

                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The step is set to SUBMITTING before the request, so the screen shows
                        // submission while the body waits.
                        viewModel.state.setStep(OpenAccountStep.SUBMITTING)
                        val repository = viewModel.repository
                        val fullForm = this.secondArg as FullFormEntity
                        label = 1
                        if (repository.sendFullForm(fullForm, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // Reached only after sendFullForm succeeds. A failure is thrown at label 1
                // instead.
                viewModel.router.openAccountsInfo(this.thirdArg as AccountsInfoEntity)
                return Unit
            }

            // Calls the three-argument function in firstArg with the OTP information, the configs
            // and this continuation. The function's value is returned unchanged.
            18 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val block = this.firstArg as Function3<Any?, Any?, Any?, Any?>
                        val otpInformation = this.secondArg as OtpInformationEntity
                        val otpConfigs = this.thirdArg as OtpConfigsEntity
                        label = 1
                        // Returns COROUTINE_SUSPENDED when the block suspends, or its value when
                        // it finishes at once.
                        return block.invoke(otpInformation, otpConfigs, this)
                    }

                    1 -> return result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Registers an install state listener on the update manager for the producer scope in
            // secondArg, then waits in awaitClosed with a removal action for that same listener.
            19 -> {
                val updateSource = this.thirdArg as AppUpdateStateSource
                val producerScope = this.secondArg as ProducerScope<Any?>

                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val updateListener = InstallStateListener(updateSource, producerScope)
                        updateSource.updateManager.registerListener(updateListener)
                        // Built from the same source and listener that were registered, so the
                        // listener passed to the removal is the one added above.
                        val listenerRemoval = ListenerRemoval(4, updateSource, updateListener)

                        label = 1
                        if (ProducerAwaitKt.awaitClosed(producerScope, listenerRemoval, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                return Unit
            }

            else -> {
                // Shows a snackbar for its duration and then either dismisses it or sets a
                // visibility flag. A null snackbar does nothing.
                val snackBarData = this.firstArg as ViennaSnackBarData?

                when (label) {
                    0 -> {
                        result.getOrThrow()
                        if (snackBarData == null) {
                            return Unit
                        }

                        // The wait below lasts for the duration the snackbar data reports.
                        val duration = snackBarData.durationMillis()
                        label = 1
                        if (DelayHelper.delayFor(duration, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // secondArg is optional. When it is absent, the else branch runs and sets the flag
                // in thirdArg.
                val visibleState = this.secondArg as State<Boolean>?
                if (visibleState != null && !visibleState.value) {
                    // This data is not null here, because a null snackbar already returned at
                    // label 0 and firstArg is not reassigned.
                    snackBarData!!.dismiss()
                } else {
                    (this.thirdArg as MutableState<Boolean>).value = true
                }

                return Unit
            }
        }
    }
}
