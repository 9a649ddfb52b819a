/*
 * Drives the registration-address form. It prefills the field from cached passport data, sends
 * typed queries through a shared flow to AddressSearchCoroutine, records a picked suggestion, and
 * on continue validates the address, saves it to the cache and submits the passport. The screen
 * sees only states passed to updateState. Handlers that copy the current state through getContent
 * need init to have already produced a Content state.
 */
package app.passport.scanner

import app.eltavo.data.DadataRepositoryImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import passport.address.AddressFieldValidator
import eltavo.PassportStrings
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.core.exception.FenviRixException
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.passportupdatingv2.data.storage.PassportCacheStorage
import ru.telvoro.passportupdatingv2.domain.entity.PassportRegistrationPageResultEntity
import ru.telvoro.passportupdatingv2.domain.repo.EltaVoRepository
import ru.telvoro.passportupdatingv2.presentation.model.FormFieldValueModel
import ru.telvoro.passportupdatingv2.presentation.model.command.PassportRegistrationCommand
import ru.telvoro.passportupdatingv2.presentation.model.event.PassportRegistrationFormEvent
import ru.telvoro.passportupdatingv2.presentation.model.state.PassportRegistrationFormState
import ru.telvoro.passportupdatingv2.presentation.navigation.Router

class PassportRegistrationViewModel(
    private val passportCacheStorage: PassportCacheStorage,
    private val router: Router,
    internal val dadataRepository: DadataRepositoryImpl,
    private val eltaVoRepository: EltaVoRepository,
    private val addressValidator: AddressFieldValidator,
    private val resourceManager: ResourceManager,
) : BaseViewModel<PassportRegistrationFormState, CoreViewEvent>(PassportRegistrationFormState.Loading) {

    private var job: Job? = null

    /**
     * Hard cast: this throws if the state is still Loading or any other non-Content state.
     */
    private fun getContent() = stateData as PassportRegistrationFormState.Content

    /**
     * Used for the search coroutines; it routes failures to handleError, which only clears the
     * loading flag.
     */
    private val scope: (Throwable) -> Unit = { error -> handleError(error) }

    private val submitScope: (Throwable) -> Unit = { error -> handleError(error) }

    // Address search queries, collected in init
    private val channel = MutableSharedFlow<String>()

    /**
     * Set only by ChoseAddress, so typing a query alone leaves the previous pick or null for the
     * validator.
     */
    private var selectedAddress: Dadata.Address? = null

    /**
     * Raw text of the field, written by both SearchAddress and ChoseAddress and read by
     * AddressSearchCoroutine when it builds its state.
     */
    internal var addressQuery: String? = null

    /**
     * A failure in any other state leaves that state unchanged.
     */
    override fun handleError(error: Throwable) {
        (stateData as? PassportRegistrationFormState.Content)?.let { current ->
            updateState(current.copy(isLoading = false))
        }
    }

    init {
        launchCoroutine(scope) {
            // collectLatest cancels a search still in progress when a newer query arrives, so only
            // the newest query's results reach the state.
            channel.collectLatest { query ->
                AddressSearchCoroutine(this@PassportRegistrationViewModel, query).search()
            }
        }

        addressQuery = passportCacheStorage.registrationPage.address.value

        if (!addressQuery.isNullOrBlank()) {
            // Local copy so the lambda captures the value read now, not the mutable property.
            val addressQuery = addressQuery

            launchCoroutine(scope) {
                val results = runCatching {
                    dadataRepository.searchAddresses(addressQuery ?: "")
                }.getOrElse {
                    // A failed prefill search returns without calling updateState, so the state
                    // stays at Loading.
                    return@launchCoroutine
                }

                updateState {
                    PassportRegistrationFormState.Content(
                        title = PassportStrings.passport_updating_v2_passport_data_screen_failed_title,
                        subtitle = PassportStrings.passport_updating_v2_passport_data_screen_failed_subtitle,
                        addressQuery = FormFieldValueModel.Text(addressQuery ?: ""),
                        isLoading = false,
                        searchResults = results
                    )
                }
            }
        } else {
            val content = PassportRegistrationFormState.Content(
                title = PassportStrings.passport_updating_v2_passport_data_screen_failed_title,
                subtitle = PassportStrings.passport_updating_v2_passport_data_screen_failed_subtitle,
                addressQuery = FormFieldValueModel.Text(""),
                isLoading = false,
                searchResults = emptyList()
            )
            updateState(content)
        }
    }

    fun handleEvent(event: PassportRegistrationFormEvent) {
        when (event) {
            PassportRegistrationFormEvent.ContinueClick -> {
                // Receives both the typed text and the picked suggestion; an Error result is shown
                // in place of the field value and stops the submit.
                val result = addressValidator.validate(addressQuery, selectedAddress)

                if (result is FormFieldValueModel.Error) {
                    updateState {
                        getContent().copy(addressQuery = result)
                    }
                    return
                }

                updateState { getContent().copy(isLoading = true) }

                // With no suggestion picked but validation passed, an empty Dadata.Address is
                // cached.
                passportCacheStorage.registrationPage = PassportRegistrationPageResultEntity(
                    address = selectedAddress ?: Dadata.Address()
                )

                launchCoroutine(submitScope) {
                    eltaVoRepository.updatePassport()

                    when (val state = eltaVoRepository.savePassportPhoto()) {
                        is OtpConfirmationResult.Success -> {
                            // Finishes the flow first, then clears loading on the content state.
                            router.finishFlow()
                            updateState { getContent().copy(isLoading = false) }
                        }
                        is OtpConfirmationResult.Failed -> {
                            updateState { getContent().copy(isLoading = false) }
                            // An FenviRixException sends no error command. Any other cause
                            // shows the upload error.
                            when (state.cause) {
                                is FenviRixException -> {
                                }
                                else -> {
                                    commands.send(
                                        PassportRegistrationCommand.Error(resourceManager.getString(PassportStrings.passport_updating_v2_upload_error))
                                    )
                                }
                            }
                        }
                    }
                }
            }
            is PassportRegistrationFormEvent.SearchAddress -> {
                val query = event.query
                addressQuery = query
                // The emit runs in its own coroutine because it can suspend until the collector is
                // ready.
                launchCoroutine(scope) {
                    channel.emit(query)
                }
            }
            is PassportRegistrationFormEvent.ChoseAddress -> {
                selectedAddress = event.address
                addressQuery = event.address.value
                updateState { getContent().copy(addressQuery = FormFieldValueModel.Text(addressQuery ?: "")) }
            }
            PassportRegistrationFormEvent.OnBackPressed -> router.navigateBack()
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a PassportRegistrationFormEvent fails this cast and throws.
        handleEvent(event = event as PassportRegistrationFormEvent)
    }
}
