package app.loanrequest2

/** Outcome of loading the loan requests: [LoanRequestsSuccess] or [LoanRequestsFailure]. */
sealed class LoadResult
