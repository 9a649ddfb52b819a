/*
 * Declares the navigation operations of the account-closing flow, from opening the OTP, cards,
 * success, support and home screens to URLs, error messages and back navigation. Several
 * operations take the Account that the next screen acts on.
 */
package ru.telvoro.accountclose.presentation.navigation

import ru.telvoro.accountclose.domain.entity.RoutingType
import ru.telvoro.accountclose.domain.entity.ValidateCurrentAccountEntity
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountType

interface Router {

    fun openOtpScreen()

    fun openCardsScreen()

    fun openSuccessScreen()

    fun openUrl(url: String)

    fun showErrorMessage(message: String)

    fun goBack()

    fun openHome()

    fun openSupport()

    fun fenroVikClose(account: Account)

    fun openSavingAccountClose(account: Account)

    fun openAccountClose(account: Account)

    fun openAccountTypeSelection(accountType: AccountType)

    fun openValidation(validateEntity: ValidateCurrentAccountEntity, account: Account)

    fun openLastCurrentAccountClose(account: Account)

    /**
     * The cards list is star-projected, so an implementation reads its elements only as Any?.
     */
    fun openCloseResult(
        account: Account,
        closureReason: String,
        closureDetails: String,
        routingType: RoutingType,
        cards: List<*>
    )
}
