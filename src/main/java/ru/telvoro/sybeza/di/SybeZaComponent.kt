/*
 * Declares a factory surface: each provide method returns one view model built from the arguments
 * the caller passes, and three getters return the shared SybeZaApi, Router and FilePickerActions.
 * Most inputs are an application number, a borrower id or a ready argument model, so a caller must
 * hold those values before asking. Nothing here fixes a call order or says whether results are new
 * on each call.
 */
package ru.telvoro.sybeza.di

import android.graphics.Bitmap

import app.sybeza.address.AddressDataViewModel

import borrowerform.BorrowerFormViewModel

import sybeza.bottomsheet.ActivityAreaCodeViewModel
import sybeza.bottomsheet.AppraiserCompanyInfoViewModel
import sybeza.bottomsheet.ConfirmationTypeCodeViewModel
import sybeza.bottomsheet.CreditTermServicesViewModel
import mortgage.viewmodel.DateSelectionViewModel
import sybeza.bottomsheet.DocumentTypesViewModel

import app.milarel.CreditTermServicesAppraisalViewModel
import app.milarel.CreditTermServicesInsuranceViewModel
import app.milarel.MilaRelViewModel

import esia.EsiaViewModel

import rallevan.presentation.RalleVanViewModel

import app.marital.FamilyInfoViewModel
import app.marital.MaritalStatusViewModel

import insurance.InsuranceViewModel

import app.sybeza.viewmodel.BranchInfoViewModel
import app.sybeza.viewmodel.DealDocumentsViewModel

import app.loadfile.DocumentArguments
import app.loadfile.LoadFileViewModel

import mortgage.viewmodel.DealFeedbackViewModel
import mortgage.viewmodel.InvitationToDealViewModel
import mortgage.viewmodel.LoanNotificationViewModel
import mortgage.viewmodel.LoanRequestSummaryViewModel
import mortgage.viewmodel.MortgageElaborationViewModel
import mortgage.viewmodel.MortgageTermSelectionViewModel
import mortgage.viewmodel.PersonalDataAgreementViewModel
import mortgage.viewmodel.PledgeApprovedArguments
import mortgage.viewmodel.PledgeApprovedViewModel
import mortgage.viewmodel.PledgeLocationViewModel
import mortgage.viewmodel.PreparingDealViewModel
import mortgage.viewmodel.PromoDetailsViewModel
import mortgage.viewmodel.RequestCommentViewModel
import mortgage.viewmodel.RequestDetailsViewModel
import mortgage.viewmodel.SecuredLoanApprovedViewModel
import mortgage.viewmodel.SecuredLoanArguments
import mortgage.StartDealViewModel

import app.mortgage.MortgageActivityViewModel

import app.mortgage.occupation.OccupationInputViewModel
import app.mortgage.occupation.SelfEmployedInnViewModel
import app.mortgage.occupation.WorkInfoInputViewModel
import app.mortgage.address.WorkInfoViewModel

import app.passport.mapping2.PassportDataViewModel

import mitebex.PassportPageViewModel
import app.mitebex.PassportReviewViewModel
import app.mitebex.MiteBexViewModel

import personaldata.PersonalDataViewModel

import ru.telvoro.sybeza.FilePickerActions
import ru.telvoro.sybeza.SybeZaApi
import ru.telvoro.sybeza.domain.entity.ApprovedTermEntity
import ru.telvoro.sybeza.domain.entity.ConfirmationTypeCode
import ru.telvoro.sybeza.domain.entity.GeneralRequestEntity
import ru.telvoro.sybeza.domain.entity.LoanNotificationRequestEntity
import ru.telvoro.sybeza.domain.entity.MortgageRequestDetailsEntity
import ru.telvoro.sybeza.domain.entity.MortgageRequestEntity
import ru.telvoro.sybeza.domain.entity.deal.DealMilaRelEntity
import ru.telvoro.sybeza.domain.entity.mitebex.PassportMainPageEntity
import ru.telvoro.sybeza.domain.entity.securedloan.AppraiserCompanyInfoEntity
import ru.telvoro.sybeza.domain.entity.termselection.TermSelectionEntityImpl
import ru.telvoro.sybeza.presentation.model.bottomsheet.documenttypes.DocumentTypeCoBorrowerDetailsModel
import ru.telvoro.sybeza.presentation.model.bottomsheet.invitationtodeal.branchinfo.BranchInfoModel
import ru.telvoro.sybeza.presentation.model.bottomsheet.invitationtodeal.dealdocuments.DealDocumentsModel
import ru.telvoro.sybeza.presentation.model.credittermservices.CreditTermServicesModel
import ru.telvoro.sybeza.presentation.model.familyinfo.FamilyInfoModel
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.address.SearchAddressSuggestionsArgModel
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermType
import ru.telvoro.sybeza.presentation.navigation.Router

