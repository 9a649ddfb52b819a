/*
 * Implements Router by turning each request from the loan request screens into a call on the
 * GlobalNavigator or on one of the feature action objects passed to the constructor. Some methods
 * show dialogs or bottom sheets through the navigator. Others build an Intent and hand it to
 * ActivityNavigationHandler, and the rest delegate straight to an action object. Signing and
 * income-proof OCR both push LoadingRoute after starting their flow, and openRequestStatus later
 * pops up through that route when it shows the status screen. Private helpers convert the request
 * type and the cooling-period data before delegation.
 */
package app.mirovan

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import coolingperiod.LoanAppCoolingPeriodEntityMapper
import intents.putExtraPair
import app.lambdas.DispatchingFunction
import app.util2.ListFormatter
import app.compose.screens2.LoanAppMapper
import loanrequest.R
import messages.showErrorMessageBundle
import app.activity2.NavigationHelper
import app.loanrequest.widget.LoanRequestAction
import app.serialization.LoadingRoute
import app.serialization.WidgetStatusRoute
import ru.telvoro.businessmodel.OcrLaunchType
import ru.telvoro.businessmodel.PersonalLoanEntryPoint
import ru.telvoro.businessmodel.loan.loansApplicationList.MiroVanIncomeConfirmationTypeEntity
import ru.telvoro.businessmodel.loanapplication.LoanAppCoolingPeriodEntity
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.ActivityNavigationHandler
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.dialog.DialogsNavigationHandler
import ru.telvoro.mirovan.AppSigningActions
import ru.telvoro.mirovan.PridaVexActions
import ru.telvoro.mirovan.MarketplaceActions
import ru.telvoro.mirovan.MortgageActions
import ru.telvoro.mirovan.TeldeDexActions
import ru.telvoro.mirovan.RefinanceActions
import ru.telvoro.mirovan.StorefrontActions
import ru.telvoro.mirovan.domain.entity.PridaVexRequestEntity
import ru.telvoro.mirovan.infrastructure.analytics.ProofIncomeAnalyticsEventHandler
import ru.telvoro.mirovan.presentation.model.LoanRequestModel
import ru.telvoro.mirovan.presentation.model.StateBehaviorModel
import ru.telvoro.mirovan.presentation.navigation.DeeplinkDestinationType
import ru.telvoro.mirovan.presentation.navigation.Router
import ru.telvoro.mirovan.presentation.ui.activity.MiroVanActivity
import ru.telvoro.mirovan.presentation.ui.fragment.AllRequestsDialogFragment
import ru.telvoro.mirovan.presentation.ui.fragment.NotifyMeSuccessFragment
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * All collaborators arrive through the constructor. The context is used here only to build the
 * intents for the storefront and MiroVanActivity routes.
 */
