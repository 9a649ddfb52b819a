/*
 * Dependency component that gives out a navigation Router, the TalsaRaApi and view models for the
 * flow's screens. Every create method takes that screen's inputs and returns its own view model
 * type. Typical inputs are personal and passport data, form keys, address entities and an
 * application status result. One Composable function renders registration details directly rather
 * than returning a view model. Callers pass all screen state in as arguments, so each factory call
 * gets its inputs explicitly.
 */
package ru.telvoro.talsara.di

import androidx.compose.runtime.Composable

import app.address.ApplicationStatusViewModel
import app.address.ApplicationStatusXSellViewModel
import app.address.BranchSelectionViewModel
import app.address.CancelMeetingViewModel
import app.address.CardAlreadyWaitingViewModel
import app.address.CardPromoViewModel
import app.address.ChangeMeetingDetailsViewModel
import app.address.ChooseAddressViewModel
import app.address.ChooseCountryViewModel
import app.address.ChooseMethodFillFormViewModel
import app.address.ChooseCalraTorViewModel
import app.address.CityToPickUpCardViewModel
import app.address.DeliveryCancelledViewModel
import app.address.DeliveryCancellationHoldViewModel
import app.address.DeliveryGeoAreasViewModel
import app.address.DocReviewViewModel
import app.address.DocScannerViewModel
import app.address.FlowLauncherViewModel
import app.address.FurtherFlowInterruptionViewModel
import app.address.IxberixViewModel
import app.address.InputEmailViewModel
import app.address.NoDeliveryToChosenAddressViewModel
import app.address.NoOfficeCloseToYouViewModel
import app.address.NoticeViewModel
import app.address.OnlySettingsLeftViewModel
import app.address.PersonalDataFormViewModel
import app.address.SetMeetingDetailsViewModel
import app.address.StatusViewModel
import app.address.WhereWishToGetCardViewModel
import app.address.XSellProductDetailsViewModel
import app.address.XSellProductsViewModel

import ru.telvoro.talsara.TalsaRaApi
import ru.telvoro.talsara.domain.entity.ApplicationStatusResultEntity
import ru.telvoro.talsara.domain.entity.BranchGeoPointEntity
import ru.telvoro.talsara.domain.entity.FormAddressEntity
import ru.telvoro.talsara.domain.entity.MapLocation
import ru.telvoro.talsara.domain.entity.UserRegistrationDetailsEntity
import ru.telvoro.talsara.presentation.model.BranchGeoPointItemModel
import ru.telvoro.talsara.presentation.model.ChooseAddressType
import ru.telvoro.talsara.presentation.model.DataForProductOrderModel
import ru.telvoro.talsara.presentation.model.FurtherFlowInterruptionType
import ru.telvoro.talsara.presentation.model.PersonalDataModel
import ru.telvoro.talsara.presentation.model.StatusModel
import ru.telvoro.talsara.presentation.model.UserPassportDataModel
import ru.telvoro.talsara.presentation.model.DorriVanItemModel
import ru.telvoro.talsara.presentation.navigation.Router

interface TalsaRaComponent {

    /**
     * Exposed as a read-only property, unlike the factory methods below.
     */
    val router: Router

    fun getApi(): TalsaRaApi

    /**
     * Takes no arguments and returns a NoOfficeCloseToYouViewModel.
     */
    fun createRootScreen(): NoOfficeCloseToYouViewModel

    /**
     * Takes no arguments and returns a FlowLauncherViewModel.
     */
    fun createStartScreen(): FlowLauncherViewModel

    /**
     * Takes a MapLocation under the parameter name deliveryDuration, alongside two lists of name
     * strings.
     */
    fun createMapScreen(
        cardBankType: String,
        firstName: List<String>,
        secondName: List<String>,
        deliveryDuration: MapLocation
    ): CardAlreadyWaitingViewModel

    /**
     * Builds a DeliveryGeoAreasViewModel from personal data and passport data.
     */
    fun createConfirmationScreen(
        personalData: PersonalDataModel,
        data: UserPassportDataModel
    ): DeliveryGeoAreasViewModel

    /**
     * Needs only a card name string.
     */
    fun createOrderScreen(cardName: String): IxberixViewModel

    /**
     * The fully qualified validationResult type is the same ApplicationStatusResultEntity imported
     * above.
     */
    fun createProductScreen(
        terMbDepTb: String,
        validationResult: ru.telvoro.talsara.domain.entity.ApplicationStatusResultEntity
    ): ChangeMeetingDetailsViewModel

    /**
     * Like the confirmation screen, but also takes a cardBankTypes string.
     */
    fun createDocumentScreen(
        personalData: PersonalDataModel,
        data: UserPassportDataModel,
        cardBankTypes: String
    ): CityToPickUpCardViewModel

    /**
     * selectedPoint is nullable, so this can be called without a chosen branch point.
     */
    fun createBranchMapScreen(
        data: DataForProductOrderModel,
        selectedPoint: BranchGeoPointItemModel?,
    ): XSellProductsViewModel