import app.coroutines9.PassportIssuerSearchViewModel
import app.coroutines9.PositionCodeSearchViewModel
import app.coroutines9.SearchAddressSuggestionsViewModel
import app.coroutines9.SearchPartiesViewModel

import app.sybeza.securedloan.HowToOrderReportViewModel
import securedloan.PledgeLocationSearchArguments
import app.sybeza.securedloan.PledgeLocationSearchViewModel
import securedloan.RecommendedListArguments
import app.sybeza.securedloan.RecommendedListViewModel
import app.sybeza.securedloan.ReviseAnOrderConfirmViewModel
import app.sybeza.securedloan.ReviseOrderSuccessViewModel

/**
 * Every parameter is non-nullable, so a caller must resolve missing values before asking for a
 * view model; only the list elements of provideCoBorrowerUseCase may be null.
 */
interface SybeZaComponent {

    /**
     * Takes no arguments, so anything the returned InvitationToDealViewModel needs must come from
     * the implementation rather than the caller; the same holds for the other parameterless
     * factories.
     */
    fun provideInvitationToDealUseCase(): InvitationToDealViewModel

    fun provideLoadFileUseCase(args: DocumentArguments): LoadFileViewModel

    /**
     * Takes only the nested MaritalStatus type from FamilyInfoModel, whereas
     * provideFamilyInfoUseCase is keyed by application number and borrower id.
     */
    fun provideMaritalStatusUseCase(maritalStatus: FamilyInfoModel.MaritalStatus): MaritalStatusViewModel

    fun provideReviseOrderSuccessUseCase(): ReviseOrderSuccessViewModel

    /**
     * One of eight factories keyed by a single appNumber string; the others are the activity area,
     * SelfEmployedInn, work info input, RalleVan, loan request summary, work info and insurance
     * factories.
     */
    fun provideOccupationInputUseCase(appNumber: String): OccupationInputViewModel

    /**
     * One of five factories that take appNumber, borrowerId and isMainBorrower together; the
     * others are the address data, passport data, date selection and verification factories, and
     * each needs all three values from the caller.
     */
    fun provideBorrowerFormUseCase(appNumber: String, borrowerId: String, isMainBorrower: Boolean): BorrowerFormViewModel

    /**
     * Returns the insurance variant; provideServiceListUseCase and provideServiceDetailsUseCase
     * take the same CreditTermServicesModel type and return the appraisal and general services
     * view models.
     */
    fun provideServicesUseCase(args: CreditTermServicesModel): CreditTermServicesInsuranceViewModel

    fun provideMortgageRequestDetailsUseCase(orderId: String): RequestDetailsViewModel

    fun provideRequestUseCase(args: MortgageRequestEntity): PromoDetailsViewModel

    fun provideConfirmationUseCase(filter: ConfirmationTypeCode): ConfirmationTypeCodeViewModel

    fun provideNotificationUseCase(request: LoanNotificationRequestEntity): LoanNotificationViewModel

    fun providePassportIssuerUseCase(code: String): PassportIssuerSearchViewModel

    fun provideBranchInfoUseCase(branchInfo: BranchInfoModel): BranchInfoViewModel

    /**
     * Needs both a report number string and the request details entity, and neither can be left
     * out.
     */
    fun provideRequestDetailsUseCase(reportNumber: String, request: MortgageRequestDetailsEntity): MortgageElaborationViewModel

    fun provideFamilyInfoUseCase(appNumber: String, borrowerId: String): FamilyInfoViewModel

    /**
     * documentTypes is an untyped List<Any?>, so the compiler checks neither the element type nor
     * null elements; the co-borrower details model is passed alongside it.
     */
    fun provideCoBorrowerUseCase(documentTypes: List<Any?>, docType: DocumentTypeCoBorrowerDetailsModel): DocumentTypesViewModel

    /**
     * presetLoanSum is passed as a String rather than a number, so any parsing is left to the
     * returned view model.
     */
    fun provideTermUseCase(startTerm: MortgageTermType, presetLoanSum: String, cacheKey: MortgageRequestEntity): MortgageTermSelectionViewModel

    fun providePositionCodeSearchUseCase(query: String): PositionCodeSearchViewModel

    fun provideDealDocumentsUseCase(request: String, args: DealDocumentsModel): DealDocumentsViewModel

    fun provideAddressDataUseCase(appNumber: String, borrowerId: String, isMainBorrower: Boolean): AddressDataViewModel

    /**
     * Takes two strings, appNumber then requestId; because both are the same type, swapped
     * arguments would still compile.
     */
    fun provideApproveUseCase(appNumber: String, requestId: String): RequestCommentViewModel

    fun provideGeneralUseCase(request: GeneralRequestEntity): MortgageActivityViewModel

