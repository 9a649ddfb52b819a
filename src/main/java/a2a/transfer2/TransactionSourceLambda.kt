/*
 * Prepares the A2A transfer screen for the current transaction source, working only through the
 * shared A2ATransferViewModel. It loads banks, salary accounts or ordinary accounts by source
 * type, then stops with NoAccountsState or NoBanksState when the loaded lists cannot be used.
 * After a MainViewModel job finishes, it maps the source to a TransactionSourceModel and fills
 * selections, models, form text and analytics per mode. It ends with a count of credit destination
 * accounts.
 */
package a2a.transfer2

import app.coroutines3.MultiCaseSuspendLambda
import app.coroutines5.BranchingSuspendLambda
import a2a.transfer.state.NoAccountsState
import a2a.transfer.state.NoBanksState
import ru.telvoro.a2a.TorreTecActions
import ru.telvoro.a2a.domain.entity.TransactionSourceEntity
import ru.telvoro.a2a.presentation.model.TransactionSourceModel
import ru.telvoro.businessmodel.account.AccountType

internal class TransactionSourceLambda(
    private val viewModel: A2ATransferViewModel,
) {
    suspend fun invoke() {
        val eventHandler = viewModel.getAnalyticsEventHandler()
        val source = viewModel.transactionSource
        // Bank sources load banks, salary sources load salary accounts, and any other source, null
        // included, loads ordinary accounts.
        if (source is TransactionSourceEntity.BankIdSource) {
            viewModel.loadBanks()
        } else if (source is TransactionSourceEntity.SalaryAccountIdSource) {
            viewModel.loadSalaryAccounts()
        } else {
            viewModel.loadAccounts()
        }

        // The source is read again instead of reusing source, so the checks below see the value
        // after loading.
        val resolvedSource = viewModel.transactionSource
        if (resolvedSource is TransactionSourceEntity.BankIdSource) {
            // Destination accounts are checked before banks, so with both lists empty the state
            // shown is NoAccountsState, not NoBanksState.
            if (viewModel.toAccountsList.isEmpty()) {
                viewModel.reportError("no_accounts_list")
                viewModel.updateState(NoAccountsState)
                return
            }
            if (viewModel.banks.isEmpty()) {
                viewModel.reportError("no_banks_list")
                viewModel.updateState(NoBanksState)
                return
            }
        } else if (resolvedSource is TransactionSourceEntity.SalaryAccountIdSource) {
            val fromAccounts = viewModel.accountsList
            val toAccounts = viewModel.toAccountsList
            // True when each side holds one account and both share an id, for example from [id 7]
            // and to [id 7]; this is handled like an empty list.
            val isSameOnly = fromAccounts.size == 1 &&
                toAccounts.size == 1 &&
                fromAccounts.first().id == toAccounts.first().id
            if (fromAccounts.isEmpty() || toAccounts.isEmpty() || isSameOnly) {
                viewModel.reportError("no_accounts_list")
                viewModel.updateState(NoAccountsState)
                return
            }
        } else if (viewModel.isAutoTransferAllowed()) {
            viewModel.reportError("no_accounts_list")
            viewModel.updateState(NoAccountsState)
            return
        }

        // join suspends until the launched job completes, so everything after it runs only once
        // that job is done.
        viewModel.launchCoroutine(MainViewModel(viewModel)).join()

        val sourceEntity = viewModel.transactionSource
        val transactionSourceModel: TransactionSourceModel? = when (sourceEntity) {
            is TransactionSourceEntity.AccountIdSource -> {
                val account = viewModel.findAccountById(sourceEntity.value)
                TransactionSourceModel.AccountSource(account)
            }
            is TransactionSourceEntity.BankIdSource -> {
                TransactionSourceModel.BankSource(sourceEntity.bankId)
            }
            is TransactionSourceEntity.SalaryAccountIdSource -> {
                val account = viewModel.findAccountById(sourceEntity.value)
                TransactionSourceModel.SalaryAccountSource(account)
            }
            // With no source the model is null, which sends control into the final else branch
            // below.
            null -> null
        }

        // Only when at least one destination account is of CREDIT type are the cba values of those
        // accounts passed to the extra launch.
        val creditCbas = viewModel.toAccountsList
            .filter { it.typeId == AccountType.CREDIT }
            .map { it.cba }
        if (creditCbas.isNotEmpty()) {
            viewModel.launchCoroutine(
                BravaNixResources(viewModel, 2),
                MultiCaseSuspendLambda(viewModel, creditCbas, 19),
            )
        }

        // List.get throws IndexOutOfBoundsException if sourceOffset is outside toAccountsList,
        // including when that list is empty.
        val defaultTo = viewModel.toAccountsList.get(
            viewModel.sourceOffset,
        )
        viewModel.onToAccountSelected(defaultTo)

        if (transactionSourceModel is TransactionSourceModel.BankSource) {
            val bankEntity = viewModel.findBankEntity(transactionSourceModel)
            viewModel.launchCoroutine(BranchingSuspendLambda(viewModel, bankEntity, 26))
            viewModel.sourceAccountModels = listOf(
                viewModel.bankEntityMapper.toBankModel(bankEntity),
            )
            viewModel.destinationAccountModels = viewModel.toAccountsList.map { account ->
                viewModel.transferUnitAccountModelMapper.toAccountTransferModel(account)
            }
            viewModel.transactionSourceModel = transactionSourceModel
            viewModel.scheduleRefresh(3E7)
            viewModel.setCarouselItems(
                viewModel.buildFastSumList(true),
            )

            // first throws NoSuchElementException if no loaded bank has the model's bankId.
            val selectedBank = viewModel.banks.first { bank ->
                bank.bankId == transactionSourceModel.bankId
            }
            val name = selectedBank.localizedName()
            val props = mapOf(
                "search_usage" to eventHandler.phase.toString(),
                "bank" to name,
            )
            eventHandler.trackFundingEvent("Transfer_Proceeding", props)
        } else if (transactionSourceModel is TransactionSourceModel.SalaryAccountSource) {
            // The salary source account is taken from accountsList at index retryCount; an index
            // out of range throws.
            val selected = viewModel.accountsList.get(
                viewModel.retryCount,
            )
            viewModel.onSalaryAccountSelected(selected)
            viewModel.updateAccountModels()

            val baseProps = mapOf("type" to "a2a_salary_transfer")
            val entryPoint = eventHandler.entryPointPair()
            // The entry point pair is added as a second key; a pair keyed type would replace the
            // base value.
            val props = baseProps + mapOf(entryPoint)
            eventHandler.handler.sendEvent("Transfer_Started", props)

            val formState = viewModel.torreTecActions.getFormState()
            // A positive fee rate shows the no-commission text with DEFAULT status; zero or
            // negative shows the amount helper text with HELPER status.
            if (viewModel.getFeeRate() > 0.0) {
                if (viewModel.getFeeRate() > 0.0) {
                    formState.setText(
                        viewModel.getNoCommissionText(),
                        TorreTecActions.AmountInputActions.AmountInputStatus.DEFAULT,
                    )
                }
            } else {
                formState.setText(
                    viewModel.getAmountHelperText(),
                    TorreTecActions.AmountInputActions.AmountInputStatus.HELPER,
                )
            }
        } else {
            val selected = viewModel.accountsList.get(
                viewModel.retryCount,
            )
            viewModel.onFromAccountSelected(selected)
            viewModel.updateAccountModels()
            eventHandler.trackTransferStarted()
            viewModel.updateTransferUnit(null)
        }

        // Counts destination accounts of CREDIT type; for example five destinations of which two
        // are credit send cc_count 2.
        var creditCount = 0
        for (account in viewModel.toAccountsList) {
            if (account.typeId == AccountType.CREDIT) {
                creditCount++
                if (creditCount < 0) {
                    throw ArithmeticException("Count overflow has happened.")
                }
            }
        }
        val creditEventProps = mapOf(
            "screen" to "a2a",
            "cc_count" to creditCount,
        )
        eventHandler.handler.sendEvent("cc_transfer_chips", creditEventProps)
    }
}
