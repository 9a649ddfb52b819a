/*
 * Drives picking an address to receive a card. Typed text is searched through dadataRepository,
 * and each result is cached under a generated id and shown as a variant. A click turns the variant
 * back into chosenEntity. Proceed checks the house and the coordinates, then, when the config
 * allows it, tries to load the nearest delivery geo areas; otherwise it loads geo objects and
 * hands the address to deliveryCitiesInteractor. Most events are ignored while
 * isProceedButtonLoaderActive is set, which keeps state stable during a proceed.
 */
package app.address

import app.interactor.AnalyticsInteractorImpl
import app.interactor.BranchesInteractorImpl
import app.interactor.ClientCityInteractorImpl
import app.interactor.DeliveryCitiesInteractorImpl
import app.interactor.IntervalsInteractorImpl
import app.notifications.core.showErrorTopDefault
import app.order.repository.DadataAddressRepository
import app.order.repository.TalsaRaRepositoryImpl
import app.productorder.ProductOrderStrings
import idgenerator.DraftIdGenerator
import registration.RegistrationHandlerImpl
import androidx.compose.ui.text.input.TextFieldValue

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.talsara.ConfigsActions
import ru.telvoro.talsara.ProcurationCardActions
import ru.telvoro.talsara.domain.entity.DeliverySlotsStatusEntity
import ru.telvoro.talsara.domain.entity.FormAddressEntity
import ru.telvoro.talsara.domain.entity.draft.DraftDataPortionEntity
import ru.telvoro.talsara.domain.interactor.AnalyticsInteractor
import ru.telvoro.talsara.domain.interactor.draft.DraftInteractor
import ru.telvoro.talsara.infrastructure.analytics.AnalyticsEvent
import ru.telvoro.talsara.infrastructure.permission.PermissionCheckerImpl
import ru.telvoro.talsara.presentation.model.DataForProductOrderModel
import ru.telvoro.talsara.presentation.model.DropdownVariantModel
import ru.telvoro.talsara.presentation.model.PersonalDataModel
import ru.telvoro.talsara.presentation.model.RequestPermissionCommand
import ru.telvoro.talsara.presentation.model.UserPassportDataModel
import ru.telvoro.talsara.presentation.model.event.WhereWishToGetCardEvent
import ru.telvoro.talsara.presentation.model.state.WhereWishToGetCardState
import ru.telvoro.talsara.presentation.navigation.Router

