/*
 * Immutable view state for a statement request: the account, the chosen period with its allowed
 * bounds, the output language and file format, and two UI flags.
 */
package ru.telvoro.salaryaccount.presentation.model

import java.time.LocalDate
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.mvvm.CoreViewState

data class SalaryAccountStatementState(
    val account: Account,
    val statementAccountModel: StatementAccountModel,
    val reason: SalaryAccountStatementReason,
    val periodStartDate: LocalDate,
    val periodEndDate: LocalDate,
    val minStartDate: LocalDate,
    val maxEndDate: LocalDate,
    val language: Language,
    val format: ExportFormat,
    val isPeriodBottomSheetExpanded: Boolean,
    val isFileDownloading: Boolean
) : CoreViewState {

    enum class Language {
        RU,
        EN
    }

    enum class ExportFormat {
        PDF,
        CSV
    }

}
