/*
 * Declares the navigation and dialog contract that strategy-operation screens call. The plain
 * functions fire and forget: they open a screen, tab, link or message and return nothing. The
 * suspend functions can only be called from a coroutine, may suspend it, and hand back a value.
 * Seven of those ten return nullable or untyped results, so callers have to check or cast what
 * comes back.
 */
package ru.telvoro.rcapitalstrategyoperations.presentation.navigation

import cydetra.SwitchFunction0
import java.math.BigDecimal
import java.time.LocalDate
import ru.telvoro.businessmodel.money.Money
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.rcapitalcommon.domain.entity.hint.HintTextEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyOperationParams
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.account.AccountsEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.SignScreenEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.zalrera.PreliminaryInfoEntity
import ru.telvoro.rcapitalstrategyoperations.presentation.ui.iia.close.typebdeduction.IiaHowToTypeBParams
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.edit.EditSurveyAnswerParams
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.zenlavik.QuitZalreRaSurveyParams

/**
 * closeScreen, goBack and popBackStack are three separate back-style calls, and nothing here says
 * how they differ, so pick the one the implementation honours.
 */
interface Router {

    fun closeScreen()

    /**
     * The notification is chosen by its string id, and the same call both switches it on and
     * switches it off.
     */
    fun setNotificationEnabled(notificationId: String, enabled: Boolean)

    fun showStrategyInfo(strategyType: StrategyType)

    fun showStrategyType(strategyType: StrategyType)

    fun openStrategyOperation(params: StrategyOperationParams)

    fun openMain()

    fun openStrategyTypeInfo(strategyType: StrategyType)

    fun openScreen(url: String)

    fun openSuccessScreen(params: StrategyOperationParams, url: String)

    fun openWebView(url: String)

    fun openAccountSelection(
        params: StrategyOperationParams,
        accountsEntity: AccountsEntity,
        title: String
    )

    fun closeSurvey(params: QuitZalreRaSurveyParams)

    fun openTab(tabIndex: Int)

    fun openSignScreen(
        params: StrategyOperationParams,
        title: String,
        signData: SignScreenEntity
    )

    /**
     * freeCash is typed Money while the two bounds are bare BigDecimal, so any currency agreement
     * between them rests with the caller.
     */
    fun openRefillAmount(freeCash: Money, minAmount: BigDecimal, maxAmount: BigDecimal)

    fun openAmountInput(minAmount: BigDecimal)

    fun openLink(link: String)

    fun openUrl(url: String)

    fun openSupport()

    fun openContractDetails(contractEntity: StrategyContractEntity)

    fun openContractStatus(contractEntity: StrategyContractEntity)

    fun openContractTerms(contractEntity: StrategyContractEntity)

    fun openOperationDetails(params: StrategyOperationParams, operationId: String)

    fun showToast(text: String)

    fun showMessage(text: String)

    fun showHint(hintTitle: HintTextEntity)

    fun showError(title: String, text: String)

    fun openEditSurvey(params: EditSurveyAnswerParams)

    fun openContract(contract: StrategyContractEntity)

    fun openPhone(phoneNumber: String)

    fun openHowToTypeB(params: IiaHowToTypeBParams, contractEntity: StrategyContractEntity)

    fun openDocument(documentId: String, documentName: String)

    fun goBack()

    fun openItemList(title: String, items: List<Any?>, enabled: Boolean)

    /**
     * The result is Any?, and callers must cast it to whatever type the implementation returns.
     */
    suspend fun loadBrokerAccounts(data: List<Any?>, title: String): Any?

    suspend fun loadOperations(from: LocalDate, enabled: Boolean): Any?

    suspend fun awaitResult(): Any?

    suspend fun awaitSurveyResult(): Boolean

    suspend fun awaitResponse(): Any?

    suspend fun confirmWithCode(title: String, text: String, approveButtonText: String): String?

    suspend fun confirmPreliminaryInfo(preliminaryInfoData: PreliminaryInfoEntity): String?

    suspend fun submitSurveyAnswers(
        question: String,
        answerA: String,
        answerB: String,
        answerC: String
    ): Boolean

    /**
     * Yields a Boolean built from dialogData, which makes it suitable for yes/no branching after a
     * suspend.
     */
    suspend fun awaitConfirmation(
        dialogData: SwitchFunction0
    ): Boolean

    /**
     * autoDistributionOption is a Long code rather than an enum, and the nullable String result
     * must be null-checked.
     */
    suspend fun submitRefill(
        refillVariant: String,
        accountNumber: String,
        contracts: List<Any?>,
        autoDistributionOption: Long
    ): String?

    fun popBackStack()
}
