/*
 * Implements Router by turning each request into a bottom sheet, a navigation action, an external
 * Intent or a message shown through the injected GlobalNavigator. Bottom sheets are fresh
 * fragments whose arguments go in a Bundle; most are shown expanded with the collapsed state
 * skipped, and a few open half-expanded. Navigation actions go through a NavController held only
 * weakly: openSecondaryScreen must supply one first, and any such call does nothing while the
 * reference is empty. A second weak reference holds a NavGraph, which openPageByIndex fills,
 * openIndexedTab edits and restoreState installs, in that order. Screens outside this flow are
 * started through navigator.openScreen.
 */
package app.ui.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import app.context.ContextServices
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dialogs.CallbackDialogAction
import fileviewer.OnAbsentCallback
import messages.showErrorSnackbar
import app.activity2.NavigationHelper
import sybeza.R
import removal.RemoveCallback
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.BottomFragmentsNavigationHandler
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.dialog.DialogsNavigationHandler
import ru.telvoro.sybeza.A2DActions
import ru.telvoro.sybeza.ConfigsActions
import ru.telvoro.sybeza.PdfViewerActions
import ru.telvoro.sybeza.WebViewActions
import ru.telvoro.sybeza.domain.entity.DocumentType
import ru.telvoro.sybeza.domain.entity.RalleVanRequestEntity
import ru.telvoro.sybeza.domain.entity.GeneralRequestEntity
import ru.telvoro.sybeza.domain.entity.LoanNotificationRequestEntity
import ru.telvoro.sybeza.domain.entity.MortgageRequestEntity
import ru.telvoro.sybeza.domain.entity.PdfViewerArgumentEntity
import ru.telvoro.sybeza.domain.entity.deal.DealInfoRequestEntity
import ru.telvoro.sybeza.domain.entity.insurance.DraftDataEntity
import ru.telvoro.sybeza.domain.entity.insurance.MortgageInsuranceEntity
import ru.telvoro.sybeza.domain.entity.mitebex.PassportMainPageEntity
import ru.telvoro.sybeza.domain.entity.securedloan.AppraiserCompanyInfoEntity
import ru.telvoro.sybeza.presentation.model.bottomsheet.documenttypes.DocumentTypeCoBorrowerDetailsModel
import ru.telvoro.sybeza.presentation.model.bottomsheet.invitationtodeal.additionalexpenses.AdditionalExpensesModel
import ru.telvoro.sybeza.presentation.model.bottomsheet.invitationtodeal.branchinfo.BranchInfoModel
import ru.telvoro.sybeza.presentation.model.bottomsheet.invitationtodeal.dealdocuments.DealDocumentsModel
import ru.telvoro.sybeza.presentation.model.credittermservices.CreditTermServicesModel
import ru.telvoro.sybeza.presentation.model.dateselection.DateSelectionItem
import ru.telvoro.sybeza.presentation.model.familyinfo.FamilyInfoModel
import ru.telvoro.sybeza.presentation.model.promodetails.PromoDetailsModel
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.address.SearchAddressSuggestionsArgModel
import ru.telvoro.sybeza.presentation.model.securedloan.ApprovedTermModel
import ru.telvoro.sybeza.presentation.navigation.Router
import ru.telvoro.sybeza.presentation.ui.activity.MortgageFragmentsActivity
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageDateSelectionFragment
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.AppraiserCompanyInfoBottomSheetFragment
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.BorrowerPersonalDataBottomSheetFragment
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.CreditTermServicesBottomFragment
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.MortgageActivityAreaCodeSelectionBottomSheetFragment
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.MortgageAddCoBorrowerBottomSheetFragment
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.MortgageDocumentTypesBottomSheetFragment
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.MortgageEmployeeDiscountBottomSheetFragment
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.MortgageEsiaHowToBottomSheetFragment
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.MortgageUseCoBorrowersIncomeBottomSheetFragment
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.NoAppsForOpenFileBottomSheetFragment
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.OpenLastDraftBottomFragment
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.PreliminaryRateBottomSheetFragment
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.PskIsBottomSheetFragment
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.SecuredLoanConditionsBottomSheetFragment
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.SecuredLoanStepInfoBottomSheetFragment
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.insurance.InsuranceAlreadyPaidBottomFragment
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.insurance.InsuranceInfoBottomFragment
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.invitationtodeal.AdditionalExpensesBottomSheetFragment
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.invitationtodeal.BranchInfoBottomSheetFragment
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.invitationtodeal.DealDocumentsBottomSheetFragment
import ru.telvoro.sybeza.presentation.ui.fragment.family.MortgageFamilyMaritalStatusBottomSheetFragment
import ru.telvoro.sybeza.presentation.ui.fragment.insurance.MortgageInsuranceBottomSheetFragment
import ru.telvoro.sybeza.presentation.ui.fragment.insurance.MortgageInsuranceDetailsFragment
import ru.telvoro.sybeza.presentation.ui.fragment.insurance.MortgageInsuranceFragment
import ru.telvoro.sybeza.presentation.ui.fragment.occupation.SelfEmployedOccupationBottomFragment
import app.connection.StringUtils
import webview.WebViewCallback
import java.io.File
import java.lang.ref.WeakReference

/**
 * Needs an application-level Context for string lookups, clipboard access, toasts, package queries
 * and Intents started outside an activity. The argumentExtractor supplies the Bundle keys used by
 * several navigation destinations.
 */
