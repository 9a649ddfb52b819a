/*
 * A view model that loads the client's stored address, passport and name data, matches the address
 * against Dadata suggestions, and submits everything as a rating request. InitChecks fills the
 * view state through combineViewState. RequestClick reads that state back, so it does nothing
 * until InitChecks has produced a valid state. SaveUserData persists edits through ClientManager
 * but does not touch the view state. The router's progress indicator is turned on before each
 * background call and turned off when it finishes.
 */
package app.sylefen

import tq2.SyleFenInteractorImpl
import app.sylefen.mapper.ClientModelMapper
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.phone.digits
import ru.telvoro.businessmodel.successscreen.SuccessScreenEvent
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.sylefen.DadataActions
import ru.telvoro.sylefen.PdfViewerActions
import ru.telvoro.sylefen.SuccessScreenV2Actions
import ru.telvoro.sylefen.domain.entity.RatingRequestEntity
import ru.telvoro.sylefen.domain.entity.ResultPropositionsEndDate
import ru.telvoro.sylefen.domain.interactor.SyleFenInteractor
import ru.telvoro.sylefen.presentation.model.ClientModel
import ru.telvoro.sylefen.presentation.model.ClientModelValidator
import ru.telvoro.sylefen.presentation.model.SyleFenRequestEvent
import ru.telvoro.sylefen.presentation.model.SyleFenRequestViewState
import ru.telvoro.sylefen.presentation.navigation.Router