    fun provideRecommendedListUseCase(args: RecommendedListArguments): RecommendedListViewModel

    fun provideActivityAreaCodeUseCase(appNumber: String): ActivityAreaCodeViewModel

    fun provideMapperUseCase(args: PledgeApprovedArguments): PledgeApprovedViewModel

    fun provideServiceListUseCase(redirectKey: CreditTermServicesModel): CreditTermServicesAppraisalViewModel

    /**
     * Hands out the SybeZaApi directly, so a caller can reach its operations without going through
     * a view model.
     */
    fun getSybeZaApi(): SybeZaApi

    fun provideEsiaUseCase(): EsiaViewModel

    fun getRouter(): Router

    fun provideSearchAddressSuggestionsUseCase(argument: SearchAddressSuggestionsArgModel): SearchAddressSuggestionsViewModel

    fun provideMiteBexUseCase(): MiteBexViewModel

    fun provideSearchPartiesUseCase(query: String): SearchPartiesViewModel

    fun provideSelfEmployedInnUseCase(appNumber: String): SelfEmployedInnViewModel

    fun provideWorkInfoInputUseCase(appNumber: String): WorkInfoInputViewModel

    fun providePassportDataUseCase(appNumber: String, borrowerId: String, isMainBorrower: Boolean): PassportDataViewModel

    fun provideRalleVanUseCase(appNumber: String): RalleVanViewModel

    /**
     * Needs both a mortgage ApprovedTermEntity and a secured-loan DealMilaRelEntity. Neither
     * is nullable.
     */
    fun provideApprovedTermUseCase(mortgageData: ApprovedTermEntity, securedLoanData: DealMilaRelEntity): PreparingDealViewModel

    fun provideDealFeedbackUseCase(): DealFeedbackViewModel

    /**
     * One of three factories keyed by a reportNumber string, alongside
     * provideRequestDetailsUseCase and provideReviseAnOrderConfirmUseCase.
     */
    fun provideHowToOrderReportUseCase(reportNumber: String): HowToOrderReportViewModel

    fun provideDateSelectionUseCase(appNumber: String, borrowerId: String, isMainBorrower: Boolean): DateSelectionViewModel

    fun providePledgeLocationSearchUseCase(args: PledgeLocationSearchArguments): PledgeLocationSearchViewModel

    fun provideAppraiserInfoUseCase(model: AppraiserCompanyInfoEntity): AppraiserCompanyInfoViewModel

    fun provideReviseAnOrderConfirmUseCase(reportNumber: String): ReviseAnOrderConfirmViewModel

    fun provideServiceDetailsUseCase(creditTermFlowData: CreditTermServicesModel): CreditTermServicesViewModel

    /**
     * Combines an appNumber with a TermSelectionEntityImpl, the same concrete type that
     * TermSelectionCache stores per borrower.
     */
    fun provideMilaRelUseCase(appNumber: String, termSelection: TermSelectionEntityImpl): MilaRelViewModel

    fun provideLoanRequestSummaryUseCase(appNumber: String): LoanRequestSummaryViewModel

    fun provideWorkInfoUseCase(appNumber: String): WorkInfoViewModel

    /**
     * Takes SecuredLoanArguments and returns SecuredLoanApprovedViewModel;
     * provideAppraiserInfoUseCase is the factory that takes an AppraiserCompanyInfoEntity.
     */
    fun provideAppraiserUseCase(model: SecuredLoanArguments): SecuredLoanApprovedViewModel

    fun providePersonalDataAgreementUseCase(): PersonalDataAgreementViewModel

    fun provideInsuranceUseCase(appNumber: String): InsuranceViewModel

    /**
     * Returns the FilePickerActions interface, whose pickFile reports its results through
     * callbacks rather than a return value.
     */
    fun getFilePickerActions(): FilePickerActions

    /**
     * Takes a borrower string plus two independent flags, so any of the four combinations of
     * isMainBorrower and isStartDeal can be requested.
     */
    fun provideStartDealUseCase(borrower: String, isMainBorrower: Boolean, isStartDeal: Boolean): StartDealViewModel

    /**
     * Has the exact parameter list of providePassportPageUseCase, a PassportMainPageEntity and a
     * Bitmap; only the returned view model type differs.
     */
    fun providePassportReviewUseCase(mainPage: PassportMainPageEntity, image: Bitmap): PassportReviewViewModel

    fun providePassportPageUseCase(mainPage: PassportMainPageEntity, image: Bitmap): PassportPageViewModel

    fun providePledgeLocationUseCase(): PledgeLocationViewModel

    /**
     * The fifth factory that takes the appNumber, borrowerId and isMainBorrower triple; it returns
     * a PersonalDataViewModel.
     */
    fun provideVerificationUseCase(appNumber: String, borrowerId: String, isMainBorrower: Boolean): PersonalDataViewModel
}
