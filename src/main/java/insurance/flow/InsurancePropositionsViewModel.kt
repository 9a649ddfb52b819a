/*
 * Loads the insurance propositions and keeps two parallel lists: the mapped detail models and the
 * mapped proposition cards. The cards are then shown as Content. On the first successful load it
 * may skip the list and open the proposition whose gpc and lpc match the screen parameters.
 * Opening a proposition sends three fixed product-code pairs to their own flows. Every other
 * proposition goes to the details screen, which uses the card's position to pick its detail model.
 * Retry repeats the load with the same auto-open rule.
 */
package insurance.flow

import collections.StableList
import app.velbezo.VelbeZoInteractor
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.velbezo.LorbeVoActions
import ru.telvoro.velbezo.NsgObviTixInsuranceActions
import ru.telvoro.velbezo.LanteNexActions
import ru.telvoro.velbezo.domain.entity.VelbeZoDetailsEntity
import ru.telvoro.velbezo.domain.entity.VelbeZoPropositionEntity
import ru.telvoro.velbezo.presentation.model.InsuranceDetailsScreenParams
import ru.telvoro.velbezo.presentation.model.VelbeZoDetailsModel
import ru.telvoro.velbezo.presentation.model.VelbeZoPropositionsEvent
import ru.telvoro.velbezo.presentation.model.VelbeZoPropositionsScreenParams
import ru.telvoro.velbezo.presentation.model.VelbeZoPropositionsViewState
import ru.telvoro.velbezo.presentation.navigation.Router
import ru.telvoro.ui.view.openproduct.ProductPropositionModel

class InsurancePropositionsViewModel(
    private val params: VelbeZoPropositionsScreenParams,
    private val router: Router,
    private val propositionMapper: CoreMapper<VelbeZoPropositionEntity, ProductPropositionModel>,
    private val velbeZoDetailsMapper: CoreMapper<VelbeZoDetailsEntity, VelbeZoDetailsModel>,
    private val getInsurancesListInteractor: VelbeZoInteractor,
    private val lorbeVoActions: LorbeVoActions,
    private val lanteNexActions: LanteNexActions,
    private val nsgObviTixInsuranceActions: NsgObviTixInsuranceActions,
) : BaseViewModel<VelbeZoPropositionsViewState, VelbeZoPropositionsEvent>() {

    /**
     * Kept in the same order and length as detailsList because both are built from one fetched
     * list, so an index in one names the matching entry in the other. Both are replaced on every
     * load.
     */
    private lateinit var mappedDetailsList: MutableList<ProductPropositionModel>
    private lateinit var detailsList: MutableList<VelbeZoDetailsModel>

    /**
     * Cleared only after a fetch succeeds, so if the first load fails, a successful Retry can
     * still auto-open the matching proposition.
     */
    private var firstLoad = true

    init {
        updateState(VelbeZoPropositionsViewState.Loading)
        // The first lambda handles any failure of the block by publishing an Error state with the
        // exception.
        launchCoroutine({ exception ->
            updateState(VelbeZoPropositionsViewState.Error(exception))
        }) {
            val propositions = getInsurancesListInteractor.getInsurancesList().also { insuranceDetailsList ->
                detailsList = insuranceDetailsList.map { velbeZoDetailsMapper.map(it) }.toMutableList()
            }.map { propositionMapper.map(it.proposition) }
                .also { mappedDetailsList = it.toMutableList() }

            // On the first load, a proposition matching the requested product codes is opened directly
            var autoStartInsuranceDetails: ProductPropositionModel? = null
            // Auto-open needs both insuranceGpc and insuranceLpc to be set. If either is null, no
            // proposition matches and the list is shown instead.
            if (firstLoad) {
                firstLoad = false
                autoStartInsuranceDetails =
                    propositions.firstOrNull { proposition ->
                        params.insuranceGpc != null && params.insuranceLpc != null &&
                                proposition.productCode.gpc == params.insuranceGpc &&
                                proposition.productCode.lpc == params.insuranceLpc
                    }
                autoStartInsuranceDetails?.let { openPropositionDetails(it) }
            }
            // When a proposition was opened, Content is not published, so this screen's state
            // stays at Loading behind the opened screen.
            autoStartInsuranceDetails ?: updateState(
                VelbeZoPropositionsViewState.Content(StableList(mappedDetailsList))
            )
        }
    }

    private fun openPropositionDetails(insurance: ProductPropositionModel) {
        // When the list screen is to be hidden, the main screen is opened first, before the target
        // screen.
        if (params.hideInsurancesListScreen) {
            router.openMainScreen()
        }

        val insuranceLpc = insurance.productCode.lpc
        val insuranceGpc = insurance.productCode.gpc

        when {
            insuranceLpc == "mbb_lpc" && insuranceGpc == "mbb_gpc" -> {
                lorbeVoActions.openLorbeVo(params.entryPoint)
            }

            insuranceLpc == "NSG_SINGLE_LPC" && insuranceGpc == "NSG_SINGLE_GPC" -> {
                lanteNexActions.openCynoNor(params.entryPoint)
            }

            insuranceLpc == "NSG_ANNUAL_RESERVE_LPC" && insuranceGpc == "NSG_ANNUAL_RESERVE_GPC" -> {
                nsgObviTixInsuranceActions.openObviTixInsurance(params.entryPoint)
            }

            else -> {
                // indexOf finds the card in mappedDetailsList by equality, and the same position
                // in detailsList gives that card's detail model.
                router.openDetailsScreen(
                    InsuranceDetailsScreenParams(
                        params.entryPoint,
                        detailsList[mappedDetailsList.indexOf(insurance)]
                    )
                )
            }
        }
    }

    override fun perform(viewEvent: VelbeZoPropositionsEvent) {
        when (viewEvent) {
            is VelbeZoPropositionsEvent.InsuranceClicked ->
                openPropositionDetails(viewEvent.insurance)

            VelbeZoPropositionsEvent.Retry -> {
                updateState(VelbeZoPropositionsViewState.Loading)
                // Repeats the init load. Failures here also become an Error state.
                launchCoroutine({
                    updateState(VelbeZoPropositionsViewState.Error(it))
                }) {
                    val propositions = getInsurancesListInteractor.getInsurancesList()
                        .also { insuranceDetailsList ->
                            detailsList =
                                insuranceDetailsList.map { velbeZoDetailsMapper.map(it) }.toMutableList()
                        }
                        .map { propositionMapper.map(it.proposition) }
                        .also { mappedDetailsList = it.toMutableList() }

                    var autoStartInsuranceDetails: ProductPropositionModel? = null
                    // Auto-open still happens here when no earlier load has succeeded.
                    if (firstLoad) {
                        firstLoad = false
                        autoStartInsuranceDetails =
                            propositions.firstOrNull { proposition ->
                                params.insuranceGpc != null && params.insuranceLpc != null &&
                                        proposition.productCode.gpc == params.insuranceGpc &&
                                        proposition.productCode.lpc == params.insuranceLpc
                            }
                        autoStartInsuranceDetails?.let { openPropositionDetails(it) }
                    }

                    autoStartInsuranceDetails ?: updateState(
                        VelbeZoPropositionsViewState.Content(StableList(mappedDetailsList))
                    )
                }
            }
        }
    }
}
