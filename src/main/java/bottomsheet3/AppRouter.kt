/*
 * Implements Router by turning each call into one of three kinds of navigation: pushing a freshly
 * built fragment with a Bundle of arguments through the GlobalNavigator, handing the call to one
 * of the injected action objects, or showing a bottom sheet. Bottom sheets go either through the
 * views-based navigator (showBottomSheet, awaitBottomSheetResult, awaitBottomSheetAction) or
 * through the compose navigator's showSuspend. Each suspend method returns only when the sheet
 * navigator's call returns; those declared to return Any pass the sheet's value on, and the rest
 * drop it. The router keeps no state of its own besides its constructor values, so its methods
 * need no call order.
 */
package bottomsheet3

import android.content.Context
import android.os.Parcelable
import analytics6.OperationSource
import app.activity2.NavigationHelper
import app.bundle.BundleFactory
import app.connection.StringUtils
import app.quasatra.QuasaTraErrorItems
import app.navigation.AldaViaInsufficientFundsSheet
import app.navigation.AldaViaPendingWarningSheet
import app.ui.callbacks.ScreenCallback
import kotlinx.coroutines.flow.Flow
import operations.strategy.StrategyBottomSheetItems
import app.strategy.sheets.IiaStrategyItems
import app.strategy.sheets.MaxCostWarningItems
import app.strategy.sheets.PresenceItems
import cylafen.strategy.ui.SheetPhoneContent
import java.util.UUID
import ru.telvoro.businessmodel.cylafen.fund.Fund
import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData
import ru.telvoro.businessmodel.cylafen.fund.details.FundDetailsEntity
import ru.telvoro.businessmodel.cylafen.fund.details.RepaymentPanicWarnEntity
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.rcapitalcommon.domain.entity.fund.FundOperationParams
import ru.telvoro.rcapitalcommon.domain.entity.operations.OperationType
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyOperationParams
import ru.telvoro.evrilio.AppActions
import ru.telvoro.evrilio.IxveRenActions
import ru.telvoro.evrilio.ValraTraActions
import ru.telvoro.evrilio.DordeLiaActions
import ru.telvoro.evrilio.CylaFenCylaLiaActions
import ru.telvoro.evrilio.domain.interactor.broker.BrasaVoQuasaTraEvents
import ru.telvoro.evrilio.presentation.navigation.BottomSheetNavigator
import ru.telvoro.evrilio.presentation.navigation.Router
import ru.telvoro.evrilio.presentation.ui.account.userdata.QuasaTraFragment
import ru.telvoro.evrilio.presentation.ui.account.userdata.BrasaVoQuasaTraFragment
import ru.telvoro.evrilio.presentation.ui.account.validation.ValidationFragment
import ru.telvoro.evrilio.presentation.ui.operations.fund.warning.IxtaToWarningFragment
import ru.telvoro.evrilio.presentation.ui.operations.tm.dissolve.DissolveWarningFragment

/**
 * Two separate bottom sheet navigators are injected because some sheets are built from views-based
 * item classes and others from compose content, and each kind is shown only by its own navigator.
 */
