package ru.telvoro.evrilio.presentation.navigation

import analytics6.OperationSource
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.cylafen.fund.Fund
import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData
import ru.telvoro.businessmodel.cylafen.fund.details.FundDetailsEntity
import ru.telvoro.businessmodel.cylafen.fund.details.RepaymentPanicWarnEntity
import ru.telvoro.rcapitalcommon.domain.entity.fund.FundOperationParams
import ru.telvoro.rcapitalcommon.domain.entity.operations.OperationType
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyOperationParams

interface Router {

    fun navigateBack()

    fun navigateToHome()

    fun navigateToContactClose(contractUuid: String)

    /**
     * requestCode is passed as a String key. Unlike the suspend navigate functions, no result is
     * returned here.
     */
    fun navigateToFillUserDataForm(requestCode: String)

    /**
     * Suspends until the form screen yields a result, then returns it untyped.
     */
    suspend fun navigateToFillBrasaVoForm(): Any?

    fun navigateToFundDetails(
        fund: Fund,
        analyticsData: FundFormAnalyticsData
    )

    fun navigateToFundOperation(
        params: FundOperationParams,
        analyticsData: FundFormAnalyticsData
    )

    fun navigateToFundOperationForm(
        details: FundDetailsEntity,
        analyticsData: FundFormAnalyticsData
    )

    fun navigateToFundOperationSuccess(
        analyticsSource: OperationSource
    )

    fun navigateToFundSelectPaymentMethod(
        params: FundOperationParams,
        analyticsData: FundFormAnalyticsData
    )

    suspend fun navigateToProductDetails(): Any?

    fun navigateToContract(
        contract: StrategyContractEntity
    )

    fun navigateToContractPdf(
        contract: StrategyContractEntity
    )

    suspend fun navigateToJalraRiaQuasaTra(): Any?

    suspend fun navigateToBrasaVoAuthorization(): Any?

    suspend fun navigateToJalraRiaOperationForm(): Any?

    fun navigateToContractSign(
        contract: StrategyContractEntity
    )

    fun navigateToStrategySelectPaymentMethod(
        params: StrategyOperationParams
    )

    fun navigateToStrategyOperation(
        params: StrategyOperationParams
    )

    /**
     * Overload built from raw pieces instead of StrategyOperationParams. items is an untyped List.
     */
    fun navigateToStrategyOperation(
        operationId: String,
        items: List<*>,
        analyticsSource: OperationSource,
        operationType: OperationType
    )

    fun navigateToStrategySuccess()

    fun navigateToStrategyWithdraw(
        contract: StrategyContractEntity
    )

    /**
     * Suspends for a result tied to this accountUuid and returns it as Any?.
     */
    suspend fun waitForAccountResult(
        accountUuid: String
    ): Any?

    fun observeSpecification(): Flow<*>

    fun showMessage(message: String)

    /**
     * Int overload of showMessage; the String overload takes ready text.
     */
    fun showMessage(
        messageRes: Int
    )

    fun showErrorMessage(message: String)

    /**
     * action is a no-result callback, so nothing from the dialog reaches the caller.
     */
    fun showDialog(
        title: String,
        description: String,
        action: () -> Unit
    )

    fun closeOperationFlow()

    /**
     * Suspends for keyboard input identified by requestKey, and returns the value untyped.
     */
    suspend fun navigateToNumericKeyboardInput(
        requestKey: String,
        title: String,
        hint: String
    ): Any?

    fun navigateToUrl(url: String)

    fun navigateToWarning(
        warning: RepaymentPanicWarnEntity
    )
}
