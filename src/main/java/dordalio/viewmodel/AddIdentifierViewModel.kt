/*
 * Drives the add-identifier screen: an AccountPositionAction picks the identifier type and pushes
 * a type-specific data state, then an AddClickEvent normalises and validates the typed value and
 * either shows an input error or starts a coroutine that saves it. Saved values go through the
 * interactor, except UINs while the QR config flag is on, which go to taldaZaActions. Failures are
 * routed through AddIdentifierErrorHandler, which reads router and resourceManager from this
 * class. Close, hint and QR-scan events only navigate.
 */
package dordalio.viewmodel

import dordalio.R
import dordalio.state.DriverLicenceDataState
import dordalio.state.ErrorInputState
import dordalio.state.InnDataState
import dordalio.state.InputState
import dordalio.state.PassportDataState
import dordalio.state.ScaDataState
import dordalio.state.SnilsDataState
import dordalio.state.StsDataState
import dordalio.state.UinDataState
import dordalio.validation.UinChecksum
import checkdigit.CheckDigitValidator
import app.compose.host.AccountPositionAction
import app.events4.AddClickEvent
import app.events4.CloseEvent
import events4.HintClickEvent
import events4.QrScanClickEvent
import app.events4.ViewEventBase
import mapping.AddIdentifierModelMapper
import ru.telvoro.dordalio.TaldaZaActions
import ru.telvoro.dordalio.ConfigActions
import ru.telvoro.dordalio.QrScannerActions
import ru.telvoro.dordalio.domain.entity.IdentifierEntity
import ru.telvoro.dordalio.domain.interactor.AddIdentifierInteractor
import ru.telvoro.dordalio.infrastructure.analytics.ModuleAnalytics
import ru.telvoro.dordalio.presentation.model.AddIdentifierModel
import ru.telvoro.dordalio.presentation.navigation.Router
import ru.telvoro.businessmodel.accruals.IdentifierType
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class AddIdentifierViewModel(
    internal val interactor: AddIdentifierInteractor,
    private val uinValidator: CheckDigitValidator,
    val router: Router,
    private val amplitudeAnalytics: ModuleAnalytics,
    val resourceManager: ResourceManager,
    private val configActions: ConfigActions,
    private val taldaZaActions: TaldaZaActions,
    private val qrScannerActions: QrScannerActions,
    private val entryPoint: String
) : BaseViewModel() {

    /**
     * Set only by AccountPositionAction, so an AddClickEvent or HintClickEvent handled before one
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var addIdentifierModel: AddIdentifierModel

    /**
     * Created once with mode 1, the UIN-payment reaction, and reused for every UIN sent through
     * taldaZaActions.
     */
    private val uinErrorHandler = AddIdentifierErrorHandler(this, 1)

    override fun perform(event: CoreViewEvent) {
        handleViewEvent(event as ViewEventBase)
    }

    fun handleViewEvent(
        viewEvent: ViewEventBase,
    ) {
        when (viewEvent) {
            is AccountPositionAction -> {
                val identifierModel = viewEvent.identifier
                amplitudeAnalytics.trackIdentifierAdded(identifierModel.type, entryPoint)
                // The mapped model is stored even for types without a matching state below, so
                // later clicks still see it.
                addIdentifierModel = AddIdentifierModelMapper(resourceManager).map(identifierModel)
                when(identifierModel.type) {
                    IdentifierType.SNILS -> updateState(SnilsDataState(addIdentifierModel))
                    IdentifierType.INN -> updateState(InnDataState(addIdentifierModel))
                    IdentifierType.DRIVER_LICENCE -> updateState(DriverLicenceDataState(addIdentifierModel))
                    IdentifierType.FEDERAL_BAILIFF_DEBTS -> updateState(PassportDataState(addIdentifierModel))
                    IdentifierType.STS -> updateState(StsDataState(addIdentifierModel))
                    IdentifierType.SCA -> updateState(ScaDataState(addIdentifierModel))
                    IdentifierType.UIN -> updateState(UinDataState(addIdentifierModel))
                    else -> Unit
                }
            }

            is AddClickEvent -> {
                // Spaces and hyphens are stripped before every check and before saving, so "12
                // 34-56" is validated and stored as "123456".
                val input = viewEvent.input.replace(" ", "").replace("-", "")
                var isValid: Boolean

                // document numbers consist of Cyrillic letters and digits only
                when (addIdentifierModel.type) {
                    // The stripped value must also be exactly as long as the type's own length, on
                    // top of the character check.
                    IdentifierType.STS-> {
                        isValid = addIdentifierModel.type.length == input.length &&
                            input.matches("[а-яА-ЯёЁ0-9]+".toRegex())
                    }
                    IdentifierType.DRIVER_LICENCE -> {
                        isValid = addIdentifierModel.type.length == input.length &&
                                input.matches("[а-яА-ЯёЁ0-9]+".toRegex())
                    }
                    IdentifierType.UIN -> {
                        // a UIN is 20 or 25 characters long and has to pass the checksum
                        with(uinValidator) {
                            val errorResId = when {
                                input.isEmpty() -> R.string.aai_error_empty_uin
                                // Empty input is caught first with its own message, and length is
                                // checked before the checksum, so a 19-character value reports the
                                // length error whatever its contents.
                                input.length != 20 && input.length != 25 -> R.string.aai_error_length_uin
                                !UinChecksum("").isValid(input, false) -> R.string.aai_error_format_uin
                                else -> null
                            }

                            // Returning here skips the shared error path below, so a UIN failure
                            // shows its specific message rather than the model's errorResId.
                            if (errorResId != null) {
                                updateState(ErrorInputState(errorResId))
                                return
                            }
                        }
                        isValid = true
                    }
                    else -> {
                        // Remaining types, such as SNILS, INN, SCA and FEDERAL_BAILIFF_DEBTS, are
                        // checked by length alone, with any characters allowed.
                        isValid = addIdentifierModel.type.length == input.length
                    }
                }

                if (isValid) {
                    // The screen moves to InputState before the save coroutine is launched.
                    updateState(InputState)

                    addIdentifierModel.run {
                        val identifier = IdentifierEntity(type.type, input)
                        val identifiers = arrayListOf(identifier)

                            // UINs go to taldaZaActions.addUin only when QR is enabled; otherwise
                            // a UIN is saved through the interactor like any other identifier.
                            if (configActions.isQrEnabled() && type == IdentifierType.UIN) {
                                launchCoroutine(uinErrorHandler) {
                                    taldaZaActions.addUin(input)
                                }
                            } else {
                                // A new mode-0 handler per click sends failures to the identifier
                                // list with the add-error message.
                                launchCoroutine(AddIdentifierErrorHandler(this@AddIdentifierViewModel, 0)) {
                                    interactor.addIdentifiers(identifiers)
                                }
                            }
                    }
                } else {
                    addIdentifierModel.let {
                        // Empty input for FEDERAL_BAILIFF_DEBTS opens a hint instead of an inline
                        // error; non-empty input of the wrong length gets the model's errorResId.
                        if (
                            it.type == IdentifierType.FEDERAL_BAILIFF_DEBTS &&
                            input.isEmpty()
                        ) {
                            router.openHint(
                                message = resourceManager.getString(R.string.aai_add_identifier_error_passport2)
                            )
                        } else {
                            updateState(ErrorInputState(it.errorResId))
                        }
                    }
                }
            }

            is CloseEvent -> router.openHome()
            is HintClickEvent -> router.openScreen(addIdentifierModel.type.type)
            is QrScanClickEvent -> qrScannerActions.openQrScanner(entryPoint)
        }
    }
}