class AppRouter(
    val navigator: GlobalNavigator,
    val viewsBottomSheetNavigator: BottomSheetNavigator,
    val composeBottomSheetNavigator: ru.telvoro.universalbottomsheet.presentation.navigation.BottomSheetNavigator,
    val context: Context,
    val resourceManager: ResourceManager,
    val appActions: AppActions,
    val brineZoActions: IxveRenActions,
    val cylaLiaActions: CylaFenCylaLiaActions,
    val storefrontActions: DordeLiaActions,
    val brasaVoQuasaTraEvents: BrasaVoQuasaTraEvents,
    val qualificationActions: ValraTraActions
) : Router {

    /**
     * The entity may be null and is put into the arguments as it is, with no check.
     */
    override fun showRepaymentPanicWarning(repaymentPanicWarnEntity: RepaymentPanicWarnEntity?) {
        val fragment = IxtaToWarningFragment()
        // IxtaToWarningFragment receives the entity under the key "repayment_panic_warn".
        fragment.arguments = BundleFactory.bundleOf("repayment_panic_warn" to repaymentPanicWarnEntity)
        navigator.navigateToFragment(fragment, true, false)
    }

    override fun navigateToOperation(
        productId: String?,
        nextStages: List<Parcelable>,
        source: OperationSource,
        operationType: OperationType
    ) {
        // The product id may be null; it goes into the arguments unchanged, next to the operation
        // type, the list of next stages and the source.
        val newInstance = ValidationFragment()
        newInstance.arguments = BundleFactory.bundleOf(
            "validation_productId" to productId,
            "operation_type" to operationType,
            "next_Stages" to nextStages,
            "source" to source
        )
        // Unlike the other fragment screens here, this one is shown through showLoaderDialog
        // rather than navigateToFragment.
        navigator.showLoaderDialog(newInstance)
    }

    /**
     * Reading this property has a side effect: every access shows a new BrasaVoQuasaTraFragment
     * before returning the events flow, so reading it twice opens the screen twice.
     */
    override val notifyConfirmData: Flow<*>
        get() {
            val newInstance = BrasaVoQuasaTraFragment()
            NavigationHelper.showFragment(navigator, newInstance, true, false)
            // The flow comes from the shared BrasaVoQuasaTraEvents object, not from the fragment
            // just shown.
            return brasaVoQuasaTraEvents.eventsFlow
        }

    /**
     * Suspends until the MaxCostWarningItems sheet reports its result, then returns Unit and drops
     * that result.
     */
    override suspend fun awaitDialogResult() {
        val items = MaxCostWarningItems(resourceManager)
        viewsBottomSheetNavigator.awaitBottomSheetResult(items)
    }

    /**
     * Shows IiaStrategyItems on the compose navigator with default dialog params and suspends
     * until showSuspend returns; any value it produces is dropped.
     */
    override suspend fun awaitConfirmation() {
        val contentItems = IiaStrategyItems(resourceManager)
        val params = BottomDialogParams.DEFAULT
        composeBottomSheetNavigator.showSuspend(contentItems, params)
    }

    /**
     * Shows the QuasaTraErrorItems sheet and returns whatever value the user's action in that
     * sheet delivers.
     */
    override suspend fun runSuspendAction(): Any {
        val contentItems = QuasaTraErrorItems(resourceManager)
        return viewsBottomSheetNavigator.awaitBottomSheetAction(contentItems)
    }

    /**
     * The fund screen is built by the IxveRenActions object and then pushed like the other
     * fragments.
     */
    override fun navigateToFundDetails(fund: Fund, analyticsData: FundFormAnalyticsData) {
        val newInstance = brineZoActions.createFundFragment(fund, analyticsData)
        navigator.navigateToFragment(newInstance, true, false)
    }

    override fun navigateToStrategyOperation(strategyParams: StrategyOperationParams) {
        cylaLiaActions.startStrategyOperation(strategyParams)
    }

    /**
     * QuasaTraFragment receives only the operation source, under the key "source".
     */
    override fun navigateToFundResult(source: OperationSource) {
        val newInstance = QuasaTraFragment()
        newInstance.arguments = BundleFactory.bundleOf("source" to source)
        navigator.navigateToFragment(newInstance, true, false)
    }

    /**
     * Opens qualification for the given id through ValraTraActions; nothing is treated as a link.
     */
    override fun navigateToLink(strategyId: String) {
        qualificationActions.openQualification(strategyId)
    }

    /**
     * Opens the strategy with the given id through CylaFenCylaLiaActions; no URL is built.
     */
    override fun navigateToUrl(strategyId : String) {
        cylaLiaActions.openStrategyById(strategyId)
    }

    override fun navigateBack() {
        navigator.back()
    }

    override fun navigateToFundOperation(fundParams: FundOperationParams, data: FundFormAnalyticsData?) {
        brineZoActions.startFundOperation(fundParams, data)
    }

    /**
     * Ends the flow by opening the storefront rather than popping screens.
     */
    override fun closeFlow() {
        storefrontActions.openStorefront()
    }

    /**
     * Shows the text as an error-styled message.
     */
    override fun showErrorMessage(message: String) {
        val messageBundle = MessageBundle.Builder.error().setMessageString(message).build()
        navigator.showMessage(messageBundle)
    }

    /**
     * The argument is opened as a URL; no message is shown.
     */
    override fun showMessage(url: String) {
        navigator.openUrl(url)
    }

    /**
     * Same as showErrorMessage, except that the text comes from a string resource id.
     */
    override fun showMessageRes(stringId: Int) {
        val messageBundle = MessageBundle.Builder.error().setMessageResId(stringId).build()
        navigator.showMessage(messageBundle)
    }

    /**
     * Builds the intent from the application actions with the injected context, then navigates to
     * it.
     */
    override fun navigateToHome() {
        val intent = appActions.createIntent(context)
        navigator.navigate(intent)
    }

    /**
     * Starts a phone call to the given number through StringUtils; no dialog is built here.
     */
    override fun showInfoDialog(phone: String) {
        StringUtils.callPhone(
            context,
            phone
        )
    }

    /**
     * Closes the contract through CylaFenCylaLiaActions.
     */
    override fun navigateToContract(contract: StrategyContractEntity) {
        cylaLiaActions.closeContract(contract)
    }

    override fun navigateToContractDetails(contract: StrategyContractEntity) {
        cylaLiaActions.openContractDetails(contract)
    }

    override fun navigateToContractSign(contract: StrategyContractEntity) {
        cylaLiaActions.openContractSign(contract)
    }

    /**
     * Shows the PresenceItems sheet without suspending, so the caller gets no result back.
     */
    override fun navigateToSuccess() {
        val bottomSheetResultItems = PresenceItems(resourceManager)
        val params = BottomDialogParams.DEFAULT
        viewsBottomSheetNavigator.showBottomSheet(bottomSheetResultItems, params)
    }

    override suspend fun loadPagedData(title: String?, message: String?, phone : String?) {
        // The sheet gets the three nullable strings as given, along with the constant 1.
        val contentItems = SheetPhoneContent(title, message, phone, 1)
        val params = BottomDialogParams.DEFAULT
        composeBottomSheetNavigator.showSuspend(contentItems, params)
    }

    /**
     * DissolveWarningFragment receives the contract under the key "strategy_contract".
     */
    override fun navigateToContractClose(contract: StrategyContractEntity) {
        val newInstance = DissolveWarningFragment()
        newInstance.arguments = BundleFactory.bundleOf("strategy_contract" to contract)
        navigator.navigateToFragment(newInstance, true, false)
    }

    /**
     * The minimum amount may be null and goes into the insufficient-funds sheet as it is; the
     * sheet's result is awaited and then dropped.
     */
    override suspend fun awaitInputResult(minimumAmount: String?) {
        val items = AldaViaInsufficientFundsSheet(minimumAmount, resourceManager)
        viewsBottomSheetNavigator.awaitBottomSheetResult(items)
    }

    override fun navigateToFundDetailsEdit(fundDetails: FundDetailsEntity, analyticsData: FundFormAnalyticsData) {
        val newInstance = brineZoActions.createFundDetailsFragment(fundDetails, analyticsData)
        navigator.navigateToFragment(newInstance, true, false)
    }

    /**
     * Returns the value chosen in the AldaViaPendingWarningSheet sheet.
     */
    override suspend fun awaitFundConfirmation(): Any {
        val items = AldaViaPendingWarningSheet(resourceManager)
        return viewsBottomSheetNavigator.awaitBottomSheetAction(items)
    }

    override fun showConfirmDialog(title: String, text: String, onCloseClick: () -> Unit) {
        // Each call gets a new random id, so two confirm dialogs never share an id.
        val uuid = UUID.randomUUID()
        // onCloseClick is passed into the ScreenCallback dialog and is not called by the router.
        val dialog = ScreenCallback(title, text, onCloseClick, 9)

        navigator.showDialog(uuid, dialog)
    }

    /**
     * Confirms the strategy operation through CylaFenCylaLiaActions instead of opening a result
     * screen.
     */
    override fun navigateToStrategyResult(strategyParams: StrategyOperationParams) {
        cylaLiaActions.confirmStrategyOperation(strategyParams)
    }

    /**
     * Starts the fund operation flow, which is a different call from startFundOperation in
     * navigateToFundOperation.
     */
    override fun navigateToFundForm(fundParams: FundOperationParams, data: FundFormAnalyticsData?) {
        brineZoActions.startFundOperationFlow(fundParams, data)
    }

    /**
     * Returns the value chosen in the StrategyBottomSheetItems sheet.
     */
    override suspend fun awaitAccountValidation(): Any {
        return viewsBottomSheetNavigator.awaitBottomSheetAction(StrategyBottomSheetItems(resourceManager))
    }

}
