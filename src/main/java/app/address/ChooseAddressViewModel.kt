/*
 * Drives an address entry screen for either a registration or a delivery address: it sends a view
 * analytics event, restores an earlier registration address, fetches suggestions as the user types
 * and keeps the full entity behind the chosen suggestion. entitiesById links the dropdown ids
 * shown in state to the entities from the latest suggestion response. On proceed a chosen entity
 * with a house is required: a registration address is saved to the draft before moving on, while a
 * delivery address first loads delivery intervals and passes them to the interval screen. While
 * isLoadingActive is set, typing, selection, proceed and back are ignored.
 */
package app.address

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.cache.AddressInputCacheInteractor
import app.errors.ErrorHandlingConsumer
import app.idgenerator.UniqueIdGenerator
import ru.telvoro.talsara.domain.interactor.IntervalsInteractor
import app.notifications.core.showErrorTopDefault
import app.order.repository.DadataAddressRepository
import app.productorder.R
import java.time.format.DateTimeFormatter
import ru.telvoro.talsara.presentation.registrationhandler.RegistrationHandler
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.talsara.ProcurationCardActions
import ru.telvoro.talsara.domain.entity.FormAddressEntity
import ru.telvoro.talsara.domain.interactor.AnalyticsInteractor
import ru.telvoro.talsara.domain.interactor.draft.DraftInteractor
import ru.telvoro.talsara.infrastructure.analytics.AnalyticsEvent
import ru.telvoro.talsara.presentation.model.ChooseAddressType
import ru.telvoro.talsara.presentation.model.DropdownVariantModel
import ru.telvoro.talsara.presentation.model.PersonalDataModel
import ru.telvoro.talsara.presentation.model.UserPassportDataModel
import ru.telvoro.talsara.presentation.model.event.ChooseAddressEvent
import ru.telvoro.talsara.presentation.model.state.ChooseAddressState
import ru.telvoro.talsara.presentation.navigation.Router

