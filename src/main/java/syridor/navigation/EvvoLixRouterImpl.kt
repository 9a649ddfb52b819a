/*
 * Carries out the loan flow's navigation requests, mostly by forwarding them to GlobalNavigator.
 * The two loan screens open as Intents to EvvoLixDetailsActivity. Other screens open as route
 * objects passed to navigateTo, as a bottom dialog, or as a PDF through PdfViewerActions.
 * attachNavigationHandler keeps the handler only through a weak reference and registers it with
 * the navigator as the primary root handler.
 */
package syridor.navigation

import android.content.Context
import android.content.Intent
import syridor.R
import intents.withExtras
import java.lang.ref.WeakReference
import ru.telvoro.syridor.PdfViewerActions
import ru.telvoro.syridor.presentation.model.DocumentParams
import ru.telvoro.syridor.presentation.model.UpSaleConditionsCalculatorModel
import ru.telvoro.syridor.presentation.navigation.Router
import ru.telvoro.syridor.presentation.ui.activity.EvvoLixDetailsActivity
import ru.telvoro.syridor.presentation.ui.fragment.LoanOverallCostFragment
import ru.telvoro.businessmodel.PersonalLoanEntryPoint
import ru.telvoro.businessmodel.loan.loanrequestwidgetv2.MiroVanV2PersonalLoanConditionsEntity
import ru.telvoro.businessmodel.loanapplication.LoanAppCoolingPeriodEntity
import ru.telvoro.businessmodel.loanapplication.LoanAppEntity
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.BottomDialogParams
import routes2.CancellationReason
import routes2.DocumentsBottomSheet
import routes2.OverallLoanCostBottomSheet
import routes2.UpSaleCalculatorRoute

/**
 * Every method except attachNavigationHandler and openDocumentLink forwards one call to the
 * navigator, so navigation behaviour beyond building arguments lives there.
 */
internal class EvvoLixRouterImpl(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val pdfViewerActions: PdfViewerActions
) : Router {

    /**
     * Starts empty, and a weak reference is used so the router does not keep the handler alive
     * after its owner is gone.
     */
    private var navigationHandler: WeakReference<NavigationHandler> = WeakReference(null)

    override fun openHome() {
        navigator.openHome()
    }

    override fun attachNavigationHandler(navigationHandler: NavigationHandler) {
        this.navigationHandler = WeakReference(navigationHandler)
        // The handler is passed to the navigator as well as stored here, and isPrimary marks it as
        // the primary root handler.
        navigator.setRootHandler(weakHandler = navigationHandler, isPrimary = true)
    }

    override fun openCoolingPeriod(
        entity: LoanAppCoolingPeriodEntity,
        entryPoint: PersonalLoanEntryPoint
    ) {
        // The extra keys here are a contract with EvvoLixDetailsActivity. Renaming a key on
        // either side silently drops the value. The entry point key is shared with
        // openLoanApplication.
        val intent = Intent(context, EvvoLixDetailsActivity::class.java)
        intent.withExtras(
            "cooling_period_entity_extra" to entity,
            "extra_loan_entry_point" to entryPoint
        )
        // The Intent is built from the injected context and then handed to the navigator, which
        // starts the activity.
        navigator.openActivity(intent)
    }

    override fun close() {
        navigator.close()
    }

    override fun openApprovedApps() {
        navigator.navigateTo(OverallLoanCostBottomSheet(), null)
    }

    override fun showProgress(visible: Boolean) {
        navigator.setProgressVisible(visible)
    }

    /**
     * Opens the same activity as openCoolingPeriod, under a different entity key, so the activity
     * can tell the two cases apart by which extra is present.
     */
    override fun openLoanApplication(entity: LoanAppEntity, entryPoint: PersonalLoanEntryPoint) {
        val intent = Intent(context, EvvoLixDetailsActivity::class.java)
        intent.withExtras(
            "extra_loan_entity" to entity,
            "extra_loan_entry_point" to entryPoint
        )
        navigator.openActivity(intent)
    }

    override fun showMessage(messageBundle: MessageBundle) {
        navigator.showMessage(messageBundle)
    }

    override fun openOverallCost() {
        // Shown as a bottom dialog and not as a route, with the navigation bar's contrast
        // enforcement turned on.
        navigator.showBottomDialog(
            LoanOverallCostFragment(),
            BottomDialogParams(navigationBarIsContrastEnforced = true)
        )
    }

    override fun openDocumentLink(filePath: String, fileName: String) {
        // The navigator is bypassed here, and the path and display name go straight to the PDF
        // viewer actions.
        pdfViewerActions.openPdf(filePath, fileName)
    }

    override fun openSigningCompleted() {
        navigator.showErrorMessage(context.getString(R.string.syridor_general_terms_url))
    }

    override fun openLoanConditions(
        loanApplicationId: String,
        entryPoint: PersonalLoanEntryPoint,
        personalLoanConditions: MiroVanV2PersonalLoanConditionsEntity
    ) {
        // The application id and conditions are wrapped into one calculator model, and the entry
        // point travels beside it in the route.
        navigator.navigateTo(
            UpSaleCalculatorRoute(
                model = UpSaleConditionsCalculatorModel(
                    loanApplicationId,
                    personalLoanConditions
                ),
                entryPoint = entryPoint
            ),
            null
        )
    }

    override fun openMainScreen() {
        navigator.openMainScreen()
    }

    override fun openDocumentSigning(
        params: DocumentParams,
        entryPoint: PersonalLoanEntryPoint
    ) {
        // The route's entry point parameter is named loanEntryPoint, unlike entryPoint in the
        // calculator route.
        navigator.navigateTo(
            DocumentsBottomSheet(
                params = params,
                loanEntryPoint = entryPoint
            ),
            null
        )
    }

    override fun showError(loanApplicationId: String) {
        navigator.navigateTo(CancellationReason(loanApplicationId), null)
    }
}
