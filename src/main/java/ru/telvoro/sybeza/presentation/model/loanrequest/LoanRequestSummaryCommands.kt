/*
 * Models each screen the loan request summary can open as a sealed ViewCommand subtype, so a when
 * over them can cover every case. Most data classes carry a borrower id, often with an
 * isCoBorrower flag telling the target screen whether it edits the main borrower or a co-borrower;
 * objects stand for targets that need no arguments.
 */
package ru.telvoro.sybeza.presentation.model.loanrequest

import ru.telvoro.core.mvvm.command.ViewCommand

/**
 * Переключение экранов относительно экрана сводки заявки
 */
sealed class LoanRequestSummaryCommands : ViewCommand {

    /**
     * Unlike its neighbours it carries no isCoBorrower flag, so the family screen receives only
     * the id.
     */
    data class OpenBorrowerFamilyInfoScreen(val borrowerId: String) : LoanRequestSummaryCommands()

    data class OpenWorkInfoScreen(val borrowerId: String, val isCoBorrower: Boolean) : LoanRequestSummaryCommands()

    data class OpenPassportDataFragment(val borrowerId: String, val isCoBorrower: Boolean) : LoanRequestSummaryCommands()

    data class OpenAddressDataFragment(val borrowerId: String, val isCoBorrower: Boolean) : LoanRequestSummaryCommands()

    /**
     * savedComment is nullable so the comment screen can open with no earlier text.
     */
    data class OpenRequestCommentScreen(val savedComment: String?) : LoanRequestSummaryCommands()

    data class OpenDirectlyPersonalDataScreen(val borrowerId: String, val isCoBorrower: Boolean) : LoanRequestSummaryCommands()

    object BackToPromoScreen : LoanRequestSummaryCommands()

    object OpenLoanMilaRelScreen : LoanRequestSummaryCommands()

    object OpenPersonalDataAgreementScreen : LoanRequestSummaryCommands()

    object OpenTermSelectionPurposeScreen : LoanRequestSummaryCommands()
}
