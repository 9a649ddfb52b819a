package account.defaults

/** The selected account of a screen; the same model as [AccountModel]. */
typealias AccountModel2 = AccountModel