class LoanRequestRouter(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val appSigningActions: AppSigningActions,
    private val loanModelAppEntityMapper: LoanAppMapper,
    loanCoolingPeriodEntityMapper: LoanAppCoolingPeriodEntityMapper,
    private val teldeDexActions: TeldeDexActions,
    private val mortgageActions: MortgageActions,
    private val storefrontActions: StorefrontActions,
    private val refinanceActions: RefinanceActions,
    private val marketplaceActions: MarketplaceActions,
    private val pridaVexActions: PridaVexActions,
) : Router {

    /**
     * Held through a WeakReference so the router does not keep the handler, or whatever owns it,
     * from being garbage collected; it starts out empty.
     */
    private var weakNavigationHandler: WeakReference<NavigationHandler?> = WeakReference(null)

    override fun attachNavigationHandler(navigationHandler: NavigationHandler) {
        // Each call replaces the previous reference, so only the most recently attached handler is
        // kept here, and the same handler is passed on to the navigator.
        weakNavigationHandler = WeakReference(navigationHandler)
        navigator.attachNavigationHandler(navigationHandler, true)
    }

    override fun openHome() {
        navigator.hideAllBottomSheets()
    }

    /**
     * openAllRequests also calls this before it launches the storefront, so any change to these
     * three navigator steps affects that flow too.
     */
    override fun openNotifyMe() {
        with(navigator) {
            finish2()
            onBackPressed()
            hideAllBottomSheets()
        }
    }

    override fun openRefinanceLoansChoice(entryPoint: PersonalLoanEntryPoint) {
        refinanceActions.openRefinance(entryPoint)
    }

    override fun openRequestFlow(
        dialogId: UUID,
        positiveCallback: () -> Unit,
        negativeCallback: () -> Unit,
        loanType: LoanRequestModel.RequestType,
    ) {
        // The loan type and both callbacks are bundled into a DispatchingFunction with the fixed
        // argument 5, and the result is handed to the dialog handler together with the navigator.
        DialogsNavigationHandler.showDialogWithCallback(
            navigator,
            DispatchingFunction(loanType, positiveCallback, negativeCallback, 5),
        )
    }

    override fun openSheet(
        requests: ListFormatter<LoanRequestModel>,
    ) {
        val fragment = AllRequestsDialogFragment()
        // The requests go in as a typed array under the key ARG_REQUESTS, so
        // AllRequestsDialogFragment must read that same key. An empty list yields an empty array,
        // and the sheet is still shown.
        fragment.arguments = bundleOf("ARG_REQUESTS" to requests.toTypedArray())
        navigator.showBottomDialog(
            fragment,
            BottomDialogParams(isSkipCollapsed = true),
        )
    }

    override fun openCoolingPeriod(model: LoanRequestModel, entryPoint: PersonalLoanEntryPoint) {
        val coolingPeriodEntity = model.toCoolingPeriodEntity()
        // If the model has no personal loan conditions, the helper returns null and nothing is
        // shown, with no error reported.
        if (coolingPeriodEntity != null) {
            appSigningActions.showCoolingPeriod(coolingPeriodEntity, entryPoint)
        }
    }

    override fun openRequestByType(applicationId: String, applicationType: LoanRequestModel.RequestType) {
        // The request type is narrowed to an own-account or third-person-account application type
        // before delegation; see toApplicationType.
        pridaVexActions.pridaVex(applicationId, applicationType.toApplicationType())
    }

    override fun openRequestResult(dialogId: UUID, removeCallback: LoanRequestAction) {
        DialogsNavigationHandler.showDialogWithCallback(navigator) {
            style = R.style.DeleteRequestDialogTheme
            setTitleRes(R.string.lrw_delete_draft_dialog_title)
            setMessageRes(R.string.lrw_delete_draft_dialog_text)
            setPositiveButtonText(R.string.lrw_delete_draft_dialog_btn_remove)
            // Only the positive button is given a listener here, so removeCallback runs only on
            // that button. The negative button and cancelling, which isCancelable allows, just
            // close the dialog.
            positiveClickListener = {
                removeCallback()
            }
            setNegativeButtonText(R.string.lrw_delete_draft_dialog_btn_cancel)
            isCancelable = true
        }
    }

    /**
     * This does the same as openHome: all bottom sheets are hidden and nothing else in this class
     * changes.
     */
    override fun closeScreen() {
        navigator.hideAllBottomSheets()
    }

    override fun showError(message: String) {
        MessageBundle.Builder.showErrorMessageBundle(message, navigator)
    }

    override fun openAllRequests() {
        // openNotifyMe runs first, so the navigator finishes, goes back and hides its sheets
        // before the storefront intent is started with the default navigation settings.
        openNotifyMe()
        val intent = storefrontActions.createStorefrontIntent(context = context)
        ActivityNavigationHandler.navigateWithDefaults(
            navigator = navigator,
            intent = intent,
        )
    }

    override fun openUrl(dealNumber: String) {
        mortgageActions.hideMortgage(dealNumber)
    }

    override fun openRequestStatus(loanRequestModel: LoanRequestModel) {
        // Drops the loading screen from the back stack while opening the status screen
        val navOptions = NavOptions.Builder()
            .setPopUpTo<LoadingRoute>(inclusive = true)
            .build()
        // The model travels inside WidgetStatusRoute itself rather than in a separate argument
        // bundle.
        navigator.navigateRouteWith(route = WidgetStatusRoute(loanRequestModel), navOptions)
    }

    override fun goBack() {
        NavigationHelper.showFragment(navigator, NotifyMeSuccessFragment(), false, false)
    }

    override fun openLink(url: String) {
        navigator.showErrorMessage(url)
    }

    override fun openDocument(appNumber: String) {
        mortgageActions.deleteMortgage(appNumber)
    }

    override fun openLoanDecline(loanRequestModel: LoanRequestModel) {
        val intent = Intent(context, MiroVanActivity::class.java)
        // MiroVanActivity must read the model from the extra key extra_loan_request_model.
        // openDeeplinkDestination starts the same activity but uses a different key.
        intent.putExtraPair("extra_loan_request_model" to loanRequestModel)
        ActivityNavigationHandler.navigateWithDefaults(
            navigator = navigator,
            intent = intent,
        )
    }

    override fun openSigning(model: LoanRequestModel, entryPoint: PersonalLoanEntryPoint) {
        val loanAppEntity = loanModelAppEntityMapper.map(model)
        // When the mapper returns null, signing is not started, but LoadingRoute is still pushed
        // below, so the loading screen appears in both cases.
        if (loanAppEntity != null) {
            appSigningActions.startSigning(
                loanAppEntity = loanAppEntity,
                entryPoint = entryPoint,
            )
        }
        navigator.navigateRoute(LoadingRoute, true)
    }

    override fun openProofIncome(
        model: LoanRequestModel,
        analyticsHandler: ProofIncomeAnalyticsEventHandler?,
        entryPoint: String,
    ) {
        // A repeated NDFL request takes priority over the model's available confirmation type. For
        // example, stateBehavior REPEATED_NDFL_REQUEST with availableIncomeConfirmations
        // PROOF_INCOME still launches PROOF_INCOME_NDFL. Otherwise the confirmation type chooses
        // the OCR mode, and any other value does nothing: no analytics, no OCR and no loading
        // route.
        when (model.stateBehavior) {
            StateBehaviorModel.REPEATED_NDFL_REQUEST -> {
                launchIncomeProofOcr(
                    loanRequestModel = model,
                    ocrLaunchType = OcrLaunchType.PROOF_INCOME_NDFL,
                    analyticsHandler = analyticsHandler,
                    entryPoint = entryPoint,
                )
            }

            else -> {
                when (model.availableIncomeConfirmations) {
                    MiroVanIncomeConfirmationTypeEntity.PROOF_INCOME -> {
                        launchIncomeProofOcr(
                            loanRequestModel = model,
                            ocrLaunchType = OcrLaunchType.PROOF_INCOME,
                            analyticsHandler = analyticsHandler,
                            entryPoint = entryPoint,
                        )
                    }

                    MiroVanIncomeConfirmationTypeEntity.PROOF_INCOME_NDFL -> {
                        launchIncomeProofOcr(
                            loanRequestModel = model,
                            ocrLaunchType = OcrLaunchType.PROOF_INCOME_NDFL,
                            analyticsHandler = analyticsHandler,
                            entryPoint = entryPoint,
                        )
                    }

                    else -> Unit
                }
            }
        }
    }

    override fun openDeeplinkDestination(deeplinkType: DeeplinkDestinationType) {
        val intent = Intent(context, MiroVanActivity::class.java)
        // The destination type is passed as the extra extra_deeplink_type, so MiroVanActivity must
        // tell this launch apart from the loan decline launch by that key.
        intent.putExtraPair("extra_deeplink_type" to deeplinkType)
        ActivityNavigationHandler.navigateWithDefaults(
            navigator = navigator,
            intent = intent,
        )
    }

    override fun openPartnerOffers(entryPoint: PersonalLoanEntryPoint, applicationId: String) {
        // marketplaceActions builds the intent from the entry point and application id, and it is
        // then launched in the same way as the other activity routes.
        val intent = marketplaceActions.createMarketplaceIntent(entryPoint, applicationId)
        ActivityNavigationHandler.navigateWithDefaults(
            navigator = navigator,
            intent = intent,
        )
    }

    private fun launchIncomeProofOcr(
        loanRequestModel: LoanRequestModel,
        ocrLaunchType: OcrLaunchType,
        analyticsHandler: ProofIncomeAnalyticsEventHandler?,
        entryPoint: String,
    ) {
        // The tracked type is the model's availableIncomeConfirmations, not ocrLaunchType, so in
        // the repeated NDFL case the reported value can differ from the launched mode. A null
        // handler skips tracking, but OCR still launches.
        analyticsHandler?.trackIncomeConfirmationSelected(
            incomeConfirmationType = loanRequestModel.availableIncomeConfirmations,
            requestId = loanRequestModel.id,
        )
        // The request id serves as the application number for OCR.
        teldeDexActions.launchOcr(
            entryPoint = entryPoint,
            appNumber = loanRequestModel.id,
            incomeConfirmation = ocrLaunchType,
        )
        // The loading route follows the OCR launch, which lets openRequestStatus later pop it from
        // the back stack.
        navigator.navigateRoute(LoadingRoute, true)
    }

    private fun LoanRequestModel.RequestType.toApplicationType(): PridaVexRequestEntity.PridaVexApplicationType {
        return when (this) {
            // THIRD_PERSON_CHANGE_ACCOUNT is the only type that maps to THIRD_PERSON_ACCOUNT;
            // CHANGE_LOAN_ACCOUNT and every other type map to OWN_ACCOUNT.
            LoanRequestModel.RequestType.THIRD_PERSON_CHANGE_ACCOUNT ->
                PridaVexRequestEntity.PridaVexApplicationType.THIRD_PERSON_ACCOUNT
            LoanRequestModel.RequestType.CHANGE_LOAN_ACCOUNT ->
                PridaVexRequestEntity.PridaVexApplicationType.OWN_ACCOUNT

            else -> PridaVexRequestEntity.PridaVexApplicationType.OWN_ACCOUNT
        }
    }

    private fun LoanRequestModel.toCoolingPeriodEntity(): LoanAppCoolingPeriodEntity? {
        // The result is null only when personalLoanConditionsModel is null. When conditions exist,
        // a null coolingPeriod or signDate makes requireNotNull throw IllegalArgumentException
        // instead. The loan figures come from the conditions model, while the id, cooling period,
        // sign date and documents come from the request itself.
        return personalLoanConditionsModel?.let { model ->
            LoanAppCoolingPeriodEntity(
                id,
                requireNotNull(coolingPeriod).toInt(),
                requireNotNull(signDate),
                model.amount,
                model.term,
                model.monthlyPayment,
                model.rate,
                model.effectiveRate,
                documents,
                model.originalEntity,
            )
        }
    }
}
