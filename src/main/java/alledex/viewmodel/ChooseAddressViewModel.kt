/*
 * Drives an address-picking screen: it receives view events through perform, changes screen state
 * through updateState and starts background work through launchCoroutine. On creation, any given
 * params are mapped and stored in deliveryCacheStorage, and an initial load is always launched.
 * Typing sends an analytics event once, stores the input, and queries for addresses only when the
 * input is not empty. Clicking a variant looks it up in addressCache and makes it the chosen
 * value. Proceeding commits the chosen address only when no error is shown and the address has a
 * house, and otherwise sets a missing-building error.
 */
package alledex.viewmodel

import app.auth3.SharedActionHolder
import commitblocks.AddressCommitBlock
import errorhandling.IgnorableErrorConsumer
import errorupdates.ErrorStateUpdate
import idgeneration.IdGenerator
import inputupdates.InputStateUpdate
import loadblocks.InitialLoadBlock
import mappers.ParamsModelMapper
import queryblocks.AddressQueryBlock
import ru.telvoro.businessmodel.certificate.AlleDexParamsEntity
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.alledex.AmplitudeActions
import ru.telvoro.alledex.domain.entity.FormAddressEntity
import ru.telvoro.alledex.domain.interactor.AlleDexInteractor
import ru.telvoro.alledex.domain.repo.DadataRepository
import ru.telvoro.alledex.infrastructure.cache.DeliveryCacheStorage
import ru.telvoro.alledex.presentation.model.commands.DeliverySlotCommand
import ru.telvoro.alledex.presentation.model.event.ChooseAddressEvent
import ru.telvoro.alledex.presentation.model.state.ChooseAddressState
import ru.telvoro.alledex.presentation.navigation.Router
import app.alledex.AlleDexStringIds
import stateupdates.IndexedStateUpdate
import valueupdates.ValueStateUpdate

class ChooseAddressViewModel(
    val deliveryCacheStorage: DeliveryCacheStorage,
    paramsModelMapper: ParamsModelMapper,
    val daDataRepository: DadataRepository,
    val router: Router,
    val idGenerator: IdGenerator,
    val resourceManager: ResourceManager,
    val amplitudeEventHandler: SharedActionHolder,
    val interactor: AlleDexInteractor,
    entity: AlleDexParamsEntity?,
) : BaseViewModel<ChooseAddressState, ChooseAddressEvent>(ChooseAddressState.Initial()) {

    /**
     * Set on the first input change so the input analytics event is sent at most once per view
     * model; no shown code resets it.
     */
    var addressInputTracked = false

    /**
     * Keyed by variant id and read on variant click, where any hit empties the whole map, so a
     * second click on a stale variant finds nothing.
     */
    val addressCache = LinkedHashMap<String, FormAddressEntity>()

    /**
     * Mode 0 only posts the generic error message; used for the address queries launched while
     * typing.
     */
    val generalErrorHandler = ErrorConsumer(this, 0)

    /**
     * Mode 1 applies IndexedStateUpdate(24) before posting the generic message; used for the
     * address commit.
     */
    val proceedErrorHandler = ErrorConsumer(this, 1)

    init {
        val initialErrorConsumer = IgnorableErrorConsumer(16)
        // A null entity leaves deliveryCacheStorage untouched, but the initial load below still
        // runs.
        entity?.let {
            deliveryCacheStorage.setParams(ParamsModelMapper.toAlleDexParamsModel(it))
        }
        launchCoroutine(initialErrorConsumer, InitialLoadBlock(this, null, 26))
    }

    fun showError(message: Int) {
        commands.post(DeliverySlotCommand.Error(resourceManager.getString(message)))
    }

    override fun perform(viewEvent: ChooseAddressEvent) {
        when (viewEvent) {
            is ChooseAddressEvent.OnAddressInputChanged -> {
                val input = viewEvent.input

                // Checks the flag before sending and sets it after, so later inputs skip the
                // event.
                if (!addressInputTracked) {
                    (amplitudeEventHandler.amplitudeActions as AmplitudeActions)
                        .sendEvent("Adress_Statement_input")
                    addressInputTracked = true
                }

                updateState(InputStateUpdate(input, 26))
                // An empty input starts no query and applies IndexedStateUpdate(23) instead.
                if (input.isNotEmpty()) {
                    launchCoroutine(generalErrorHandler, AddressQueryBlock(this, input, null, 22))
                } else {
                    updateState(IndexedStateUpdate(23))
                }
            }

            is ChooseAddressEvent.OnVariantClicked -> {
                val mapEntity = addressCache[viewEvent.variant.id]
                // An id that is not in the cache is ignored and changes no state.
                if (mapEntity != null) {
                    addressCache.clear()
                    // An existing error is cleared with its own update before the chosen value is
                    // stored.
                    if (stateData.errorString != null) {
                        updateState(IndexedStateUpdate(22))
                    }
                    updateState(ValueStateUpdate(mapEntity, 22))
                }
            }

            is ChooseAddressEvent.OnProceedBtnClicked -> {
                // While an error is set, a proceed click does nothing.
                if (stateData.errorString == null) {
                    val chosenEntity = stateData.chosenEntity
                    // A null chosen entity and an entity without a house both take the error
                    // branch and report the address error to analytics.
                    if (chosenEntity?.house != null) {
                        launchCoroutine(
                            proceedErrorHandler,
                            AddressCommitBlock(this, chosenEntity, null, 15),
                        )
                    } else {
                        updateState(
                            ErrorStateUpdate(
                                this,
                                AlleDexStringIds.alledex_field_editor_no_building_set_error_text,
                                14,
                            ),
                        )
                        amplitudeEventHandler.reportAddressError()
                    }
                }
            }

            ChooseAddressEvent.OnBackPressed -> router.navigateBack()
        }
    }
}
