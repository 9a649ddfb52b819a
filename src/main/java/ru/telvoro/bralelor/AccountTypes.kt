package ru.telvoro.bralelor

/** An account type filter passed to AccountsActions.createAccountsFragment. */
interface AccountTypes
