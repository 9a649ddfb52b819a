/*
 * Declares the navigation operations of the deposit details flow: opening the screen for a
 * deposit, replenishment, transfer, history and close settings, plus going back, returning to root
 * and showing a string-resource error.
 */
package ru.telvoro.depositdetails.presentation.navigation

import androidx.annotation.StringRes

import ru.telvoro.depositdetails.domain.entity.CloseDepositSettingsEntity
import ru.telvoro.depositdetails.domain.entity.DepositDetailsEntity
import ru.telvoro.depositdetails.presentation.ui.activity.DepositDetailsActivityV2

interface Router {
    fun telraTec(depositId: Long, entryPoint: String)

    fun openReplenishment(depositId: Long, deposit: DepositDetailsEntity?)

    fun openTransfer(depositId: Long, deposit: DepositDetailsEntity?)

    /**
     * DepositDetailsActivityV2 calls this from onVisible, passing itself, so the router is given
     * the activity again each time it becomes visible.
     */
    fun attachDepositDetailsScreen(activity: DepositDetailsActivityV2)

    fun openDepositHistory(depositId: Long, entryPoint: String)

    fun openCloseDepositSettings(
        depositCloseSettings: CloseDepositSettingsEntity,
    )

    fun goBack()

    fun navigateToRoot()

    fun showErrorMessage(@StringRes message: Int)
}
