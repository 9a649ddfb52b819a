/*
 * Implements Router by turning each navigation request into one call on an injected collaborator.
 * GlobalNavigator handles the back stack, activity starts and fragment bottom sheets, while
 * BottomSheetNavigator shows content-based sheets. The action interfaces take over flows for
 * operations, contracts, strategy types and PDF documents. Fragment screens get their input
 * through argument bundles built with BundleFactory under fixed string keys. Most sheets share
 * BottomDialogParams with skipCollapsed true and initialStateHalfExpanded false. The class keeps
 * no state beyond its constructor dependencies, so calls can come in any order.
 */
package cylafen.strategy.navigation

import android.content.Context
import android.content.Intent
import app.bundle.BundleFactory
import app.connection.StringUtils
import app.intents.IntentExtras
import app.activity2.NavigationHelper
import bravitro.mock.RestApiReferenceFunction
import event.dispatch.HintSheetItems
import event.dispatch.SimpleSheetContent
import cylafen.strategy.ui.SheetPhoneContent
import cylafen.strategy.ui.SheetTextContent
import ru.telvoro.businessmodel.cylafen.MessageTips
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.history.StrategyOperationEntity
import ru.telvoro.norlafen.PrivoRiaActions
import ru.telvoro.norlafen.PdfViewerActions
import ru.telvoro.norlafen.CylaFenCylaLiaActions
import ru.telvoro.norlafen.domain.model.PeriodEntity
import ru.telvoro.norlafen.presentation.navigation.Router
import ru.telvoro.norlafen.presentation.ui.StrategyActivity
import ru.telvoro.norlafen.presentation.ui.contractdetails.ContractDetailsFragment
import ru.telvoro.norlafen.presentation.ui.history.PeriodPickerFragment
import ru.telvoro.norlafen.presentation.ui.history.CylaLiaFragment
import ru.telvoro.norlafen.presentation.ui.strategy.StrategyParams
import ru.telvoro.norlafen.presentation.ui.allator.AllaTorFragment
import ru.telvoro.universalbottomsheet.presentation.navigation.BottomSheetNavigator

/**
 * The Context is used only to build the StrategyActivity intent and to open URLs; every other
 * request goes to a navigator or an action interface.
 */
