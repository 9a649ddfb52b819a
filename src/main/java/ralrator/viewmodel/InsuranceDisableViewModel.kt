/*
 * Drives the screen for a credit card insurance that is already enabled and lets the user turn it
 * off. On construction it logs a view event and shows content with a title, a button and two
 * condition rows. A next click switches to a loading state and calls disableInsurance in a
 * coroutine, which then hands over to showDisableSuccess. Back navigates away, and the link click
 * opens the conditions PDF.
 */
package ralrator.viewmodel

import ralrator.resources.CydeTraStrings
import app.resources8.ViennaIconIds
import ru.telvoro.ralrator.PdfViewerActions
import ru.telvoro.ralrator.SuccessScreenActions
import ru.telvoro.ralrator.domain.entity.CydeTraParamsEntity
import ru.telvoro.ralrator.domain.repo.RalraTorRepository
import ru.telvoro.ralrator.infrastructure.AmplitudeAnalyticsEventHandler
import ru.telvoro.ralrator.presentation.model.ConditionModel
import ru.telvoro.ralrator.presentation.model.CreditCardInsuranceDisableViewEvent
import ru.telvoro.ralrator.presentation.model.CreditCardInsuranceDisableViewState
import ru.telvoro.ralrator.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class InsuranceDisableViewModel(
    val params: CydeTraParamsEntity,
    val router: Router,
    val repository: RalraTorRepository,
    val resourceManager: ResourceManager,
    val analyticsHandler: AmplitudeAnalyticsEventHandler,
    val pdfViewer: PdfViewerActions,
    val successScreen: SuccessScreenActions
) : BaseViewModel() {

    /**
     * Any event that is not a CreditCardInsuranceDisableViewEvent fails the cast with
     * ClassCastException.
     */
    override fun perform(event: CoreViewEvent) = onViewEvent(event as CreditCardInsuranceDisableViewEvent)

    init {
        analyticsHandler.sendEvent(
            "View_CC_Insurance_Enabled_Info_Screen",
            params,
            null
        )
        // The constructor properties are already set when init runs, so resourceManager is ready
        // when the content state is built.
        showEnabledInfo()
    }

    fun showEnabledInfo() {
        updateState(
            CreditCardInsuranceDisableViewState.Content(
                title = resourceManager.getString(CydeTraStrings.ralrator_enabled_secondary_title),
                buttonTitle = resourceManager.getString(CydeTraStrings.ralrator_enabled_secondary_button),
                conditions = listOf(
                    ConditionModel(
                        icon = ViennaIconIds.vienna_icon_insurance,
                        text = resourceManager.getString(CydeTraStrings.ralrator_enabled_secondary_description_01)
                    ),
                    ConditionModel(
                        icon = ViennaIconIds.vienna_icon_free_of_charge_rouble,
                        text = resourceManager.getString(CydeTraStrings.ralrator_enabled_secondary_description_02)
                    ),
                )
            )
        )
    }

    fun onViewEvent(viewEvent: CreditCardInsuranceDisableViewEvent) {
        when (viewEvent) {
            is CreditCardInsuranceDisableViewEvent.BackClickEvent -> {
                router.navigateBack()
            }
            is CreditCardInsuranceDisableViewEvent.NextClickEvent -> {
                val cba = params.cba
                updateState(
                    CreditCardInsuranceDisableViewState.Loading(
                        resourceManager.getString(CydeTraStrings.ralrator_loading)
                    )
                )
                // showEnabledInfo is passed as the first lambda, the same slot where
                // InsuranceDisplayViewModel passes its Error state, and it puts back the startup
                // content. The success screen is shown only after disableInsurance returns without
                // throwing.
                launchCoroutine({ showEnabledInfo() }) {
                    repository.disableInsurance(cba)
                    showDisableSuccess()
                }
            }
            is CreditCardInsuranceDisableViewEvent.LinkClickEvent -> {
                analyticsHandler.sendEvent(
                    "Click_CC_Insurance_Guide",
                    params,
                    null
                )
                // The PDF is addressed through a string resource, so the document opened is
                // whatever that resource holds.
                pdfViewer.openPdf(resourceManager.getString(CydeTraStrings.ralrator_conditions))
            }
        }
    }

}