    /**
     * Takes domain BranchGeoPointEntity values, not presentation BranchGeoPointItemModel items.
     */
    fun createFormScreen(
        formKey: String,
        branches: List<BranchGeoPointEntity>,
        personalData: PersonalDataModel,
        data: UserPassportDataModel
    ): BranchSelectionViewModel

    /**
     * Takes no arguments and returns a NoticeViewModel.
     */
    fun createFinishScreen(): NoticeViewModel

    /**
     * Takes a list of document type strings together with the status result.
     */
    fun createDocumentsScreen(
        documentTypes: List<String>,
        validationResult: ApplicationStatusResultEntity
    ): CancelMeetingViewModel

    /**
     * Needs only a phone string.
     */
    fun createSmsConfirmation(phone: String): DocScannerViewModel

    /**
     * Needs only a URL string.
     */
    fun createWebViewScreen(url: String): ChooseMethodFillFormViewModel

    /**
     * isStartForm is passed alongside the form key and the status result.
     */
    fun createSubmitScreen(
        formKey: String,
        isStartForm: Boolean,
        validationResult: ApplicationStatusResultEntity
    ): DeliveryCancellationHoldViewModel

    /**
     * Builds a ChooseCountryViewModel from personal data and passport data.
     */
    fun createInputScreen(
        personalData: PersonalDataModel,
        data: UserPassportDataModel
    ): ChooseCountryViewModel

    /**
     * Despite the parameter name, it takes an ApplicationStatusResultEntity, not a string.
     */
    fun createResultScreen(cardBankType: ApplicationStatusResultEntity): DeliveryCancelledViewModel

    /**
     * Passport data comes before personal data here, unlike most other factories.
     */
    fun createOrderSummary(
        data: UserPassportDataModel,
        personalData: PersonalDataModel,
        first: List<String>,
        cardBankType: FormAddressEntity,
        formKey: String
    ): SetMeetingDetailsViewModel

    /**
     * Takes a FormAddressEntity under the name cardBankType, plus a form key.
     */
    fun createAddressForm(
        cardBankType: FormAddressEntity,
        formKey: String
    ): DocReviewViewModel

    fun createPersonalDataScreen(
        personalData: PersonalDataModel,
        data: UserPassportDataModel
    ): InputEmailViewModel

    /**
     * isStartForm is passed alongside personal and passport data.
     */
    fun createAddressFlow(
        personalData: PersonalDataModel,
        data: UserPassportDataModel,
        isStartForm: Boolean
    ): NoDeliveryToChosenAddressViewModel

    /**
     * Takes no arguments and returns a CardPromoViewModel.
     */
    fun createLoadingScreen(): CardPromoViewModel

    /**
     * The ChooseAddressType value is passed in together with the form key.
     */
    fun createAddressChoice(
        personalData: PersonalDataModel,
        data: UserPassportDataModel,
        type: ChooseAddressType,
        formKey: String
    ): ChooseAddressViewModel

    /**
     * Takes only the application status result.
     */
    fun createStatusDetails(
        validationResult: ApplicationStatusResultEntity
    ): ApplicationStatusXSellViewModel

    /**
     * Takes the nested ProductDetailsData, not a whole DorriVanItemModel, plus the
     * application status result.
     */
    fun createProductDetailsScreen(
        cardBankType: DorriVanItemModel.ProductDetailsData,
        validationResult: ApplicationStatusResultEntity
    ): XSellProductDetailsViewModel

    /**
     * Needs personal data only, without passport data.
     */
    fun createPassportScreen(personalData: PersonalDataModel): OnlySettingsLeftViewModel

    fun createSummaryScreen(
        personalData: PersonalDataModel,
        data: UserPassportDataModel
    ): WhereWishToGetCardViewModel

    /**
     * Needs only a form key.
     */
    fun createDeliveryScreen(formKey: String): PersonalDataFormViewModel

    /**
     * The FurtherFlowInterruptionType value is passed in with personal and passport data.
     */
    fun createFlowInterruption(
        personalData: PersonalDataModel,
        data: UserPassportDataModel,
        type: FurtherFlowInterruptionType
    ): FurtherFlowInterruptionViewModel

    /**
     * Takes a single StatusModel.
     */
    fun createStatusBanner(status: StatusModel): StatusViewModel

    /**
     * Builds a ChooseCalraTorViewModel from personal data and passport data.
     */
    fun createDataCheckScreen(
        personalData: PersonalDataModel,
        data: UserPassportDataModel
    ): ChooseCalraTorViewModel

    /**
     * As a Composable, this can only be called from another Composable context, and it returns no
     * view model.
     */
    @Composable
    fun RenderRegistrationDetails(result: UserRegistrationDetailsEntity)

    /**
     * Takes only the auth flag.
     */
    fun createAgreementScreen(auth: Boolean): ApplicationStatusViewModel

}
