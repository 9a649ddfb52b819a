/*
 * Handles account list results for the statement screen: each AccountData emission is stored on
 * the view model and opens the account list. Other entity variants are ignored.
 */
package salaryaccount.presentation.viewmodel

import app.salaryaccount3.SalaryAccountStringIds
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.salaryaccount.domain.entity.SalaryAccountListEntity
import ru.telvoro.salaryaccount.presentation.model.SalaryAccountStatementState

class AccountListCollector(private val viewModel: StatementViewModel) : FlowCollector<SalaryAccountListEntity> {

    override suspend fun emit(value: SalaryAccountListEntity) {
        if (value is SalaryAccountListEntity.AccountData) {

            viewModel.items = value
                .accounts
                .toList()

            // Needs stateData to be a SalaryAccountStatementState for the selected account id.
            val barTitle = viewModel.resourceManager.getString(SalaryAccountStringIds.salaryaccount_statement_account_list_title)
            viewModel.router.openAccountList(
                accountId = (viewModel.stateData as SalaryAccountStatementState).account.id,
                barTitle = barTitle,
                accounts = viewModel.items
            )
        }
    }

}