class ChooseAddressViewModel(
    internal val personalData: PersonalDataModel,
    internal val passportData: UserPassportDataModel,
    internal val addressType: ChooseAddressType,
    internal val selectedCity: String,
    private val dadataRepository: DadataAddressRepository,
    internal val router: Router,
    private val idGenerator: UniqueIdGenerator,
    internal val analyticsInteractor: AnalyticsInteractor,
    internal val intervalsInteractor: IntervalsInteractor,
    private val registrationHandler: RegistrationHandler,
    internal val draftInteractor: DraftInteractor,
    private val procurationCardActions: ProcurationCardActions,
    internal val resourceManager: ResourceManager,
    internal val notificationInteractor: NotificationInteractor,
    internal val addressInputCacheInteractor: AddressInputCacheInteractor,
) : BaseViewModel<ChooseAddressState, ChooseAddressEvent>() {

    /**
     * Holds only the entities from the most recent suggestion response, keyed by suggestion id,
     * and a variant click is accepted only while its id is still present here.
     */
    private val entitiesById = LinkedHashMap<String, FormAddressEntity>()

    /**
     * The first handler shows the default top error and ends loading, and the second handler only
     * ends loading.
     */
    private val registrationScope = ErrorHandlingConsumer({
        showErrorTopDefault(notificationInteractor)
        setLoading(false)
    }, {
        setLoading(false)
    })

    /**
     * Any failure in the delivery path shows the default top error and clears the loading flag set
     * when that path starts, so the screen is not left blocked.
     */
    private val addressScope = ConsumerForAll {
        showErrorTopDefault(notificationInteractor)
        setLoading(false)
    }

    init {
        when (addressType) {
            ChooseAddressType.REGISTRATION_ADDRESS -> {
                // hintStatus is sent as "true" when the passport already holds non-empty
                // registration address text.
                val isRegAddressCityNotEmpty = passportData.registrationAddress.unparsedAddress.isNotEmpty()
                analyticsInteractor.trackEvent(
                    event = AnalyticsEvent.NativeFormEvent.VIEW_DATA_REGISTRATION_ADDRESS,
                    params = mapOf(
                        "hintStatus" to isRegAddressCityNotEmpty.toString(),
                    ),
                )
            }
            ChooseAddressType.DELIVERY_ADDRESS -> {
                analyticsInteractor.trackEvent(AnalyticsEvent.NativeFormEvent.VIEW_DELIVERY_PLACE)
            }
        }

        // Registration address is restored from the input cache, then from the draft, then from the passport
        val initialAddress = if (addressType == ChooseAddressType.REGISTRATION_ADDRESS) {
            // A passport address with empty text counts as absent, so the field then starts empty;
            // the cast throws if the cache holds a non-null value of another type.
            addressInputCacheInteractor.repository.get(addressInputCacheInteractor.key) as FormAddressEntity?
                ?: draftInteractor.getPortionHolder().registrationAddress?.address
                ?: passportData.registrationAddress.takeIf { it.unparsedAddress.isNotEmpty() }
        } else {
            null
        }
        // The cursor is put after the last character, so a restored 12-character address gets
        // selection 12..12 and typing appends to it.
        val initialInput = if (initialAddress != null) {
            val text = initialAddress.unparsedAddress
            val textLength = initialAddress.unparsedAddress.length
            TextFieldValue(
                text = text,
                selection = TextRange(textLength, textLength)
            )
        } else {
            TextFieldValue()
        }

        updateState(
            ChooseAddressState(
                null,
                addressType,
                false,
                emptyList(),
                initialAddress,
                initialInput,
                null,
            )
        )
    }

    override fun perform(viewEvent: ChooseAddressEvent) {
        when (viewEvent) {
            is ChooseAddressEvent.OnAddressInputChanged -> {
                val newText = viewEvent.input
                // While loading, edits are dropped completely, so the field keeps its old text.
                if (!stateData.isLoadingActive) {
                    updateState { copy(currentInput = newText) }
                    // Any error shown is cleared on the first edit after it.
                    if (stateData.errorRes != null) {
                        updateState { copy(errorRes = null, errorText = null) }
                    }

                    when {
                        // Emptying the field drops the cached registration address and sends no
                        // request; variants and the chosen entity stay as they were.
                        newText.annotatedString.text.isEmpty() -> {
                            if (addressType == ChooseAddressType.REGISTRATION_ADDRESS) {
                                addressInputCacheInteractor.repository.remove(addressInputCacheInteractor.key)
                            }
                            return
                        }
                        // Each non-empty edit starts its own request, and responses are applied in
                        // the order they complete, replacing both entitiesById and the variants.
                        newText.annotatedString.text.isNotEmpty() -> {
                            val text = newText.annotatedString.text
                            launchCoroutine {
                                val suggestions = dadataRepository
                                    .suggestAddress(text)
                                // Clearing before refilling drops ids from earlier responses, so a
                                // click on an older variant finds no entity.
                                entitiesById.clear()
                                suggestions.forEach { entitiesById[it.id] = it.entity }
                                // The dropdown shows shortAddress as its title but carries the
                                // full unparsed address as text, which becomes the field text once
                                // the variant is picked.
                                val variants = suggestions.map {
                                    DropdownVariantModel(
                                        id = it.id,
                                        title = it.shortAddress,
                                        text = it.entity.unparsedAddress,
                                        property = null
                                    )
                                }
                                updateState { copy(variants = variants) }
                            }
                        }
                    }
                }
            }
            is ChooseAddressEvent.OnVariantClicked -> {
                val variant = viewEvent.variant
                if (!stateData.isLoadingActive) {
                    // An id that is not in the map, such as one from an earlier response, is
                    // ignored without any message.
                    val fullAddress = entitiesById[variant.id]
                    if (fullAddress != null) {
                        // After a pick the map is empty, so clicking the same variant again does
                        // nothing until new suggestions arrive.
                        entitiesById.clear()
                        if (stateData.errorRes != null) {
                            updateState { copy(errorRes = null, errorText = null) }
                        }
                        updateState {
                            copy(
                                chosenEntity = fullAddress,
                                currentInput = TextFieldValue(
                                    text = variant.text,
                                    selection = TextRange(variant.text.length, variant.text.length)
                                )
                            )
                        }
                        if (addressType == ChooseAddressType.REGISTRATION_ADDRESS) {
                            // Caching the picked registration address lets the init block restore
                            // it the next time this screen opens.
                            addressInputCacheInteractor.repository.save(addressInputCacheInteractor.key, fullAddress)
                        }
                    }
                }
            }
            is ChooseAddressEvent.OnProceedBtnClicked -> {
                if (!stateData.isLoadingActive) {
                    val chosenEntity = stateData.chosenEntity
                    // Checks run in order, empty text first and missing house second; each sets
                    // one error resource and stops.
                    if (stateData.currentInput.annotatedString.text.isEmpty()) {
                        updateState {
                            copy(
                                errorRes = R.string.talsara_field_editor_empty_input_error,
                                errorText = null
                            )
                        }
                        return
                    }
                    // A null chosen entity also fails here, so typed text that was never matched
                    // to a suggestion gets the no-building error; past this check chosenEntity is
                    // non-null inside the coroutines.
                    if (chosenEntity?.house == null) {
                        updateState {
                            copy(
                                errorRes = R.string.talsara_field_editor_no_buildng_set_error_text,
                                errorText = null
                            )
                        }
                        return
                    }
                    if (addressType == ChooseAddressType.REGISTRATION_ADDRESS) {
                        // flatten turns the nested save result into one result, and its failure is
                        // rethrown so registrationScope handles it; on success the input cache is
                        // dropped before navigating.
                        launchCoroutine(registrationScope) {
                            draftInteractor
                                .saveRegistrationAddress(chosenEntity)
                                .flatten()
                                .fold(
                                    onSuccess = {
                                        addressInputCacheInteractor.repository.remove(addressInputCacheInteractor.key)
                                        router.navigateProductOrderResult()
                                    },
                                    onFailure = { throw it }
                                )
                        }
                    } else {
                        launchCoroutine(addressScope) {
                            // Loading is set inside the coroutine and blocks other events until it
                            // is cleared after navigation or by addressScope on failure.
                            setLoading(true)
                            // One request covers both the activation card and the primary card;
                            // either id may be null, and the secret word is sent only when it is
                            // not empty.
                            val intervals = intervalsInteractor
                                .getIntervals(
                                    models = listOf(
                                        ProductDataModelRequest(
                                            id = procurationCardActions.getActivationCard()?.id,
                                            type = ProductType.ACTIVATION_CARD,
                                            address = null,
                                            secretWord = null,
                                            bookingDate = null,
                                        ),
                                        ProductDataModelRequest(
                                            id = procurationCardActions.getPrimaryCard()?.id,
                                            type = ProductType.PRIMARY_CARD,
                                            address = null,
                                            secretWord = personalData.secretWord.takeIf {
                                                it.isNotEmpty()
                                            },
                                            bookingDate = null,
                                        ),
                                    ),
                                    addressIsRegistration = false,
                                    address = chosenEntity
                                )

                            // The field text is reset to the entity's full unparsed address before
                            // leaving the screen.
                            updateState {
                                copy(
                                    currentInput = TextFieldValue(
                                        text = chosenEntity.unparsedAddress,
                                        selection = TextRange(
                                            chosenEntity.unparsedAddress.length,
                                            chosenEntity.unparsedAddress.length
                                        )
                                    ),
                                )
                            }

                            // The only selected city is also passed as the whole city list.
                            router.navigateIntervals(
                                personalData = personalData,
                                passportData = passportData,
                                cities = listOf(selectedCity),
                                selectedCity = selectedCity,
                                listIntervalsDatesTimes = intervals.second?.map {
                                    // When the second part of the interval result is null an empty
                                    // list is passed; otherwise each service date-time keeps only
                                    // its date in ISO year-month-day form, without the time.
                                    DadataTimeModel(
                                        dateTime = it.serviceDateTime.format(
                                            DateTimeFormatter.ISO_LOCAL_DATE
                                        )
                                    )
                                }.orEmpty(),
                                addressShouldBeSaved = false,
                                shouldSaveRegistrationAddress = false,
                                deliveryAddress = chosenEntity
                            )
                            // Loading is cleared only after the navigation call returns.
                            setLoading(false)
                        }
                    }
                }
            }
            ChooseAddressEvent.OnBackPressed -> {
                // Back is ignored while loading.
                if (!stateData.isLoadingActive) {
                    router.openStart()
                }
            }
            ChooseAddressEvent.OnClearClicked -> {
                // Clear only resets the error and drops the cached registration address; it does
                // not touch the text, variants or chosen entity, and it runs even while loading.
                updateState {
                    copy(
                        errorRes = null,
                        errorText = null,
                    )
                }
                if (addressType == ChooseAddressType.REGISTRATION_ADDRESS) {
                    addressInputCacheInteractor.repository.remove(addressInputCacheInteractor.key)
                }
            }
        }
    }

    /**
     * Called by both error consumers and by the delivery path to switch the flag that gates every
     * input event.
     */
    fun setLoading(isLoading: Boolean) {
        updateState { copy(isLoadingActive = isLoading) }
    }
}