class StrategyRouter2(
    private val navigator: GlobalNavigator,
    private val cylaFenCylaLiaActions: CylaFenCylaLiaActions,
    private val context: Context,
    private val bottomSheetNavigator: BottomSheetNavigator,
    private val privoRiaActions: PrivoRiaActions,
    private val pdfViewerActions: PdfViewerActions
) : Router {

    override fun navigateBack() {
        navigator.clearBackStack()
    }

    override fun openOperation(operation: StrategyOperationEntity) {
        privoRiaActions.openOperationDetails(operation)
    }

    override fun openOperationDetails(strategyId: String) {
        privoRiaActions.openContractDetails(strategyId)
    }

    override fun openHistory() {
        navigator.hideAllBottomSheets()
    }

    override fun openLink(fileName: String, url: String) {
        // The viewer gets the name with a .pdf suffix alongside the bare name, so fileName "terms"
        // is passed as both "terms.pdf" and "terms".
        val pdfName = "$fileName.pdf"

        pdfViewerActions.openPdfDocument(url, pdfName, fileName)
    }

    override fun openContractDetails(contract: StrategyContractEntity) {
        // The contract reaches the fragment only through its arguments, under the "contract_key"
        // key, and is then shown as a fragment bottom sheet.
        val fragment = ContractDetailsFragment().apply {
            arguments = BundleFactory.bundleOf("contract_key" to contract)
        }
        navigator.showBottomSheet(
            fragment = fragment,
            params = BottomDialogParams(
                skipCollapsed = true,
                initialStateHalfExpanded = false
            )
        )
    }

    override fun openContract(contract: StrategyContractEntity) {
        cylaFenCylaLiaActions.openOperations(contract)
    }

    override fun openStrategyType(type: StrategyType) {
        privoRiaActions.openStrategyType(type)
    }

    override fun openHelp(url: String) {
        navigator.showErrorMessage(url)
    }

    override fun openStrategy(params: StrategyParams) {
        // The intent targets StrategyActivity explicitly, and params ride along as the
        // "ARG_PARAMS" extra; the actual start is left to the navigator.
        val intent = Intent(context, StrategyActivity::class.java)
        IntentExtras.putExtra(intent, "ARG_PARAMS" to params)
        navigator.startActivity(intent)
    }

    override fun openStrategyEntity(strategy: StrategyEntity) {
        // The strategy goes into the fragment arguments under "strategy_key", and the fragment is
        // opened through NavigationHelper rather than as a bottom sheet.
        val fragment = AllaTorFragment().apply {
            arguments = BundleFactory.bundleOf("strategy_key" to strategy)
        }

        // The same two flags, true then false, are passed in openAlert, so both screens open the
        // same way.
        NavigationHelper.openFragment(navigator, fragment, true, false)
    }

    override fun openAlert(contractId: String) {
        val fragment = CylaLiaFragment().apply {
            arguments = BundleFactory.bundleOf("contract_id" to contractId)
        }

        NavigationHelper.openFragment(navigator, fragment, true, false)
    }

    override fun openUrl(value: String) {
        // Opening the link is delegated to StringUtils with this router's Context; the value is
        // passed through unchanged.
        StringUtils.openUrl(context, value)
    }

    override fun showHintSheet(hint: String) {
        // The hint text becomes a HintSheetItems content shown by the content-based sheet
        // navigator.
        val content = HintSheetItems(hint)
        bottomSheetNavigator.show(
            content = content,
            params = BottomDialogParams(
                skipCollapsed = true,
                initialStateHalfExpanded = false
            )
        )
    }

    override fun openDeepLink(category: String) {
        privoRiaActions.openHideHint(category)
    }

    override fun openPrineRix(title: String, description: String, buttonText: String) {
        // The three strings go straight into SimpleSheetContent in title, description, button
        // order.
        val content = SimpleSheetContent(title, description, buttonText)
        bottomSheetNavigator.show(
            content = content,
            params = BottomDialogParams(
                skipCollapsed = true,
                initialStateHalfExpanded = false
            )
        )
    }

    override suspend fun showHint(
        message: MessageTips.HintEntity
    ) {
        // requireNotNull throws IllegalArgumentException when message.message is null, so no sheet
        // is shown for such a hint.
        val content = SheetPhoneContent(
            message.title,
            message.text,
            requireNotNull(message.message),
            0
        )
        // Unlike the other sheets this one goes through showSuspend, which is why showHint is a
        // suspend function.
        bottomSheetNavigator.showSuspend(
            content = content,
            params = BottomDialogParams(
                skipCollapsed = true,
                initialStateHalfExpanded = false
            )
        )
    }

    override fun openPeriodPicker(
        selectedPeriod: PeriodEntity,
        onPeriodSelectListener: RestApiReferenceFunction
    ) {
        val fragment = PeriodPickerFragment().apply {
            arguments = BundleFactory.bundleOf("ARG_SELECTED_PERIOD" to selectedPeriod)
            // The listener is set on the fragment's router property, so it stays on this instance
            // rather than in the arguments bundle.
            router = onPeriodSelectListener
        }

        // Only this sheet also sets cancelable, canceledOnTouchOutside and fitToContents to true.
        navigator.showBottomSheet(
            fragment = fragment,
            params = BottomDialogParams(
                cancelable = true,
                canceledOnTouchOutside = true,
                fitToContents = true,
                skipCollapsed = true,
                initialStateHalfExpanded = false
            )
        )
    }

    override fun openRedirect(
        title: String,
        text: String,
        subtitle: String?,
        button: String
    ) {
        // subtitle is the only nullable value handed to a sheet in this class, and it is passed on
        // unchanged.
        val content = SheetTextContent(title, text, subtitle, button)
        bottomSheetNavigator.show(
            content = content,
            params = BottomDialogParams(
                skipCollapsed = true,
                initialStateHalfExpanded = false
            )
        )
    }

    override fun openStrategyActivity(navigationHandler: StrategyActivity) {
        // The given StrategyActivity becomes the navigator's root handler, with the flag set to
        // true.
        navigator.setRootHandler(navigationHandler, true)
    }
}