class MortgageRouter(
    val configsActions: ConfigsActions,
    val pdfViewerActions: PdfViewerActions,
    val a2DActions: A2DActions,
    val webViewerActions: WebViewActions,
    val navigator: GlobalNavigator,
    val argumentExtractor: ContextServices,
    val context: Context,
) : Router {

    /**
     * Held weakly so the router does not keep the host activity alive. setHostActivity fills it
     * and openSupportScreen empties it.
     */
    var activityRef = WeakReference<MortgageFragmentsActivity>(null)
    /**
     * Source of every navigation action in this class; each caller reads it with a type check, so
     * an empty or collected reference turns the call into a no-op. openSecondaryScreen sets it and
     * openRegistration clears it.
     */
    var navControllerRef = WeakReference<NavController>(null)
    /**
     * Graph inflated by openPageByIndex, edited by openIndexedTab and installed by restoreState.
     * openDocumentsList clears it, after which both of those later calls do nothing.
     */
    var graphRef = WeakReference<NavGraph>(null)

    /**
     * Clears the navigator's back stack and opens nothing new; finishFlow does the same.
     */
    override fun closeScreen() {
        navigator.clearBackStack()
    }

    /**
     * Shows the preliminary-rate sheet without arguments. It opens fully expanded, skips the
     * collapsed state and does not size itself to its content.
     */
    override fun closeAllScreens() {
        val preliminaryRateBottomSheet = PreliminaryRateBottomSheetFragment()
        // isAdjustResize presumably lets the sheet resize when the keyboard appears; the same
        // parameter set is repeated for most sheets below.
        val params = BottomDialogParams(
            isAdjustResize = true,
            state = BottomSheetBehavior.STATE_EXPANDED,
            isSkipCollapsed = true,
            isFitToContents = false
        )
        navigator.showBottomSheet(fragment = preliminaryRateBottomSheet, params = params)
    }

    /**
     * Opens an email composer addressed to the given mail, wrapped in a chooser so the user picks
     * the client.
     */
    override fun openPromoScreen(mail: String) {
        // The mailto Uri carries the address only, and subject and body are set empty.
        // FLAG_ACTIVITY_NEW_TASK is required because the start may come from a non-activity
        // Context.
        val email = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", mail, null)).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra(Intent.EXTRA_SUBJECT, "")
            putExtra(Intent.EXTRA_TEXT, "")
        }
        // With no installed app able to handle the mailto Intent, the method returns silently and
        // shows no message.
        if (email.resolveActivity(context.packageManager) != null) {
            navigator.openScreen(Intent.createChooser(email, null))
        }
    }

    /**
     * Drops the stored NavController; every navigation method below becomes a no-op until
     * openSecondaryScreen stores a new one.
     */
    override fun openRegistration() {
        navControllerRef = WeakReference(null)
    }

    /**
     * Shows the branch-information sheet with the model under "arg_branch_info"; the model must be
     * a type bundleOf accepts, such as Parcelable or Serializable, or bundleOf throws.
     */
    override fun openBranchInfo(branchInfo: BranchInfoModel) {
        val branchInfoBottomSheet: Fragment = BranchInfoBottomSheetFragment()
        branchInfoBottomSheet.arguments = bundleOf("arg_branch_info" to branchInfo)
        val params = BottomDialogParams(
            isAdjustResize = true,
            state = BottomSheetBehavior.STATE_EXPANDED,
            isSkipCollapsed = true,
            isFitToContents = false
        )
        navigator.showBottomSheet(fragment = branchInfoBottomSheet, params = params)
    }

    /**
     * Opens the insurance-details fragment as a full screen rather than a sheet, passing the title
     * and the condition list. The list elements must be bundle-storable for bundleOf to accept the
     * list.
     */
    override fun openOptionsList(title: String, conditions: List<*>) {
        val insuranceDetailsFragment: Fragment = MortgageInsuranceDetailsFragment()
        insuranceDetailsFragment.arguments = bundleOf(
            "ARG_TITLE" to title,
            "ARG_CONDITIONS" to conditions
        )
        // The two booleans are handed unchanged to NavigationHelper.showFragment, whose meaning is
        // defined there.
        NavigationHelper.showFragment(navigator, insuranceDetailsFragment, true, false)
    }

    /**
     * Stores the host's NavHostController weakly. It must be called before any method that
     * navigates through navControllerRef.
     */
    override fun openSecondaryScreen(navController: NavHostController) {
        navControllerRef = WeakReference(navController)
    }

    /**
     * Shows the month/year picker half-expanded. Preselection is passed only when both values are
     * present; if either is null, the picker opens with no arguments at all.
     */
    override fun openDateRangePicker(defaultMonth: DateSelectionItem?, defaultYear: DateSelectionItem?) {
        val datePicker: Fragment
        // Example: month set and year null takes the else branch, so neither value reaches the
        // fragment.
        if (defaultMonth != null && defaultYear != null) {
            datePicker = MortgageDateSelectionFragment()
            datePicker.arguments = bundleOf(
                "arg_selected_month" to defaultMonth,
                "arg_selected_year" to defaultYear
            )
        } else {
            datePicker = MortgageDateSelectionFragment()
        }
        val params = BottomDialogParams(
            isAdjustResize = true,
            state = BottomSheetBehavior.STATE_HALF_EXPANDED,
            isSkipCollapsed = true,
            isFitToContents = false
        )
        navigator.showBottomSheet(fragment = datePicker, params = params)
    }

    /**
     * Shows an informational message for the given string resource, set to length 5000, which is
     * presumably milliseconds.
     */
    override fun openResultCode(messageResId: Int) {
        val bundle = MessageBundle.Builder
            .info()
            .setMessageResId(messageResId)
            .setLength(5000)
            .build()
        navigator.showMessage(bundle)
    }

    /**
     * When the flag is true, opens the address in the maps app through a chooser. Otherwise it
     * copies the address to the clipboard and shows a toast.
     */
    override fun openLoginWithFlag(address: String, isWhatsapp: Boolean) {
        // Built unconditionally, but used only on the true branch.
        val mapsIntent = getIntentCopy(address)
        if (isWhatsapp) {
            navigator.openScreen(Intent.createChooser(mapsIntent, null))
            return
        }
        openDetails(text = address)
    }

    /**
     * Tries to open the dialer for the phone number; if StringUtils.openDialer reports false, the
     * number is copied to the clipboard instead.
     */
    override fun openInfoScreen(phone: String) {
        if (!StringUtils.openDialer(context, phone)) {
            openDetails(text = phone)
            return
        }
        StringUtils.openDialer(context, phone)
    }

    /**
     * Pops the current destination, then shows the text in the error-snackbar style. A null
     * message falls back to the generic snackbar error string.
     */
    override fun openSuccessScreen(successMessage: String?) {
        val message = successMessage ?: context.getString(
            R.string.sybeza_snackbar_error
        )
        // A null id means a plain popBackStack; see openItemById for what happens when nothing can
        // be popped.
        openItemById(null)
        MessageBundle.Builder.showErrorSnackbar(message, navigator)
    }

    /**
     * Shows the sheet that reports no app can open a file, passing the file format under
     * "arg_file_format".
     */
    override fun openCompanySearch(fileFormat: String) {
        val dialog: Fragment = NoAppsForOpenFileBottomSheetFragment()
        if (fileFormat != null) {
            dialog.arguments = bundleOf("arg_file_format" to fileFormat)
        }
        val params = BottomDialogParams(
            isAdjustResize = true,
            state = BottomSheetBehavior.STATE_EXPANDED,
            isSkipCollapsed = true,
            isFitToContents = false
        )
        navigator.showBottomSheet(dialog, params)
    }

    /**
     * Shows the add-co-borrower sheet with no arguments, using the expanded parameters; it does
     * not touch the back stack.
     */
    override fun clearBackStack() {
        val addCoBorrowerBottomSheet = MortgageAddCoBorrowerBottomSheetFragment()
        val bottomDialogParams = BottomDialogParams(
            isAdjustResize = true,
            state = BottomSheetBehavior.STATE_EXPANDED,
            isSkipCollapsed = true,
            isFitToContents = false
        )
        navigator.showBottomSheet(
            fragment = addCoBorrowerBottomSheet,
            params = bottomDialogParams
        )
    }

    /**
     * Shows a dialog whose action is built from this router and the value 0; what the dialog does
     * lives in RouterDialogAction.
     */
    override fun openOffers() {
        DialogsNavigationHandler.showDialogWithCallback(
            navigator,
            RouterDialogAction(this, 0)
        )
    }

    /**
     * Navigates to the review destination with the passport entity and the bitmap. The bitmap is
     * stored in the Bundle, so large bitmaps add to the size of the saved navigation state.
     */
    override fun openPassportPreview(passportMainPageEntity: PassportMainPageEntity, bitmap: Bitmap) {
        // The when with a single is-branch works as a null check, so nothing happens without a
        // stored controller.
        when (val navController = navControllerRef.get()) {
            is NavController -> {
                navController.navigate(
                    R.id.openMiteBexReviewFmt,
                    bundleOf(
                        argumentExtractor.passportMainPageArgument to passportMainPageEntity,
                        argumentExtractor.bitmapArgument to bitmap
                    )
                )
            }
        }
    }

    /**
     * Same path as sybeZaEdit, openRalleVan, openGeneralRequest and openLoanNotification: the
     * request starts a new MortgageFragmentsActivity.
     */
    override fun sybeZaRequest(request: MortgageRequestEntity) {
        startMortgageActivity(request)
    }

    /**
     * Navigates to the insurance-service selection destination; the key "arg_credit_term_services"
     * is also used by openCreditTermInfo and openServiceAppraisalReport.
     */
    override fun openCreditTermServices(creditTermServicesModel: CreditTermServicesModel) {
        when (val navController = navControllerRef.get()) {
            is NavController -> {
                navController.navigate(
                    R.id.openServiceInsuranceSelectionFragment,
                    bundleOf("arg_credit_term_services" to creditTermServicesModel)
                )
            }
        }
    }

    /**
     * Hides every bottom sheet shown through the navigator and leaves the back stack alone.
     */
    override fun openHome() {
        navigator.hideAllBottomSheets()
    }

    /**
     * Starts MortgageFragmentsActivity with the request as an extra. Whatever reads the extra must
     * use the same "extra_request_arg" key.
     */
    fun startMortgageActivity(entity: GeneralRequestEntity) {
        val intent = Intent(context, MortgageFragmentsActivity::class.java).apply {
            // Which putExtra overload is chosen depends on the static type GeneralRequestEntity,
            // which must therefore be Parcelable or Serializable.
            putExtra("extra_request_arg", entity)
        }
        navigator.openScreen(intent)
    }

    /**
     * Only clears the weak activity reference; no screen is opened.
     */
    override fun openSupportScreen() {
        activityRef = WeakReference(null)
    }

    /**
     * Shows the given text through the success message style for length 5000, passing the built
     * bundle straight to navigator.showMessage.
     */
    override fun openErrorScreen(message: String) {
        MessageBundle.Builder
            .success()
            .setMessageString(message)
            .setLength(5000)
            .build()
            .also(navigator::showMessage)
    }

    /**
     * Shows the marital-status picker half-expanded; the current status is passed only when
     * non-null, so a null opens the picker with no arguments.
     */
    override fun openMaritalStatusPicker(maritalStatus: FamilyInfoModel.MaritalStatus?) {
        val maritalStatusBottomSheet: Fragment = MortgageFamilyMaritalStatusBottomSheetFragment()
        if (maritalStatus != null) {
            maritalStatusBottomSheet.arguments = bundleOf("arg_marital_status" to maritalStatus)
        }
        val params = BottomDialogParams(
            isAdjustResize = true,
            state = BottomSheetBehavior.STATE_HALF_EXPANDED,
            isSkipCollapsed = true,
            isFitToContents = false
        )
        navigator.showBottomSheet(fragment = maritalStatusBottomSheet, params = params)
    }

    /**
     * Hands the url string to navigator.showErrorMessage as the message text; nothing is loaded.
     */
    override fun openSmsConfirmation(url: String) {
        navigator.showErrorMessage(url)
    }

    /**
     * Navigates to the file-upload destination with five arguments keyed by argumentExtractor.
     * eventId may be null and is stored as a null value under its key.
     */
    override fun openDocumentScreen(
        appNumber: String,
        eventId: String?,
        documentType: DocumentType,
        shouldReloadOnCreditNumberChange: Boolean,
        shouldLaunchCheckStatusTest: Boolean,
    ) {
        when (val navController = navControllerRef.get()) {
            is NavController -> {
                navController.navigate(
                    R.id.openLoadFileFmt,
                    bundleOf(
                        argumentExtractor.appNumberArgument to appNumber,
                        argumentExtractor.eventIdArgument to eventId,
                        argumentExtractor.documentTypeArgument to documentType,
                        argumentExtractor.reloadOnCreditNumberChangeArgument to shouldReloadOnCreditNumberChange,
                        argumentExtractor.launchCheckStatusTestArgument to shouldLaunchCheckStatusTest,
                    )
                )
            }
        }
    }

    /**
     * Resolves the resource id to text and goes through openSuccessScreen, so the current
     * destination is popped before the snackbar appears.
     */
    override fun openDialogById(resourceId: Int) {
        val successMessage = context.getString(resourceId)
        openSuccessScreen(successMessage = successMessage)
    }

    /**
     * Delegates entirely to pdfViewerActions; this class does no routing for PDFs itself.
     */
    override fun openPdfViewer(argumentEntity: PdfViewerArgumentEntity) {
        pdfViewerActions.openPdfViewer(argumentEntity = argumentEntity)
    }

    /**
     * Shows the borrower personal-data sheet; treatAsAdditional is stored under
     * "arg_is_co_borrower".
     */
    override fun openConfirmation(appNumber: String, borrowerId: String, treatAsAdditional: Boolean) {
        val borrowerPersonalDataBottomSheet: Fragment = BorrowerPersonalDataBottomSheetFragment()
        borrowerPersonalDataBottomSheet.arguments = bundleOf(
            "arg_app_number" to appNumber,
            "arg_borrower_id" to borrowerId,
            "arg_is_co_borrower" to treatAsAdditional
        )
        val params = BottomDialogParams(
            isAdjustResize = true,
            state = BottomSheetBehavior.STATE_EXPANDED,
            isSkipCollapsed = true,
            isFitToContents = false
        )
        navigator.showBottomSheet(fragment = borrowerPersonalDataBottomSheet, params = params)
    }

    /**
     * Inflates the navigation graph resource given by index and keeps it for later openIndexedTab
     * and restoreState calls. The controller's current graph is not changed here.
     */
    override fun openPageByIndex(index: Int) {
        when (val navController = navControllerRef.get()) {
            is NavController -> {
                // inflate needs a valid navigation resource id; any other value makes the inflater
                // throw.
                graphRef = WeakReference(navController.navInflater.inflate(index))
            }
        }
    }

    /**
     * Copies the text to the clipboard and confirms with a short toast. Used as the fallback by
     * openLoginWithFlag and openInfoScreen.
     */
    override fun openDetails(text: String) {
        StringUtils.copyToClipboard(context, text)
        Toast.makeText(
            context,
            R.string.sybeza_copied_to_clipboard_toast,
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Shows the PSK sheet, passing the boolean under "arg_is_loan_approved".
     */
    override fun setNavigationEnabled(isAddressExpanded: Boolean) {
        val pskBottomSheet: Fragment = PskIsBottomSheetFragment()
        pskBottomSheet.arguments = bundleOf("arg_is_loan_approved" to isAddressExpanded)
        val params = BottomDialogParams(
            isAdjustResize = true,
            state = BottomSheetBehavior.STATE_EXPANDED,
            isSkipCollapsed = true,
            isFitToContents = false
        )
        navigator.showBottomSheet(fragment = pskBottomSheet, params = params)
    }

    /**
     * Starts MortgageFragmentsActivity with this request; see startMortgageActivity.
     */
    override fun openRalleVan(request: RalleVanRequestEntity) {
        startMortgageActivity(request)
    }

    override fun sybeZaEdit(request: MortgageRequestEntity) {
        startMortgageActivity(request)
    }

    override fun openGeneralRequest(request: GeneralRequestEntity) {
        startMortgageActivity(request)
    }

    /**
     * Clears the navigator's back stack.
     */
    override fun finishFlow() {
        navigator.clearBackStack()
    }

    /**
     * Same arguments as openPassportPreview, but sent to the more-info destination instead of the
     * review one.
     */
    override fun openPassportScanResult(passportMainPageEntity: PassportMainPageEntity, bitmap: Bitmap) {
        when (val navController = navControllerRef.get()) {
            is NavController -> {
                navController.navigate(
                    R.id.openMiteBexMoreInfoFmt,
                    bundleOf(
                        argumentExtractor.passportMainPageArgument to passportMainPageEntity,
                        argumentExtractor.bitmapArgument to bitmap
                    )
                )
            }
        }
    }

    /**
     * Calls navigator.finish; the NavController's own back stack is not used here.
     */
    override fun popBackStack() {
        navigator.finish()
    }

    /**
     * Shows the document-types sheet with the required items and the optional co-borrower; a null
     * co-borrower is still stored under its key as a null value.
     */
    override fun openCoBorrowerDocuments(
        requiredDocumentItems: List<*>,
        coBorrower: DocumentTypeCoBorrowerDetailsModel?
    ) {
        val uploadDocumentsBottomSheet: Fragment = MortgageDocumentTypesBottomSheetFragment()
        uploadDocumentsBottomSheet.arguments = bundleOf(
            "arg_required_document_types" to requiredDocumentItems,
            "arg_co_borrower_details_model" to coBorrower
        )
        val params = BottomDialogParams(
            isAdjustResize = true,
            state = BottomSheetBehavior.STATE_EXPANDED,
            isSkipCollapsed = true,
            isFitToContents = false
        )
        navigator.showBottomSheet(fragment = uploadDocumentsBottomSheet, params = params)
    }

    /**
     * Navigates to the how-to-order-report destination with the application number as its only
     * argument.
     */
    override fun openTermsScreen(appNumber: String) {
        when (val navController = navControllerRef.get()) {
            is NavController -> {
                navController.navigate(
                    R.id.openHowToOrderReportFragment,
                    bundleOf(argumentExtractor.appNumberArgument to appNumber)
                )
            }
        }
    }

    /**
     * Shows the ESIA how-to sheet without arguments.
     */
    override fun openRetryScreen() {
        val esiaBottomSheet = MortgageEsiaHowToBottomSheetFragment()
        val params = BottomDialogParams(
            isAdjustResize = true,
            state = BottomSheetBehavior.STATE_EXPANDED,
            isSkipCollapsed = true,
            isFitToContents = false
        )
        navigator.showBottomSheet(fragment = esiaBottomSheet, params = params)
    }

    /**
     * Sets the start destination on the stored graph only. The change shows up once restoreState
     * installs that graph, and it is skipped when no graph is held.
     */
    override fun openIndexedTab(index: Int) {
        val graph = graphRef.get()
        if (graph != null) {
            graph.setStartDestination(index)
        }
    }

    /**
     * Navigates to the pledge-location search with the application number and the first-time flag.
     */
    override fun openScreenWithFlag(appNumber: String, isFirstTime: Boolean) {
        when (val navController = navControllerRef.get()) {
            is NavController -> {
                navController.navigate(
                    R.id.openPledgeLocationSearchFmt,
                    bundleOf(
                        argumentExtractor.appNumberArgument to appNumber,
                        argumentExtractor.isFirstTimeArgument to isFirstTime
                    )
                )
            }
        }
    }

    /**
     * The Bundle key here is read from a string resource rather than from argumentExtractor, so
     * the destination must read the same resource.
     */
    override fun openAddressSearch(model: SearchAddressSuggestionsArgModel) {
        when (val navController = navControllerRef.get()) {
            is NavController -> {
                navController.navigate(
                    R.id.openSearchPersonalAddressScreenFmt,
                    bundleOf(
                        context.getString(R.string.sybeza_argument_search_address) to model
                    )
                )
            }
        }
    }

    /**
     * Resolves the error text, clears the navigator's back stack, sends a back press and then
     * shows the snackbar. Because of this order, the message is shown after the screen change.
     */
    override fun openStepIndex(stepErrorResId: Int) {
        with(context) {
            val message = getString(stepErrorResId) ?: getString(R.string.sybeza_snackbar_error)

            navigator.clearBackStack()
            navigator.onBackPressed()

            MessageBundle.Builder.showErrorSnackbar(message, navigator)
        }
    }

    /**
     * Navigates to the recommended-list destination with the application number, the pledge
     * location and the first-launch flag.
     */
    override fun openResultDialog(appNumber: String, pledgeLocation: String, isFirstLaunch: Boolean) {
        when (val navController = navControllerRef.get()) {
            is NavController -> {
                navController.navigate(
                    R.id.openRecommendedListFmt,
                    bundleOf(
                        argumentExtractor.appNumberArgument to appNumber,
                        argumentExtractor.pledgeLocationArgument to pledgeLocation,
                        argumentExtractor.isFirstLaunchArgument to isFirstLaunch
                    )
                )
            }
        }
    }

    /**
     * Shows a dialog whose action wraps the given callback together with the value 16; when the
     * callback runs is decided inside CallbackDialogAction.
     */
    override fun openCustomScreen(callBack: (() -> Unit)) {
        DialogsNavigationHandler.showDialogWithCallback(
            navigator = navigator,
            dialogAction = CallbackDialogAction(callBack, 16)
        )
    }

    /**
     * Shows the use-co-borrower-income sheet half-expanded; the current choice is passed only when
     * it is non-null.
     */
    override fun showProgress(isAddCoBorrowerIncome: Boolean?) {
        val incomeBottomSheet: Fragment = MortgageUseCoBorrowersIncomeBottomSheetFragment()
        if (isAddCoBorrowerIncome != null) {
            incomeBottomSheet.arguments = bundleOf("arg_use_co_borrowers_income" to isAddCoBorrowerIncome)
        }
        val params = BottomDialogParams(
            isAdjustResize = true,
            state = BottomSheetBehavior.STATE_HALF_EXPANDED,
            isSkipCollapsed = true,
            isFitToContents = false
        )
        navigator.showBottomSheet(fragment = incomeBottomSheet, params = params)
    }

    /**
     * Starts MortgageFragmentsActivity with the notification request.
     */
    override fun openLoanNotification(request: LoanNotificationRequestEntity) {
        startMortgageActivity(request)
    }

    /**
     * Installs the stored graph on the controller, along with args as the start destination's
     * arguments. It needs both references, openPageByIndex and openSecondaryScreen, and does
     * nothing if either is empty.
     */
    override fun restoreState(args: Bundle) {
        val graph = graphRef.get()
        if (graph != null) {
            when (val navController = this.navControllerRef.get()) {
                is NavController -> {
                    // setGraph replaces the controller's current graph and back stack and
                    // navigates to the graph's start destination, which openIndexedTab may have
                    // changed.
                    navController.setGraph(graph, args)
                }
            }
        }
    }

    /**
     * Drops the stored graph, so later openIndexedTab and restoreState calls do nothing until
     * openPageByIndex runs again.
     */
    override fun openDocumentsList() {
        graphRef = WeakReference(null)
    }

    /**
     * Opens a local file in an external viewer through a content Uri from FileProvider. If no app
     * can handle it, onAbsent is called instead.
     */
    override fun openScreenWithModel(filePath: String, onAbsent: OnAbsentCallback) {
        with(context) {
            val file: File = File(filePath)
            // The authority must match a FileProvider declared in the manifest; for package
            // "com.example" it is "com.example.provider". getUriForFile throws if the file lies
            // outside the provider's configured paths.
            val authority = "$packageName.provider"
            val fileUri = FileProvider.getUriForFile(
                this,
                authority,
                file
            )
            val viewIntent = Intent(Intent.ACTION_VIEW).apply {
                data = fileUri
                // Without the read grant, the receiving app could not open the content Uri.
                // NO_HISTORY keeps the viewer out of the history stack, and NEW_TASK is needed to
                // start from a non-activity Context.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // The check runs on the raw view Intent, not on the chooser, so onAbsent covers
            // exactly the case with no viewer installed.
            if (viewIntent.resolveActivity(packageManager) != null) {
                navigator.openScreen(Intent.createChooser(viewIntent, null))
            } else {
                onAbsent.invoke()
            }
        }
    }

    /**
     * Shows the additional-expenses sheet with the model under "arg_expenses".
     */
    override fun openAdditionalExpenses(expenses: AdditionalExpensesModel) {
        val expensesBottomSheet: Fragment = AdditionalExpensesBottomSheetFragment()
        if (expenses != null) {
            expensesBottomSheet.arguments = bundleOf("arg_expenses" to expenses)
        }
        val params = BottomDialogParams(
            isAdjustResize = true,
            state = BottomSheetBehavior.STATE_EXPANDED,
            isSkipCollapsed = true,
            isFitToContents = false
        )
        navigator.showBottomSheet(fragment = expensesBottomSheet, params = params)
    }

    /**
     * Hands the draft data to the injected actions object for saving; no screen is opened.
     */
    override fun openDraftInsurance(draftDataEntity: DraftDataEntity) {
        a2DActions.saveDraftData(draftDataEntity)
    }

    /**
     * Navigates to the destination with no arguments.
     */
    override fun openMiteBex() {
        when (val navController = navControllerRef.get()) {
            is NavController -> {
                navController.navigate(
                    R.id.openMiteBexFmt,
                    null
                )
            }
        }
    }

    /**
     * Navigates to the lawyer/notary occupation destination, keying the application number by a
     * string resource.
     */
    override fun openLawyerNotaryOccupation(appNumber: String) {
        when (val navController = navControllerRef.get()) {
            is NavController -> {
                navController.navigate(
                    R.id.openLawyerNotaryOccupationFmt,
                    bundleOf(
                        context.getString(
                            R.string.sybeza_argument_app_number
                        ) to appNumber
                    )
                )
            }
        }
    }

    /**
     * Opens the insurance fragment through navigator.navigateToFragment, not the NavController,
     * with the loan number under "ARG_LOAN_NUMBER".
     */
    override fun openErrorMessage(loanNumber: String) {
        val mortgageInsuranceFragment: Fragment = MortgageInsuranceFragment()
        mortgageInsuranceFragment.arguments = bundleOf("ARG_LOAN_NUMBER" to loanNumber)
        navigator.navigateToFragment(mortgageInsuranceFragment, true, false)
    }

    /**
     * Shows the credit-term information sheet using the same argument key as the navigation in
     * openCreditTermServices.
     */
    override fun openCreditTermInfo(creditTermServicesModel: CreditTermServicesModel) {
        val termInfoBottomSheet: Fragment = CreditTermServicesBottomFragment()
        termInfoBottomSheet.arguments = bundleOf("arg_credit_term_services" to creditTermServicesModel)
        val params = BottomDialogParams(
            isAdjustResize = true,
            state = BottomSheetBehavior.STATE_EXPANDED,
            isSkipCollapsed = true,
            isFitToContents = false
        )
        navigator.showBottomSheet(fragment = termInfoBottomSheet, params = params)
    }

    /**
     * Starts the activity only when configsActions reports that analytics is enabled; otherwise
     * the call has no visible effect.
     */
    override fun openDealInfo(request: DealInfoRequestEntity) {
        val isAnalyticsEnabled = configsActions.checkIfAnalyticsIsEnabled()
        if (isAnalyticsEnabled) {
            startMortgageActivity(request)
        }
    }

    /**
     * Shows the self-employed occupation sheet, keying the application number by a string
     * resource.
     */
    override fun openSearch(appNumber: String) {
        val searchBottomSheet: Fragment = SelfEmployedOccupationBottomFragment()
        searchBottomSheet.arguments = bundleOf(
            context.getString(R.string.sybeza_argument_app_number) to appNumber
        )
        val params = BottomDialogParams(
            isAdjustResize = true,
            state = BottomSheetBehavior.STATE_EXPANDED,
            isSkipCollapsed = true,
            isFitToContents = false
        )
        navigator.showBottomSheet(fragment = searchBottomSheet, params = params)
    }

    /**
     * Shows the deal-documents sheet with the deal number and the documents model.
     */
    override fun openDealDocuments(dealNumber: String, documents: DealDocumentsModel) {
        val dealDocumentsBottomSheet: Fragment = DealDocumentsBottomSheetFragment()
        dealDocumentsBottomSheet.arguments = bundleOf(
            "arg_deal_number" to dealNumber,
            "arg_documents" to documents
        )
        val params = BottomDialogParams(
            isAdjustResize = true,
            state = BottomSheetBehavior.STATE_EXPANDED,
            isSkipCollapsed = true,
            isFitToContents = false
        )
        navigator.showBottomSheet(fragment = dealDocumentsBottomSheet, params = params)
    }

    /**
     * Finishes through the navigator, sends a back press and then shows the error snackbar, in
     * that order.
     */
    override fun closeWithError(errorMessage: String) {
        navigator.finish()
        navigator.onBackPressed()
        MessageBundle.Builder.showErrorSnackbar(errorMessage, navigator)
    }

    /**
     * Shows the open-last-draft sheet without arguments.
     */
    override fun openMainMenu() {
        val openLastDraftBottomSheet = OpenLastDraftBottomFragment()
        val params = BottomDialogParams(
            isAdjustResize = true,
            state = BottomSheetBehavior.STATE_EXPANDED,
            isSkipCollapsed = true,
            isFitToContents = false
        )
        navigator.showBottomSheet(
            fragment = openLastDraftBottomSheet,
            params = params
        )
    }

    /**
     * True only when some installed activity can handle the maps Intent; because of setPackage in
     * getIntentCopy, that means the maps app must be installed.
     */
    override fun canOpenUrl(address: String): Boolean {
        return getIntentCopy(address).resolveActivity(context.packageManager) != null
    }

    /**
     * Shows the appraiser-company sheet; company data is passed only when it is non-null.
     */
    override fun openAppraiserInfo(appraiserData: AppraiserCompanyInfoEntity?) {
        val appraiserBottomSheet: Fragment = AppraiserCompanyInfoBottomSheetFragment()
        if (appraiserData != null) {
            appraiserBottomSheet.arguments = bundleOf("arg_company_info" to appraiserData)
        }
        val appraiserBottomSheetParams = BottomDialogParams(
            isAdjustResize = true,
            state = BottomSheetBehavior.STATE_EXPANDED,
            isSkipCollapsed = true,
            isFitToContents = false
        )
        navigator.showBottomSheet(
            fragment = appraiserBottomSheet,
            params = appraiserBottomSheetParams
        )
    }

    /**
     * Pops the NavController back stack, either one step or back to itemId with that destination
     * kept. If nothing could be popped, it falls back to finishing through the navigator.
     */
    override fun openItemById(itemId: Int?) {
        when (val navController = navControllerRef.get()) {
            is NavController -> {
                // popBackStack returns false when the stack cannot be popped, or when itemId is
                // not on the stack.
                val isSuccess = if (itemId == null) {
                    navController.popBackStack()
                } else {
                    navController.popBackStack(itemId, false)
                }
                // Example: called on the flow's only destination, the pop fails, so
                // navigator.finish runs and is followed by a back press.
                if (!isSuccess) {
                    navigator.finish()
                    navigator.onBackPressed()
                }
            }
        }
    }

    /**
     * Shows the activity-area-code sheet, passing the current code under "arg_activity_area_code"
     * only when it is non-null.
     */
    override fun openUrl(agentCode: String?) {
        val areaCodeBottomSheet: Fragment = MortgageActivityAreaCodeSelectionBottomSheetFragment()
        if (agentCode != null) {
            areaCodeBottomSheet.arguments = bundleOf("arg_activity_area_code" to agentCode)
        }
        val params = BottomDialogParams(
            isAdjustResize = true,
            state = BottomSheetBehavior.STATE_EXPANDED,
            isSkipCollapsed = true,
            isFitToContents = false
        )
        navigator.showBottomSheet(fragment = areaCodeBottomSheet, params = params)
    }

    /**
     * Loads the url through webViewerActions with a callback built from this router and the value
     * 17.
     */
    override fun openDocumentPreview(url: String) {
        webViewerActions.loadPage(url, WebViewCallback(this, 17))
    }

    /**
     * Navigates to the occupation-term selection destination; a null entity is stored as a null
     * value under the request key.
     */
    override fun sybeZaSummary(entity: MortgageRequestEntity?) {
        when (val navController = navControllerRef.get()) {
            is NavController -> {
                navController.navigate(
                    R.id.openOccupationTermSelectionFmt,
                    bundleOf(argumentExtractor.mortgageRequestArgument to entity)
                )
            }
        }
    }

    /**
     * Resolves the resource to text and shows it as an error snackbar through openLink.
     */
    override fun openTabByIndex(errorResId: Int) {
        openLink(context.getString(errorResId))
    }

    /**
     * Navigates to the self-employed occupation destination, keying the application number by a
     * string resource.
     */
    override fun openChat(appNumber: String) {
        when (val navController = navControllerRef.get()) {
            is NavController -> {
                navController.navigate(
                    R.id.openSelfEmployedOccupationFmt,
                    bundleOf(
                        context.getString(
                            R.string.sybeza_argument_app_number
                        ) to appNumber
                    )
                )
            }
        }
    }

    /**
     * Shows the resolved text through navigator.showErrorMessage, which differs from the snackbar
     * path that openLink uses.
     */
    override fun openStepByIndex(stepErrorResId: Int) {
        val errorMessage = context.getString(stepErrorResId)
        navigator.showErrorMessage(message = errorMessage)
    }

    /**
     * Shows the insurance-information sheet without arguments.
     */
    override fun openProfile() {
        val insuranceInformationBottomSheet = InsuranceInfoBottomFragment()
        val params = BottomDialogParams(
            isAdjustResize = true,
            state = BottomSheetBehavior.STATE_EXPANDED,
            isSkipCollapsed = true,
            isFitToContents = false
        )
        navigator.showBottomSheet(
            fragment = insuranceInformationBottomSheet,
            params = params
        )
    }

    /**
     * Shows the text as an error snackbar; null falls back to the generic snackbar error string.
     */
    override fun openLink(argument: String?) {
        val errorMessage = argument ?: context.getString(
            R.string.sybeza_snackbar_error
        )
        MessageBundle.Builder.showErrorSnackbar(errorMessage, navigator)
    }

    /**
     * Shows a dialog whose action wraps the removal callback together with the value 0.
     */
    override fun openBottomSheetWithAction(removeCallback: RemoveCallback) {
        DialogsNavigationHandler.showDialogWithCallback(
            navigator = navigator,
            dialogAction = RemoveDialogAction(removeCallback, 0)
        )
    }

    /**
     * Shows the employee-discount sheet with the discount model under "arg_employee_discounts".
     */
    override fun openEmployeeDiscount(discount: PromoDetailsModel.DiscountModel) {
        val employeeDiscountBottomSheet: Fragment = MortgageEmployeeDiscountBottomSheetFragment()
        employeeDiscountBottomSheet.arguments = bundleOf("arg_employee_discounts" to discount)
        val params = BottomDialogParams(
            isAdjustResize = true,
            state = BottomSheetBehavior.STATE_EXPANDED,
            isSkipCollapsed = true,
            isFitToContents = false
        )
        navigator.showBottomSheet(fragment = employeeDiscountBottomSheet, params = params)
    }

    /**
     * Shows the secured-loan conditions sheet with the approved terms under "arg_approved_terms".
     */
    override fun openSecuredLoanConditions(approvedTerms: ApprovedTermModel) {
        val rateBottomSheet: Fragment = SecuredLoanConditionsBottomSheetFragment()
        rateBottomSheet.arguments = bundleOf("arg_approved_terms" to approvedTerms)
        val params = BottomDialogParams(
            isAdjustResize = true,
            state = BottomSheetBehavior.STATE_EXPANDED,
            isSkipCollapsed = true,
            isFitToContents = false
        )
        navigator.showBottomSheet(fragment = rateBottomSheet, params = params)
    }

    /**
     * Shows the step-info sheet; the title is a string resource id stored as an Int, and the list
     * elements must be bundle-storable.
     */
    override fun openListWithSelection(littleTitleText: Int, steps: List<*>) {
        val stepInfoBottomSheet: Fragment = SecuredLoanStepInfoBottomSheetFragment()
        stepInfoBottomSheet.arguments = bundleOf(
            "arg_title_res_id" to littleTitleText,
            "arg_steps" to steps
        )
        val params = BottomDialogParams(
            isAdjustResize = true,
            state = BottomSheetBehavior.STATE_EXPANDED,
            isSkipCollapsed = true,
            isFitToContents = false
        )
        navigator.showBottomSheet(fragment = stepInfoBottomSheet, params = params)
    }

    /**
     * Shows the already-paid sheet without explicit BottomDialogParams, so the navigator's default
     * presentation applies.
     */
    override fun goToStart() {
        val alreadyPaidBottomSheet = InsuranceAlreadyPaidBottomFragment()
        navigator.showBottomSheet(alreadyPaidBottomSheet)
    }

    /**
     * Stores the activity weakly and registers it with the navigator as the root handler, passing
     * true.
     */
    override fun setHostActivity(routerHandler: MortgageFragmentsActivity) {
        activityRef = WeakReference(routerHandler)
        navigator.setRootHandler(routerHandler, true)
    }

    /**
     * Navigates to the revise-order success destination with no arguments.
     */
    override fun openReviseAnOrderSuccess() {
        when (val navController = navControllerRef.get()) {
            is NavController -> {
                navController.navigate(
                    R.id.openReviseAnOrderSuccessFmt,
                    null
                )
            }
        }
    }

    /**
     * Navigates to the self-employed INN destination, keying the application number by a string
     * resource.
     */
    override fun openRegisterWithArgument(appNumber: String) {
        when (val navController = navControllerRef.get()) {
            is NavController -> {
                navController.navigate(
                    R.id.openSelfEmployedInnFmt,
                    bundleOf(
                        context.getString(
                            R.string.sybeza_argument_app_number
                        ) to appNumber
                    )
                )
            }
        }
    }

    /**
     * Navigates to the revise-order confirmation destination with the application number.
     */
    override fun sybeZaRegisterScreen(appNumber: String) {
        when (val navController = navControllerRef.get()) {
            is NavController -> {
                navController.navigate(
                    R.id.openReviseAnOrderConfirmFmt,
                    bundleOf(
                        argumentExtractor.appNumberArgument to appNumber
                    )
                )
            }
        }
    }

    /**
     * Navigates to the loan-request summary destination, always passing false for the summary
     * flag.
     */
    override fun openPhoneVerification(appNumber: String) {
        when (val navController = navControllerRef.get()) {
            is NavController -> {
                navController.navigate(
                    R.id.openLoanRequestSummaryFmt,
                    bundleOf(
                        argumentExtractor.appNumberArgument to appNumber,
                        argumentExtractor.summaryFlagArgument to false
                    )
                )
            }
        }
    }

    /**
     * Navigates to the deal-feedback destination, keying the deal number by a string resource.
     */
    override fun openDealFeedback(dealNumber: String) {
        when (val navController = navControllerRef.get()) {
            is NavController -> {
                navController.navigate(
                    R.id.openDealFeedbackFragment,
                    bundleOf(
                        context.getString(
                            R.string.sybeza_argument_deal_number
                        ) to dealNumber
                    )
                )
            }
        }
    }

    /**
     * Navigates to the appraisal-report destination with the services model under the shared
     * "arg_credit_term_services" key.
     */
    override fun openServiceAppraisalReport(creditTermServicesModel: CreditTermServicesModel) {
        when (val navController = navControllerRef.get()) {
            is NavController -> {
                navController.navigate(
                    R.id.openServiceAppraisalReportFragment,
                    bundleOf("arg_credit_term_services" to creditTermServicesModel)
                )
            }
        }
    }

    /**
     * Shows the insurance sheet with the prolongation rules under "PROLONGATION_CONDITIONS_ARG".
     */
    override fun openProlongationRules(
        prolongationRules: MortgageInsuranceEntity.InsuranceConditions.ProlongationRulesData
    ) {
        val prolongationRulesBottomSheet: Fragment = MortgageInsuranceBottomSheetFragment()
        prolongationRulesBottomSheet.arguments = bundleOf("PROLONGATION_CONDITIONS_ARG" to prolongationRules)
        // Uses BottomDialogParams defaults instead of the expanded set used by most other sheets.
        val params = BottomDialogParams()
        navigator.showBottomSheet(
            fragment = prolongationRulesBottomSheet,
            params = params
        )
    }

    companion object {
        /**
         * Exposed as a static method for Java callers; both openLoginWithFlag and canOpenUrl build
         * their maps Intent here.
         */
        @JvmStatic
        fun getIntentCopy(copy: String): Intent {
            return Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("http://maps.google.com/maps?q=$copy")
                // Restricts resolution to the maps app package, so no browser or other app can
                // handle this Intent.
                setPackage("com.google.android.apps.maps")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }
}
