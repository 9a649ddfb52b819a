/*
 * Loads a loan's mortgage insurance contracts into screen state and turns user events into
 * navigation or further loading. On creation and on retry it shows Loading, fetches the insurance,
 * caches it, and maps each contract to a display row; a failed load shows Error. Later clicks look
 * up contracts in that cache by row index, so they rely on a finished load.
 */
package insurance

import app.logging2.LoggerHolder
import sybeza.insurance.InsuranceConditionDetailsMapper
import sybeza.resources.SybeZaStringIds
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.sybeza.ConfigsActions
import ru.telvoro.sybeza.domain.interaction.MortgageInsuranceInteractor
import ru.telvoro.sybeza.presentation.model.insurance.InsuranceDetailsModel
import ru.telvoro.sybeza.presentation.model.insurance.InsuranceEvent
import ru.telvoro.sybeza.presentation.model.insurance.InsuranceState
import ru.telvoro.sybeza.presentation.model.insurance.MortgageInsurance
import ru.telvoro.sybeza.presentation.navigation.Router
import collections.StableList

class InsuranceViewModel(
    private val loanNumber: String,
    private val interactor: MortgageInsuranceInteractor,
    private val resourceManager: ResourceManager,
    private val insuranceMoreInfoMapper: InsuranceConditionDetailsMapper,
    private val router: Router,
    private val configsActions: ConfigsActions
) : BaseViewModel<InsuranceState, InsuranceEvent>() {
    /**
     * Last loaded insurance; it stays null until a load succeeds, and the click handlers read it
     * by index.
     */
    private var insurance: MortgageInsurance? = null

    init {
        // The first lambda sets Error and covers a failed load.
        launchCoroutine({
            setStateData(InsuranceState.Error)
        }) {
            val defaultIndex = DEFAULT_INDEX

            setStateData(InsuranceState.Loading)
            val loadedInsurance = interactor.loadInsuranceInfo(loanNumber)
            // The insurance is cached before the state update, so row indexes shown on screen
            // match indexes into insuranceContracts.
            insurance = loadedInsurance
            updateState {
                // Rows keep the contract order. The period joins start and end with a dash: "X"
                // and "Y" give "X — Y", while an empty validityPeriod leaves just "X".
                InsuranceState.Content(insurances = StableList(loadedInsurance.insuranceContracts.map { contract ->
                    InsuranceDetailsModel(
                        contractType = contract.typeText,
                        contractValidPeriod = contract.validPeriodFrom + if (contract.validityPeriod.isEmpty()) {
                            ""
                        } else {
                            " — " + contract.validityPeriod
                        },
                        contractValidSum = contract.validSum
                    )
                }))
            }
        }
    }

    /**
     * Only retry and payment drafting start coroutines; the other events act at once.
     */
    override fun perform(viewEvent: InsuranceEvent) {
        when (viewEvent) {
            InsuranceEvent.BackClick -> {
                router.finishFlow()
            }
            InsuranceEvent.RetryClick -> {
                launchCoroutine({
                    setStateData(InsuranceState.Error)
                }) {
                    val defaultIndex = DEFAULT_INDEX

                    setStateData(InsuranceState.Loading)
                    val loadedInsurance = interactor.loadInsuranceInfo(loanNumber)
                    insurance = loadedInsurance
                    updateState {
                        InsuranceState.Content(insurances = StableList(loadedInsurance.insuranceContracts.map { contract ->
                            InsuranceDetailsModel(
                                contractType = contract.typeText,
                                contractValidPeriod = contract.validPeriodFrom + if (contract.validityPeriod.isEmpty()) {
                                    ""
                                } else {
                                    " — " + contract.validityPeriod
                                },
                                contractValidSum = contract.validSum
                            )
                        }))
                    }
                }
            }
            InsuranceEvent.AlreadyPaidClick -> {
                router.goToStart()
            }
            is InsuranceEvent.ProlongationRulesClick -> {
                try {
                    // Needs a loaded insurance. A null value fails requireNotNull, which the catch
                    // below does not handle.
                    router.openProlongationRules(requireNotNull(insurance).insuranceContracts[viewEvent.index].prolongationRulesData)
                } catch (e: IndexOutOfBoundsException) {
                    // An out-of-range index is logged, and the whole screen switches to Error.
                    LoggerHolder.logError()
                    setStateData(InsuranceState.Error)
                }
            }
            is InsuranceEvent.MoreInfoInsuranceClick -> {
                // With nothing loaded, the chain yields null and an empty list is mapped. An
                // out-of-range index still throws from get.
                val list = insurance?.insuranceContracts?.get(viewEvent.index)?.insured

                router.openOptionsList(
                    resourceManager.getString(SybeZaStringIds.sybeza_insurance_header_details),
                    insuranceMoreInfoMapper.map(list ?: emptyList())
                )
            }
            is InsuranceEvent.CreateDraftDataForPayment -> {
                // The index is captured once, so the failure block and the body update the same
                // row.
                val eventIndex = viewEvent.index

                launchCoroutine({
                    // On failure, clears both the row's loading flag and the screen-wide flag.
                    setInsuranceLoading(eventIndex, false)
                }) {
                    val defaultIndex = DEFAULT_INDEX

                    setInsuranceLoading(eventIndex, true)
                    val resultInsurance = requireNotNull(insurance?.insuranceContracts)
                    val resultInsuranceId = resultInsurance[eventIndex].id
                    val mortgageDraftInsurance = interactor.calculateInsurance(resultInsuranceId)
                    // Loading is cleared before navigating, so the row no longer shows loading
                    // afterwards.
                    setInsuranceLoading(eventIndex, false)
                    router.openDraftInsurance(mortgageDraftInsurance)
                }
            }
        }
    }

    /**
     * Sets isInsuranceLoading only on the row at index and copies the same value into the
     * screen-wide isLoading. For example, index 1 with true over three rows marks just the second
     * row. stateData is cast to Content, so calling this in any other state throws.
     */
    private fun setInsuranceLoading(index: Int, isLoading: Boolean) {
        val state = stateData

        (state as InsuranceState.Content).let {
            setStateData(it.copy(
                insurances = StableList(it.insurances.mapIndexed { stateIndex, data ->
                    if (index == stateIndex) {
                        data.copy(isInsuranceLoading = isLoading)
                    } else {
                        data
                    }
                }),
                isLoading = isLoading
            ))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
