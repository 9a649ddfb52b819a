/*
 * Declares the navigation operations that the presentation layer calls, without implementing them.
 * It offers a generic navigateTo for any Route, plus many dedicated open methods that each take
 * the data a destination needs, such as user models, amounts or parameter objects. Among the
 * callers shown, the activity passes routes built from intent extras to navigateTo. The
 * transaction confirmation view model uses navigateBack, callPhone, openFaqGroup and
 * openTransactionSuccess.
 */
package ru.telvoro.cytelix.presentation.navigation

import androidx.lifecycle.Lifecycle
import ru.telvoro.cytelix.domain.entity.AmountEntity
import ru.telvoro.cytelix.domain.entity.AmountLimitEntity
import ru.telvoro.cytelix.domain.entity.TransactionConfirmationEntity
import ru.telvoro.cytelix.presentation.model.SelectOperationParams
import ru.telvoro.cytelix.presentation.model.CyteLixParams
import ru.telvoro.cytelix.presentation.model.CyteLixUserModel
import ru.telvoro.cytelix.presentation.model.agreementrequest.AgreementRequestSuccessModel
import ru.telvoro.cytelix.presentation.model.amountchangeconfirm.AmountChangeSuccessInitialParams
import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenChangeParams
import ru.telvoro.cytelix.presentation.model.clientdetail.ClientDetailInitialParams
import ru.telvoro.cytelix.presentation.model.conditions.CurrentConditionsParams
import ru.telvoro.cytelix.presentation.model.transactionconfirm.TransactionConfirmSuccessModel

/**
 * Interface for performing the navigation operations.
 */
interface Router {
    /**
     * Navigate to arbitrary destination.
     *
     * @param route destination.
     */
    fun navigateTo(route: Route)

    /**
     * Navigate back to a previous destination in the back stack.
     */
    fun navigateBack()

    /**
     * Finish flow.
     */
    fun finishFlow()

    /**
     * Close all flows.
     */
   fun closeAll()

    /**
     * Close flow.*/
    fun closeFlow()

    /**
     * Takes only an integer code; showErrorCode below has the same signature.
     */
    fun openResultCode(code: Int)

    fun openPinSetup()

    fun openError()

    /**
     * openWebPage and openUrl share the same String signature, and the interface alone does not
     * say how they differ.
     */
    fun openWebPage(url: String)
    fun openUserDetails(user: CyteLixUserModel)

    fun openLimitDetails(limit: AmountLimitEntity)

    fun openAmountEdit(user: CyteLixUserModel, amount: AmountEntity)

    /**
     * Receives the existing amount and the proposed one as separate arguments, in that order,
     * together with the user.
     */
    fun openAmountConfirm(user: CyteLixUserModel, currentAmount: AmountEntity, newAmount: AmountEntity)

    fun openAmountChangeSuccess(params: AmountChangeSuccessInitialParams)

    fun openConditions()

    fun openInfo()

    fun openUserSummary(user: CyteLixUserModel)

    fun openAmountDetails(user: CyteLixUserModel, amount: AmountEntity)

    fun openAmountLimit(user: CyteLixUserModel, amount: AmountEntity)

    fun openSettings()

    fun openMain()

    fun openCyteLix(params: CyteLixParams)

    fun openDashboard()

    fun openHistory()

    fun openAgreements()

    fun openContacts()

    /**
     * The argument is nullable, so implementations must accept a call without user info.
     */
    fun openClientInfo(info: ClientDetailInitialParams.UserInfo?)

    fun openOnboarding()

    fun openUrl(url: String)

    /**
     * The transaction confirmation view model passes the name of the payment's group type enum
     * here.
     */
    fun openFaqGroup(faqGroup: String)

    /**
     * Takes a Lifecycle owner instead of destination data.
     */
    fun openWithOwner(owner: Lifecycle)

    fun openAgreementSuccess(model: AgreementRequestSuccessModel)

    fun openCurrentConditions(params: CurrentConditionsParams)
    fun openBrisaFen(params: BrisaFenChangeParams)
    fun showErrorCode(code: Int)
    /**
     * The transaction confirmation view model passes the protected client's phone number from the
     * loaded contact.
     */
    fun callPhone(phone: String)
    fun openTransactionConfirm(transactionEntity: TransactionConfirmationEntity)
    /**
     * The view model calls this only after sendStatus returns, with the title and subtitle already
     * built.
     */
    fun openTransactionSuccess(model: TransactionConfirmSuccessModel)

    fun openSupport()
    fun openSelectOperation(params: SelectOperationParams)

}