class SyleFenRequestViewModel(
    internal val router: Router,
    private val clientManager: ClientManager,
    private val dadataActions: DadataActions,
    interactor: SyleFenInteractorImpl,
    private val clientModelMapper: ClientModelMapper,
    private val pdfViewerActions: PdfViewerActions,
    private val successScreenV2Actions: SuccessScreenV2Actions
) : BaseViewModel<SyleFenRequestViewState, SyleFenRequestEvent>() {

    /**
     * Held as the SyleFenInteractor interface even though the constructor receives the concrete
     * implementation.
     */
    private val interactor: SyleFenInteractor = interactor

    /**
     * Receives true once clientManager.authorized() returns. With the default MutableSharedFlow
     * settings there is no replay, so a collector that subscribes later misses that value.
     */
    private val initEvents = MutableSharedFlow<Boolean>()
    private val successEvents = MutableSharedFlow<SuccessActionResult>()

    /**
     * A null or empty query returns an empty list without calling dadataActions. For example, ""
     * gives emptyList().
     */
    private suspend fun fetchAddressSuggest(query: String?): List<Dadata.Address> {
        return if (query.isNullOrEmpty()) emptyList() else dadataActions.fetchSuggestions(query)
    }

    // Builds the view state; the first suggested address is used only when no Dadata address is set yet
    private fun combineViewState(
        client: ClientModel,
        propositions: List<Dadata.Address>,
        propositionsEndDate: ResultPropositionsEndDate
    ): SyleFenRequestViewState {
        // A var because it may be replaced with a copy that carries a suggested Dadata address.
        var clientModel = client

        val validator = ClientModelValidator()
        val isPassportValid = validator.isPassportDataValid(clientModel)
        val isPersonalDataValid = validator.isPersonalDataValid(clientModel)
        // Counts as valid only when registrationAddress is non-blank and phone is non-null.
        val isPhoneValid =
            clientModel.registrationAddress?.isNotBlank() == true &&
                    clientModel.phone != null

        // Computed from the client as passed in, before any suggestion is applied.
        val isClientModelValid = isPassportValid && isPersonalDataValid && isPhoneValid

        val firstAddress = propositions.firstOrNull()
        // If there is no Dadata address, the first suggestion fills it and the text address is
        // kept. With no suggestions, both registrationAddress and regDadataAddress become null. In
        // that case isValid is false even if every other check passed.
        if (clientModel.regDadataAddress == null) {
            clientModel = clientModel.copy(
                registrationAddress =
                    if (firstAddress != null) clientModel.registrationAddress
                    else null,
                regDadataAddress = firstAddress
            )
        }

        val model = clientModel.regDadataAddress
        // Checked after the substitution, so a suggestion alone can make a client without a stored
        // Dadata address valid.
        val isRegDadataAddressValid = model != null
        val isValid = isClientModelValid && isRegDadataAddressValid

        return SyleFenRequestViewState(
            clientModel = clientModel,
            isValid = isValid,
            hasPropositions = propositionsEndDate.propositionsExist,
            propositionsMaxEndDate = propositionsEndDate.propositionsMaxEndDate
        )
    }

    /**
     * Hides progress first. When successScreenParams is null, no screen is shown and no navigation
     * happens. Otherwise the animation replaces the visual content, and collect suspends this
     * coroutine while the screen's events arrive. router.goBack() runs each time
     * SuccessScreenClosed is received.
     */
    private suspend fun showSuccessScreen(success: OtpConfirmationResult.Success) {
        router.showProgress(false)
        success.successScreenParams?.let { params ->
            val successScreenParams = params.copy(
                visualContent = SuccessScreenParams.VisualContent.Animation.ViennaSuccessScreenAnimation(
                    animation = SuccessScreenParams.ViennaSuccessAnimation.CONVEYOR_LOGO
                )
            )
            successScreenV2Actions.showSuccessScreen(successScreenParams)
                .collect { screenEvent ->
                    if (screenEvent == SuccessScreenEvent.SuccessScreenClosed) {
                        router.goBack()
                    }
                }
        }
    }

    override fun perform(viewEvent: SyleFenRequestEvent) {
        when (viewEvent) {
            is SyleFenRequestEvent.InitChecks -> {
                router.showProgress(true)
                // Runs authorization; the lambda passed first hides progress.
                launchCoroutine({ router.showProgress(false) }) {
                    clientManager.authorized()
                    initEvents.emit(true)
                }
                // Started alongside the authorization coroutine; the shown code gives no order
                // between the two.
                launchCoroutine {
                    val clientModel = clientManager.getClientAddressAndPassportData()

                    // Suggestions are looked up only for a non-null stored registration address,
                    // using its text as the query.
                    val addresses =
                        if (clientModel.registrationAddress != null)
                            fetchAddressSuggest(clientModel.registrationAddress)
                        else emptyList()

                    val propositionsExistResult = interactor.propositionsExists()

                    val model = combineViewState(
                        client = clientModel,
                        propositions = addresses,
                        propositionsEndDate = propositionsExistResult
                    )
                    // Replaces the whole state with the combined model.
                    updateState { model }

                    router.showProgress(false)
                }
            }
            is SyleFenRequestEvent.SaveUserData -> {
                // Shows help before building and saving the model.
                router.showHelp()

                val passportModel = viewEvent.passportModel
                val addressModel = viewEvent.addressModel
                val nameModel = viewEvent.nameModel
                val phone = viewEvent.phone

                // Assembled from the passport, address and name sub-models plus the phone. The
                // view state is not updated, so RequestClick keeps using the state from
                // InitChecks.
                val model = ClientModel(
                    passportNumber = passportModel.passportNumber,
                    passportIssuePlace = passportModel.passportIssuePlace,
                    passportIssueDate = passportModel.passportIssueDate,
                    passportIssueCode = passportModel.passportIssueCode,
                    registrationAddress = addressModel.registrationAddress,
                    regDadataAddress = addressModel.regDadataAddress,
                    name = nameModel.name,
                    middleName = nameModel.middleName,
                    lastName = nameModel.lastName,
                    phone = phone
                )
                launchCoroutine {
                    clientManager.saveClientAddressAndPassportData(model)
                }
            }
            is SyleFenRequestEvent.EditClick -> {
                router.showResult()
            }
            is SyleFenRequestEvent.RequestClick -> {

                // Defaults to false when no state exists yet.
                val hasPropositions = state().value?.hasPropositions ?: false
                val maxEndDate = state().value?.propositionsMaxEndDate

                // When the state is missing or isValid is false, the click does nothing and gives
                // no feedback. Each requireNotNull below throws IllegalArgumentException on a null
                // field before progress is shown.
                state().value?.takeIf { it.isValid }?.clientModel?.let { clientModel ->
                    val passportNumber = requireNotNull(clientModel.passportNumber)
                    // The first four characters are the series and the rest is the number:
                    // "1234567890" gives "1234" and "567890". A value shorter than four characters
                    // makes substring throw.
                    val series = passportNumber.substring(0, 4)
                    val number = passportNumber.substring(4)

                    val name = requireNotNull(clientModel.name)
                    val lastName = requireNotNull(clientModel.lastName)
                    val middleName = clientModel.middleName
                    // The phone is reduced with digits() before sending.
                    val phone = requireNotNull(clientModel.phone).digits()
                    val personalPassportData = RatingRequestEntity.PassportData(
                        series = series,
                        number = number,
                        issueDate = requireNotNull(clientModel.passportIssueDate),
                        emitter = requireNotNull(clientModel.passportIssuePlace),
                        code = requireNotNull(clientModel.passportIssueCode)
                    )
                    // The address is converted field by field. unrestrictedValue and kladrId are
                    // required. A missing region name becomes "", and the other fields stay
                    // nullable.
                    val addr = requireNotNull(clientModel.regDadataAddress)
                    val address = RatingRequestEntity.AddressEntity(
                        source = requireNotNull(addr.unrestrictedValue),
                        zipCode = addr.postalCode,
                        area =
                        RatingRequestEntity.DictionaryNameRequired(
                            codeField = addr.regionKladrId,
                            nameField = addr.regionWithType ?: ""
                        ),
                        district = RatingRequestEntity.Dictionary(
                            code = addr.cityDistrictKladrId,
                            title = addr.cityDistrict
                        ),
                        city = RatingRequestEntity.Dictionary(
                            code = addr.cityKladrId,
                            title = addr.city
                        ),
                        settlement = RatingRequestEntity.Dictionary(
                            code = addr.settlementKladrId,
                            title = addr.settlement
                        ),
                        street = RatingRequestEntity.Dictionary(
                            code = addr.streetKladrId,
                            title = addr.street
                        ),
                        house = addr.house,
                        building = addr.block,
                        apartment = addr.flat,
                        code = requireNotNull(addr.kladrId)
                    )
                    // agreement is always sent as true. hasPropositions and the max end date come
                    // from the state at the moment of the click.
                    val ratingRequestEntity = RatingRequestEntity(
                        firstName = name,
                        lastName = lastName,
                        patronymic = middleName,
                        phone = phone,
                        personalData = personalPassportData,
                        agreement = true,
                        address = address,
                        hasPropositions = hasPropositions,
                        propositionsMaxEndDate = maxEndDate
                    )

                    // Progress is shown before the request and is hidden again by each result
                    // branch.
                    router.showProgress(true)
                    launchCoroutine({ router.showProgress(false) }) {
                        val result = interactor.requestRating(ratingRequestEntity)
                        // Success hands off to showSuccessScreen, which hides progress itself.
                        // Failed and Cancelled only hide progress and show no message.
                        when (result) {
                            is OtpConfirmationResult.Success -> {
                                showSuccessScreen(result)
                            }
                            is OtpConfirmationResult.Failed -> {
                                router.showProgress(false)
                            }
                            is OtpConfirmationResult.Cancelled -> {
                                router.showProgress(false)
                            }
                        }
                    }
                }
            }
            is SyleFenRequestEvent.AgreementLinkClick -> {
                // Opens the PDF named by the event, requesting it with an Accept header of
                // application/octet-stream.
                pdfViewerActions.openPdf(
                    viewEvent.fileTitle,
                    mapOf("Accept" to "application/octet-stream")
                )
            }
        }
    }
}
