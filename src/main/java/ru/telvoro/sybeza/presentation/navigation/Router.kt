/*
 * Declares the navigation contract the presentation layer calls to reach screens, dialogs, bottom
 * sheets, pickers and external links without depending on how navigation is carried out. Callers
 * pass what a destination needs as domain entities, presentation models or plain values. The
 * interface holds no state itself; setHostActivity and restoreState accept the hosting
 * MortgageFragmentsActivity and a saved Bundle for an implementation to use.
 */
package ru.telvoro.sybeza.presentation.navigation

import android.graphics.Bitmap
import android.os.Bundle
import androidx.navigation.NavHostController
import fileviewer.OnAbsentCallback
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
import ru.telvoro.sybeza.presentation.ui.activity.MortgageFragmentsActivity

/**
 * Silences the detekt TooManyFunctions rule, which an interface with this many members would
 * otherwise trip.
 */
@Suppress("TooManyFunctions")
interface Router {
    /**
     * Unlike the other methods, the caller supplies the NavHostController to navigate with.
     */
    fun openSecondaryScreen(navController: NavHostController)

    fun sybeZaSummary(entity: MortgageRequestEntity)
    fun openLoginWithFlag(login: String, force: Boolean)

    fun openTabByIndex(index: Int)
    fun openIndexedTab(index: Int)
    fun openStepIndex(index: Int)
    /**
     * The id is nullable, so callers can call this without a resolved id and the implementation
     * decides what null means.
     */
    fun openItemById(id: Int?)
    fun openDialogById(id: Int)
    fun openPageByIndex(index: Int)
    fun openResultCode(resultCode: Int)
    fun openStepByIndex(index: Int)
    fun openDocumentPreview(filePath: String)
    fun openScreenWithFlag(name: String, flag: Boolean)

    fun openDetails(name: String)
    /**
     * The caller hands over an OnAbsentCallback from the fileviewer package together with the
     * path, so the reaction is defined by the caller rather than the router.
     */
    fun openScreenWithModel(filePath: String, onAbsent: OnAbsentCallback)
    fun openChat(name: String)

    fun openSettings(name: String)
    fun openSearch(name: String)

    fun openPromoScreen(name: String)
    fun openCompanySearch(name: String)
    fun openPhoneVerification(name: String)
    fun openSuccessScreen(name: String)
    fun openSmsConfirmation(name: String)
    fun openCalendar(name: String)
    /**
     * errorMessage is passed alongside an isError flag, so the same dialog call serves both error
     * and non-error results.
     */
    fun openResultDialog(name: String, errorMessage: String, isError: Boolean)

    fun openApprovedTerm(model: ApprovedTermModel)
    fun openErrorMessage(errorMessage: String)
    /**
     * The action lambda is passed through, so the router decides when to run it.
     */
    fun openBottomSheetWithAction(action: () -> Unit)
    fun openCreditTermServices(model: CreditTermServicesModel)
    fun openProlongationRules(rules: MortgageInsuranceEntity.InsuranceConditions.ProlongationRulesData)
    fun openMainMenu()
    fun openDealDocuments(title: String, model: DealDocumentsModel)
    fun openCreditTermInfo(model: CreditTermServicesModel)
    fun openBranchInfo(model: BranchInfoModel)
    fun openPromoDetails(model: PromoDetailsModel.DiscountModel)
    fun openDealInfo(model: DealInfoRequestEntity)
    fun openOffers()
    fun openAdditionalExpenses(model: AdditionalExpensesModel)
    fun openCreditTermDetails(model: CreditTermServicesModel)

    fun openRalleVan(model: RalleVanRequestEntity)
    fun openAddressPicker(addressName: String)
    fun openAddressSearch(model: SearchAddressSuggestionsArgModel)
    fun openDraftInsurance(entity: DraftDataEntity)
    /**
     * Star-projected List<*> accepts a list of any element type, leaving it to the implementation
     * to check what the elements are.
     */
    fun openCoBorrowerDocuments(documents: List<*>, args: DocumentTypeCoBorrowerDetailsModel)
    fun openLoanNotification(entity: LoanNotificationRequestEntity)
    /**
     * Takes a nullable entity, unlike sybeZaSummary and sybeZaEdit, so a request
     * screen can open without an existing request.
     */
    fun sybeZaRequest(entity: MortgageRequestEntity?)
    fun openGeneralRequest(generalRequestEntity: GeneralRequestEntity)
    /**
     * Takes a lambda instead of destination data; when it runs is left to the implementation.
     */
    fun openCustomScreen(callBack: (() -> Unit))

    /**
     * Besides title, flag and DocumentType, two booleans let the caller choose whether the title
     * may change and whether the search view is hidden.
     */
    fun openDocumentScreen(
        screenTitle: String,
        flag: String,
        documentType: DocumentType,
        changeScreenTitle: Boolean,
        hideSearchView: Boolean
    )

    fun openPdfViewer(entity: PdfViewerArgumentEntity)
    /**
     * The passport image is passed as an in-memory Bitmap together with the parsed main-page
     * entity.
     */
    fun openPassportPreview(entity: PassportMainPageEntity, image: Bitmap)
    /**
     * Takes the same pair as openPassportPreview, with the image again passed as a Bitmap.
     */
    fun openPassportScanResult(entity: PassportMainPageEntity, imageResPath: Bitmap)
    fun openMaritalStatusPicker(model: FamilyInfoModel.MaritalStatus)
    fun openDateRangePicker(dateFrom: DateSelectionItem, dateTo: DateSelectionItem)
    fun openConfirmation(email: String, number: String, isBiometry: Boolean)
    fun sybeZaEdit(entity: MortgageRequestEntity)

    fun openAppraiserInfo(entity: AppraiserCompanyInfoEntity)

    fun openInfoScreen(message: String?)
    /**
     * Pairs an Int code with a list of any element type.
     */
    fun openListWithSelection(code: Int, list: List<*>)
    fun openOptionsList(title: String, list: List<*>)
    fun openEmailInput(email: String)
    fun openDocumentsList()
    fun openTermsScreen(link: String)
    fun openFaq(link: String)

    /**
     * openUrl and openLink both take only a link string, so their difference lies in the
     * implementation.
     */
    fun openUrl(link: String)
    fun openLink(link: String)

    /**
     * Four back-stack operations are declared separately here, so callers pick the one matching
     * how far they need to unwind.
     */
    fun closeScreen()
    fun popBackStack()
    fun clearBackStack()
    fun closeAllScreens()

    fun openHome()
    fun openProfile()
    fun openSupportScreen()
    fun openRegistration()
    fun openRetryScreen()
    fun openNextScreen()
    fun openErrorScreen(message: String)

    fun goToStart()
    fun finishFlow()
    fun goToMainScreen()

    /**
     * Supplies the activity that hosts the fragments, for implementations that need it.
     */
    fun setHostActivity(activity: MortgageFragmentsActivity)

    fun restoreState(savedInstanceState: Bundle?)
    /**
     * Visibility is a nullable Boolean, so callers may pass null as well as true or false.
     */
    fun showProgress(visibility: Boolean?)
    fun setNavigationEnabled(isEnabled: Boolean)
    /**
     * The only member that returns a value, letting callers check a link before calling openUrl or
     * openLink.
     */
    fun canOpenUrl(link: String): Boolean
}
