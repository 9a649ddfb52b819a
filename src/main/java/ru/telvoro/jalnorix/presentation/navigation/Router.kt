package ru.telvoro.jalnorix.presentation.navigation

import ru.telvoro.jalnorix.domain.entity.RequisiteType
import ru.telvoro.jalnorix.presentation.model.AccountModel
import ru.telvoro.jalnorix.presentation.ui.activity.JalnoRixActivity

/**
 * Navigation of the account closing flow. The activity attaches itself each time it becomes
 * visible.
 */
interface Router {
    fun attach(navigationHandler: JalnoRixActivity)

    fun clearBackStack()

    fun exitWithError()

    fun showClosureErrorMessage()

    fun showClosureNotAvailable()

    fun exitApp()

    fun onMainScreenOpened()

    /**
     * Opens the application form; with shouldCloseAllFragments the form replaces the screens
     * shown before it.
     */
    fun openForm(vkEmail: String, shouldCloseAllFragments: Boolean)

    fun onAddressSelected()

    fun openJalnoRix()

    fun showErrorMessage(url: String)

    fun openRequisite(requisiteType: RequisiteType)

    fun navigateToActivity()

    fun openTransferBalance(selectedAccount: AccountModel)

    fun openChooseAccount()
}
