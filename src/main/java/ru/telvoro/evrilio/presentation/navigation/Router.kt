/*
 * Declares the navigation and messaging contract. It routes to fund, strategy, contract, result,
 * home and link screens, and shows error, text, resource-id, info and confirm messages. Suspending
 * calls wait for a dialog result, a confirmation, an input, a fund confirmation or an account
 * validation. Fund routes pass analytics data and strategy routes pass operation params alongside
 * the target. notifyConfirmData exposes a flow of confirm data.
 */
package ru.telvoro.evrilio.presentation.navigation

import android.os.Parcelable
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
    /**
     * The flow's element type is star-projected, so collectors receive untyped values.
     */
    val notifyConfirmData: Flow<*>

    fun showRepaymentPanicWarning(repaymentPanicWarnEntity: RepaymentPanicWarnEntity?)

    /**
     * Opens an operation flow for a strategy id that may be null, with a list of parcelable
     * screens, tagged with its operation source and type.
     */
    fun navigateToOperation(strategyId: String?, screens: List<Parcelable>, operationSource: OperationSource, operationType: OperationType)

    suspend fun awaitDialogResult()

    suspend fun awaitConfirmation()

    suspend fun runSuspendAction() : Any

    fun navigateToFundDetails(fund: Fund, analyticsData: FundFormAnalyticsData)

    fun navigateToStrategyOperation(strategyParams: StrategyOperationParams)

    fun navigateToFundResult(source: OperationSource)

    fun navigateToLink(strategyId: String)

    fun navigateToUrl(strategyId : String)

    fun navigateBack()

    /**
     * navigateToFundOperation and navigateToFundForm take the same parameter types, and for both
     * the analytics data may be null.
     */
    fun navigateToFundOperation(fundParams: FundOperationParams, data: FundFormAnalyticsData?)

    fun closeFlow()

    fun showErrorMessage(message: String)

    fun showMessage(message: String)

    fun showMessageRes(stringId: Int)

    fun navigateToHome()

    fun showInfoDialog(phone: String)

    fun navigateToContract(contract: StrategyContractEntity)

    fun navigateToContractDetails(contract: StrategyContractEntity)

    fun navigateToContractSign(contract: StrategyContractEntity)

    fun navigateToSuccess()

    suspend fun loadPagedData(title: String?, message: String?, phone : String?)

    fun navigateToContractClose(contract: StrategyContractEntity)

    suspend fun awaitInputResult(minimumAmount: String?)

    fun navigateToFundDetailsEdit(fundDetails: FundDetailsEntity, analyticsData: FundFormAnalyticsData)

    suspend fun awaitFundConfirmation() : Any

    /**
     * Takes a close callback instead of suspending for a result like the await calls.
     */
    fun showConfirmDialog(title: String, text: String, onCloseClick: () -> Unit)

    fun navigateToStrategyResult(strategyParams: StrategyOperationParams)

    fun navigateToFundForm(fundParams: FundOperationParams, data: FundFormAnalyticsData?)

    suspend fun awaitAccountValidation() : Any
}
