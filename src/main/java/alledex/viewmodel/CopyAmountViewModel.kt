/*
 * Handles a screen where the user enters how many copies to order. Each input change keeps only
 * digits, checks that the number is from 1 to 6 and stores both the text and any error. Proceeding
 * with valid, non-empty text writes the amount into the cached params, sends an analytics event
 * and routes by the kinds of delivery that are available.
 */
package alledex.viewmodel

import app.auth3.SharedActionHolder
import mappers.ParamsModelMapper
import ru.telvoro.businessmodel.certificate.AlleDexParamsEntity
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.alledex.AmplitudeActions
import ru.telvoro.alledex.infrastructure.cache.DeliveryCacheStorage
import ru.telvoro.alledex.presentation.model.TypeOpeningSearchAddressScreen
import ru.telvoro.alledex.presentation.model.event.CopyAmountEvent
import ru.telvoro.alledex.presentation.model.state.CopyAmountState
import ru.telvoro.alledex.presentation.navigation.Router
import app.alledex.AlleDexStringIds
import valueupdates.ValueStateUpdate

class CopyAmountViewModel(
    entity: AlleDexParamsEntity?,
    paramsModelMapper: ParamsModelMapper,
    val deliveryCacheStorage: DeliveryCacheStorage,
    val router: Router,
    val resourceManager: ResourceManager,
    val amplitudeEventHandler: SharedActionHolder,
) : BaseViewModel<CopyAmountState, CopyAmountEvent>(CopyAmountState.Initial()) {

    init {
        // Params are stored only when an entity is given; otherwise whatever is already cached
        // stays.
        entity?.let { paramsEntity ->
            deliveryCacheStorage.setParams(ParamsModelMapper.toAlleDexParamsModel(paramsEntity))
        }
    }

    override fun perform(viewEvent: CopyAmountEvent) {
        when (viewEvent) {
            CopyAmountEvent.OnBackPressed -> {
                router.navigateBack()
            }

            is CopyAmountEvent.OnCopyAmountChanged -> {
                var errorString: String? = null
                // Non-digit characters are dropped, so an input of "2a" is handled as "2".
                val input = viewEvent.input.filter { it.isDigit() }
                // Empty text is stored with no error, so the empty case is handled later on
                // proceed.
                if (input.isNotEmpty()) {
                    val numCopies = input.toInt()
                    // Allowed number of copies is 1 to 6
                    if (numCopies !in 1..6) {
                        errorString = resourceManager.getString(
                            AlleDexStringIds
                                .alledex_copy_amount_min_max_value,
                        )
                    }
                }
                // The error is recomputed on every change, so correcting the input clears an
                // earlier error.
                updateState { copy(copyAmountString = input, errorString = errorString) }
            }

            CopyAmountEvent.OnProceedBtnClicked -> {
                if (stateData.errorString == null) {
                    // Empty text on proceed applies ValueStateUpdate(this, 23) and does not
                    // navigate.
                    if (stateData.copyAmountString.isEmpty()) {
                        updateState(ValueStateUpdate(this, 23))
                    } else {
                        val amount = stateData.copyAmountString.toInt()
                        // With no params cached, copy is skipped and the click has no further
                        // effect.
                        val alleDexParams = deliveryCacheStorage.getParams()?.copy(copyAmount = amount)
                        if (alleDexParams != null) {
                            deliveryCacheStorage.setParams(alleDexParams)

                            // Each analytics value falls back to an empty string when its key is
                            // missing or holds null.
                            val documentName = alleDexParams.statementModel
                                .paramsAnalyticMap
                                .get("document_name") as String? ?: ""
                            val categoryId = alleDexParams.statementModel
                                .paramsAnalyticMap
                                .get("category_id") as String? ?: ""
                            val typeId = alleDexParams.statementModel
                                .paramsAnalyticMap
                                .get("type_id") as String? ?: ""

                            val analyticsMap = mapOf(
                                "document_name" to documentName,
                                "category_id" to categoryId,
                                "type_id" to typeId,
                            )
                            (amplitudeEventHandler.amplitudeActions as AmplitudeActions).sendEvent(
                                "Delivery_Statement_Count_Click",
                                analyticsMap,
                            )
                            // Both options open the main screen, pickup points alone open address
                            // search before the map, and every other case, including courier only,
                            // opens support.
                            when {
                                alleDexParams.isPickupPointsAvailable &&
                                    alleDexParams.isCourierAvailable -> {
                                    router.openMainScreen()
                                }

                                alleDexParams.isPickupPointsAvailable -> {
                                    router.openSearchAddress(TypeOpeningSearchAddressScreen.BEFORE_MAP_SCREEN)
                                }

                                else -> {
                                    router.openSupport()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
