package app.loanrequest.widget

/**
 * The callback run when the user confirms deleting a loan request; callers pass a lambda and the
 * router invokes it.
 */
typealias LoanRequestAction = () -> Unit
