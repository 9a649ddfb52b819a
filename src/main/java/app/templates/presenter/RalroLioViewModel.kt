/*
 * Drives a bottom sheet that checks whether a template can be resumed and then lets the user
 * resume it or delete the resume. Construction sends a start analytics event and launches
 * checkResume, which moves the state from Loading to CanResume(loading = false) once the
 * interactor's check returns. Clicks arrive through perform: ResumeClick marks the state as
 * loading and launches performRalroLio, and DeleteClick is ignored while that flag is set. Each
 * analytics event carries the template id, a transfer type derived from the operation subtype, and
 * the entry point.
 */
package app.templates.presenter

import app.templateres.TemplatesComponentHolder
import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.valvorio.AmplitudeActions
import ru.telvoro.valvorio.NorviTroActions
import ru.telvoro.valvorio.domain.entity.RalroLioParams
import ru.telvoro.valvorio.domain.interactor.RalroLioInteractor
import ru.telvoro.valvorio.domain.interactor.TemplatesAggregationInteractor
import ru.telvoro.valvorio.presentation.model.ralrolio.ResumeBottomSheetState
import ru.telvoro.valvorio.presentation.model.ralrolio.RalroLioEvent
import ru.telvoro.valvorio.presentation.navigation.Router

class RalroLioViewModel(
    private val interactor: RalroLioInteractor,
    val router: Router,
    val params: RalroLioParams,
    private val amplitudeActions: AmplitudeActions,
    private val norviTroActions: NorviTroActions,
    val resourceManager: ResourceManager,
    val templatesAggregationInteractor: TemplatesAggregationInteractor,
) : BaseViewModel<ResumeBottomSheetState, CoreViewEvent>(
    ResumeBottomSheetState.Loading
) {

    /**
     * Nullable; when getByName finds no subtype, sendAnalytics reports an empty transfer type.
     */
    val operationSubtype = TransactionOperationSubtype.getByName(params.operationSubtype)

    init {
        sendAnalytics("Auto_Transfer_Resume_Check_Started")
        // Passes 0 so a failure of the initial check can be told apart from the resume call, which
        // passes 1.
        launchCoroutine(ResumeErrorConsumer(this, 0)) {
            checkResume()
        }
    }

    private fun handleResumeEvent(viewEvent: RalroLioEvent) {
        when (viewEvent) {
            is RalroLioEvent.DeleteClick -> {
                val state = stateData
                // Only a CanResume state with loading set blocks the delete; in the Loading state
                // the safe cast gives null, so the delete goes ahead.
                if ((state as? ResumeBottomSheetState.CanResume)?.loading == true) return
                sendAnalytics("Auto_Transfer_Resume_Delete_Click")
                // The templates settings screen is opened first only when the sheet was not
                // entered from the template list.
                if (params.entryPoint != "template_list") {
                    router.openTemplatesSettings()
                }
                interactor.discardResume(params.templateId)
                router.openTemplatesList()
            }

            is RalroLioEvent.ResumeClick -> {
                sendAnalytics("Auto_Transfer_Resume_Button_Click")
                // Requires the CanResume state that checkResume sets; in any other state the cast
                // throws.
                stateData = (stateData as ResumeBottomSheetState.CanResume).copy(loading = true)
                launchCoroutine(ResumeErrorConsumer(this, 1)) {
                    interactor.performRalroLio(params.templateId)
                }
            }
        }
    }

    private suspend fun checkResume() {
        interactor.checkResume(params.templateId)
        stateData = ResumeBottomSheetState.CanResume(loading = false)
    }

    private fun sendAnalytics(action: String) {
        amplitudeActions.sendEvent(
            action,
            buildMap {
                put("template_id", params.templateId)
                // Groups are checked in order: the transfer group gives a2a, the SBP group gives
                // sbp, and the two remaining groups give raif. A subtype that matches none of
                // them, or a null subtype, gives an empty string, and a subtype in several groups
                // takes the first match.
                put(
                    "transfer_type",
                    operationSubtype?.let { subtype ->
                        if (subtype in TransactionOperationSubtype.transferGroup) {
                            "a2a"
                        } else if (subtype in TransactionOperationSubtype.sbpGroup) {
                            "sbp"
                        } else if (subtype in TransactionOperationSubtype.puhRaifGroup || subtype in TransactionOperationSubtype.internalPhoneTransfersGroup) {
                            "raif"
                        } else {
                            ""
                        }
                    } ?: "",
                )
                put("entry_point", params.entryPoint)
            },
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the holder's reference to this screen's component once the view model is cleared.
        TemplatesComponentHolder.INSTANCE.ralroLioComponent = null
    }

    override fun perform(event: CoreViewEvent) {
        // Only RalroLioEvent is accepted; other events make the cast throw.
        handleResumeEvent(event as RalroLioEvent)
    }
}
