/*
 * Drives the details screen for one insurance product. On creation it shows Loading, fetches
 * lead-gen details by the proposition's insuranceId and productSpace, and then shows Content or
 * Error. The Content state holds the selected program's index into params.insurance.programs.
 * ProgramSelected rewrites that index, and LeaveRequestClicked reads it back to build the
 * leave-request parameters. Tariff downloads go to the PDF viewer, and errors while building the
 * request are shown through the router.
 */
package insurance.flow

import errorhandling.showErrorOnRouter
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.velbezo.PdfViewerActions
import ru.telvoro.velbezo.domain.repo.VelbeZoLeadGenDetailRepository
import ru.telvoro.velbezo.presentation.model.InsuranceDetailsScreenParams
import ru.telvoro.velbezo.presentation.model.InsuranceLeaveRequestParams
import ru.telvoro.velbezo.presentation.model.VelbeZoLeadGenEvent
import ru.telvoro.velbezo.presentation.model.VelbeZoLeadGenViewState
import ru.telvoro.velbezo.presentation.model.VelbeZoProgramModel
import ru.telvoro.velbezo.presentation.navigation.Router

class InsuranceDetailsViewModel(
    private val params: InsuranceDetailsScreenParams,
    private val repoLeadGen: VelbeZoLeadGenDetailRepository,
    private val router: Router,
    private val pdfViewerActions: PdfViewerActions,
    private val analyticsEventHandler: insurance.analytics.VelbeZoEventHandler,
    private val resourceManager: ResourceManager,
) : BaseViewModel<VelbeZoLeadGenViewState, VelbeZoLeadGenEvent>() {

    init {
        updateState(VelbeZoLeadGenViewState.Loading)
        launchCoroutine {
            // runCatching turns any failure into an Error state carrying the exception, including
            // the !! on a missing insuranceId or productSpace.
            runCatching {
                val leadGenDetails = repoLeadGen.getInsuranceDetailsModelLeadGen(
                    params.insurance.proposition.insuranceId!!,
                    params.insurance.proposition.productSpace!!
                )
                // The first program is looked up again by value. When the list is empty, getOrNull
                // gives null, indexOfFirst finds nothing and returns -1, and the fallback makes
                // the index 0.
                val selectedProgramIndex = indexOfProgram(params.insurance.programs.getOrNull(0))
                    .takeIf { it != -1 } ?: 0

                VelbeZoLeadGenViewState.Content(
                    insuranceDetails = leadGenDetails,
                    selectedProgramIndex = selectedProgramIndex
                )
            }.onSuccess { state -> updateState(state) }
                .onFailure { updateState(VelbeZoLeadGenViewState.Error(it)) }
        }
    }

    /**
     * Matches by name, monthly cost and cover amount rather than by reference, so a program object
     * coming from the view still finds its position. Returns -1 when no entry matches.
     */
    private fun indexOfProgram(selectedProgram: VelbeZoProgramModel?) =
        params.insurance.programs.indexOfFirst { program ->
            program.name == selectedProgram?.name &&
                    program.monthCost == selectedProgram.monthCost &&
                    program.coverAmount == selectedProgram.coverAmount
        }

    override fun perform(viewEvent: VelbeZoLeadGenEvent) {
        when (viewEvent) {
            VelbeZoLeadGenEvent.DownloadTariffClicked -> {
                pdfViewerActions.openPdfViewer(
                    url = params.insurance.tariffLeadGenUrl.orEmpty(),
                    fileName = params.insurance.proposition.documentName + ".pdf",
                    title = params.insurance.proposition.documentName
                )
            }

            is VelbeZoLeadGenEvent.ProgramSelected -> {
                // Expects the state to already be Content. The stored index becomes -1 when the
                // chosen program is not in params.insurance.programs.
                with(stateData as VelbeZoLeadGenViewState.Content) {
                    stateData = copy(
                        insuranceDetails = insuranceDetails.copy(program = viewEvent.program),
                        selectedProgramIndex = indexOfProgram(viewEvent.program)
                    )
                }
            }

            VelbeZoLeadGenEvent.LeaveRequestClicked -> {
                // The analytics event is sent before the checks, so it fires even when the request
                // then fails. A missing productId, or a selected index with no program (such as
                // -1), makes requireNotNull throw IllegalArgumentException, which the catch turns
                // into an error shown via the router.
                try {
                    analyticsEventHandler.sendNewInsurancePaymentEvent(
                        params.entryPoint,
                        params.insurance.productId?.productCode
                    )
                    router.openLeaveRequest(
                        InsuranceLeaveRequestParams(
                            params.entryPoint,
                            productId = requireNotNull(params.insurance.productId),
                            requireNotNull(
                                params.insurance.programs.getOrNull(
                                    (stateData as VelbeZoLeadGenViewState.Content).selectedProgramIndex
                                )
                            ),
                            documentName = params.insurance.proposition.documentName,
                            documentUrl = params.insurance.proposition.documentUrl
                        )
                    )
                } catch (e: IllegalArgumentException) {
                    showErrorOnRouter(e, router, resourceManager)
                }
            }
        }
    }
}
