package deduction

/** The request passed unchanged to TransactionHistoryActions.fetchTransactions. */
interface TaxDeductionRequest