class WhereWishToGetCardViewModel(
    val personalData: PersonalDataModel,
    val passportData: UserPassportDataModel,
    val dadataRepository: DadataAddressRepository,
    val idGenerator: DraftIdGenerator,
    val router: Router,
    val intervalsInteractor: IntervalsInteractorImpl,
    val configsActions: ConfigsActions,
    val registrationHandler: RegistrationHandlerImpl,
    val clientCityInteractor: ClientCityInteractorImpl,
    val repository: TalsaRaRepositoryImpl,
    val deliveryCitiesInteractor: DeliveryCitiesInteractorImpl,
    val permissionChecker: PermissionCheckerImpl,
    analyticsInteractor: AnalyticsInteractorImpl,
    val draftInteractor: DraftInteractor,
    val procurationCardActions: ProcurationCardActions,
    val resourceManager: ResourceManager,
    val notificationInteractor: NotificationInteractor,
    val branchesInteractor: BranchesInteractorImpl,
) : BaseViewModel<WhereWishToGetCardState, WhereWishToGetCardEvent>() {

    /**
     * Keeps the analytics interactor typed as the interface, while init uses the constructor
     * parameter directly.
     */
    val analyticsInteractor: AnalyticsInteractor = analyticsInteractor

    // map of variant id -> address
    val addressesMapCache by lazy { mutableMapOf<String, FormAddressEntity>() }

    init {
        // The base class receives no initial state, so an empty input and no variants are set here
        // before any event reads stateData.
        updateState(
            WhereWishToGetCardState(
                variants = emptyList(),
                currentInput = TextFieldValue()
            )
        )

        analyticsInteractor.trackEvent(AnalyticsEvent.NativeFormEvent.VIEW_WHERE_WISH_TO_GET_CARD)
    }

    fun onViewEvent(viewEvent: WhereWishToGetCardEvent) {
        when (viewEvent) {
            WhereWishToGetCardEvent.InputFocused -> {
                // The registration address is offered only on an untouched field. Example: the
                // first focus on an empty field shows one registration variant, but focus after
                // typing "Len" adds nothing.
                if (stateData.variants.isEmpty() && stateData.currentInput.text.isEmpty()) {
                    val registrationAddress = DropdownVariantModel(
                        id = registrationAddressVariantId,
                        title = passportData.registrationAddress.unparsedAddress,
                        labelRes = ProductOrderStrings.talsara_where_wish_to_get_card_registration_address_variant_label
                    )
                    updateState { copy(variants = listOf(registrationAddress)) }
                }
            }

            is WhereWishToGetCardEvent.OnAddressInputChanged -> {
                // Input is dropped while proceeding, so the chosen address cannot change under the
                // running request.
                if (!stateData.isProceedButtonLoaderActive) {
                    updateState { copy(currentInput = viewEvent.input) }
                    // Any shown error is removed on the first edit after it appeared.
                    if (stateData.errorRes != null) {
                        updateState { copy(errorRes = null) }
                    }
                    if (viewEvent.input.text.isNotEmpty()) {
                        val query = viewEvent.input.text
                        // If the search fails, onError empties the list instead of keeping stale
                        // variants.
                        launchCoroutine(
                            onError = { updateState { copy(variants = emptyList()) } }
                        ) {
                            val addresses = dadataRepository.searchAddresses(query)
                            // The map is cleared only after results arrive, so a failed search
                            // leaves the earlier ids usable.
                            addressesMapCache.clear()
                            val variants = addresses.map { address ->
                                val id = idGenerator.generate()
                                addressesMapCache[id] = address
                                DropdownVariantModel(id = id, title = address.unparsedAddress)
                            }
                            updateState { copy(variants = variants) }
                        }
                    } else {
                        // Emptying the text also drops chosenEntity, so a later proceed fails with
                        // the missing-house error.
                        updateState { copy(variants = emptyList(), chosenEntity = null) }
                    }
                }
            }
            WhereWishToGetCardEvent.OnProceedBtnClicked -> {
                if (!stateData.isProceedButtonLoaderActive) {
                    val chosenEntity = stateData.chosenEntity
                    // A null entity or a null house both show the building error; past this check
                    // chosenEntity is known to be non-null.
                    if (chosenEntity?.house == null) {
                        // the house is a required field
                        updateState {
                            copy(errorRes = ProductOrderStrings.talsara_field_editor_no_buildng_set_error_text)
                        }
                    } else if (chosenEntity.geoLatitude != null && chosenEntity.geoLongitude != null) {
                        // The loader is set before launching, so repeated taps hit the guard
                        // above; only onError turns it off here.
                        setProceedLoader(true)
                        launchCoroutine(
                            onError = { setProceedLoader(false) }
                        ) {
                            // When trySaveDraft reports success, the coroutine ends without
                            // loading geo objects or storing the chosen address.
                            if (trySaveDraft(
                                    latitude = chosenEntity.geoLatitude.orEmpty(),
                                    longitude = chosenEntity.geoLongitude.orEmpty()
                                )
                            ) {
                                return@launchCoroutine
                            }

                            // This path runs when the config is off or the geo-area load failed.
                            branchesInteractor.loadGeoObjectsChunk()
                            deliveryCitiesInteractor.chosenAddress = chosenEntity
                        }
                    } else {
                        notificationInteractor.showErrorTopDefault(
                            resourceManager.getString(
                                ProductOrderStrings.talsara_where_wish_to_get_card_invalid_address_error
                            )
                        )
                    }
                }
            }
            WhereWishToGetCardEvent.OnBackPressed -> {
                // Back is ignored while a proceed is running.
                if (!stateData.isProceedButtonLoaderActive) router.openStart()
            }
            // Clearing has no loader guard and resets input, variants and choice at once.
            WhereWishToGetCardEvent.OnClearClicked -> updateState {
                copy(currentInput = TextFieldValue(), variants = emptyList(), chosenEntity = null)
            }
            is WhereWishToGetCardEvent.OnVariantClicked -> {
                if (!stateData.isProceedButtonLoaderActive) {
                    // The fixed registration id maps to the passport address, and any other id is
                    // looked up in the cache.
                    val address = if (viewEvent.variant.id == registrationAddressVariantId) {
                        passportData.registrationAddress
                    } else {
                        // apply returns the looked-up entity, which is null for an unknown id, and
                        // then empties the cache, so a second click from the same list gives null.
                        addressesMapCache.get(viewEvent.variant.id).apply {
                            addressesMapCache.clear()
                        }
                    }

                    if (stateData.errorRes != null) {
                        updateState { copy(errorRes = null) }
                    }
                    // Choosing a variant also resets the pickup loader, and chosenEntity may
                    // become null here.
                    updateState {
                        copy(
                            chosenEntity = address,
                            isPickUpFromOfficeButtonLoaderActive = false
                        )
                    }
                }
            }
            WhereWishToGetCardEvent.PickUpFromOfficeButtonClicked -> {
                // The flag blocks double taps until navigation or the permission flow resets it.
                if (!stateData.isPickUpFromOfficeButtonLoaderActive) {
                    updateState { copy(isPickUpFromOfficeButtonLoaderActive = true) }
                    // With permission, offices open as granted. Without it, a permission request
                    // is sent, and the loader stays on until GeoLocationPermissionRequest arrives.
                    if (permissionChecker.hasPermission()) {
                        launchCoroutine(
                            onError = { updateState { copy(isPickUpFromOfficeButtonLoaderActive = false) } }
                        ) {
                            updateState { copy(isPickUpFromOfficeButtonLoaderActive = false) }
                            router.openOffices(isGeoLocationGranted = true)
                        }
                    } else {
                        commands.dispatch(RequestPermissionCommand)
                    }
                }
            }

            is WhereWishToGetCardEvent.GeoLocationPermissionRequest -> {
                // Opens offices with the grant result reported by the view, resetting the loader
                // before navigating.
                launchCoroutine(
                    onError = { updateState { copy(isPickUpFromOfficeButtonLoaderActive = false) } }
                ) {
                    updateState { copy(isPickUpFromOfficeButtonLoaderActive = false) }
                    router.openOffices(isGeoLocationGranted = viewEvent.isGranted)
                }
            }
        }
    }

    fun setProceedLoader(isLoading: Boolean) = updateState {
        copy(isProceedButtonLoaderActive = isLoading)
    }

    /**
     * Procuration card info is fetched on each call; the other fixed arguments go in by position,
     * so their order must match the DataForProductOrderModel constructor.
     */
    fun buildProductOrderData(
        address: FormAddressEntity?,
        source: String
    ): DataForProductOrderModel {
        val procurationCardInfo = procurationCardActions.getProcurationCardInfo()
        return DataForProductOrderModel(
            personalData,
            passportData,
            "false",
            address,
            null,
            source,
            null,
            null,
            false,
            null,
            null,
            procurationCardInfo
        )
    }

    /**
     * Loads the nearest delivery geo areas when enabled by config.
     * Returns whether the request succeeded.
     */
    private suspend fun trySaveDraft(
        latitude: String,
        longitude: String
    ): Boolean {
        // With the config off, this returns false, which sends proceed down the geo-object path.
        if (!configsActions.isSmartIdEnabled()) {
            return false
        }
        // Any Throwable from the load becomes false rather than reaching the coroutine's onError.
        try {
            repository.loadNearestDeliveryGeoAreas(
                longitude = longitude,
                latitude = latitude
            )
            return true
        } catch (notNecessarySaveException: Throwable) {
            return false
        }
    }

    /**
     * Saves the exit reason and the [address] to the draft
     * when there is no delivery to that address.
     */
    private suspend fun saveNoDeliveryDraft(
        source: DeliverySlotsStatusEntity?,
        address: FormAddressEntity,
        source2: String
    ) {
        // Only the NoDeliveryToAddress status leads to a save; any other status, including null,
        // returns at once.
        if (source !is DeliverySlotsStatusEntity.NoDeliveryToAddress) return
        try {
            // The exit reason and the address go in one savePortions call, with source2 used as
            // productToDeliveryId.
            draftInteractor.savePortions(
                portions = listOf(
                    DraftDataPortionEntity.ExitReason(type = DraftDataPortionEntity.ExitReason.Type.NO_DELIVERY),
                    DraftDataPortionEntity.DeliveryAddress(
                        address = address,
                        productToDeliveryId = source2,
                    ),
                ),
            )
        } catch (saveException: Throwable) {
            // a failed draft save is ignored
        }
    }

    override fun perform(viewEvent: WhereWishToGetCardEvent) {
        onViewEvent(viewEvent)
    }

    companion object {
        const val DEFAULT_FLAG = 0
        /**
         * This id marks the registration-address variant so that OnVariantClicked can tell it
         * apart from search results.
         */
        private const val registrationAddressVariantId = "registration_address_variant_id"
    }
}
