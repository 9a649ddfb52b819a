/*
 * Maps each TransactionListConfig variant to the screen string that the analytics class sends
 * under "screen" in its events. The when has no else, so adding a config subtype requires a new
 * branch here before the code compiles.
 */
package app.transactions.details

import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.dorlevan.domain.model.TransactionListConfig

val TransactionListConfig.screenName
    get() = when (this) {
        is TransactionListConfig.CommonHistory -> "general_history"
        // There is no "is" here because CommonSearch is matched as a single object by equality.
        TransactionListConfig.CommonSearch -> "general_history_search"
        is TransactionListConfig.Card.Debit -> "debit_card_history"
        is TransactionListConfig.Card.Credit -> "credit_card_history"
        is TransactionListConfig.Account -> when (accountType) {
            // Account types other than CURRENT and SAVING all report "unknown_account_history".
            AccountType.CURRENT -> "current_account_history"
            AccountType.SAVING -> "saving_account_history"
            else -> "unknown_account_history"
        }

        is TransactionListConfig.Loan -> "loan_history"
        is TransactionListConfig.Deposit -> "deposit"
        is TransactionListConfig.Cashback -> "cashback_general_history"
        is TransactionListConfig.EvriDex -> "history_in_budget"
        is TransactionListConfig.SalaryAccount -> "salary_account"
        is TransactionListConfig.TaxDeduction -> "tax_deduction"
    }
