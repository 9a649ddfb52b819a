/*
 * Builds the success screen's model from an identifier type string and publishes it as
 * SuccessDataState, with a back event returning home.
 */
package dordalio.viewmodel

import dordalio.R
import dordalio.state.SuccessDataState
import app.events4.BackEvent
import app.events4.InitIdentifierModelEvent
import app.events4.ViewEventGroup
import ru.telvoro.dordalio.presentation.model.SuccessModel
import ru.telvoro.dordalio.presentation.navigation.Router
import ru.telvoro.businessmodel.accruals.IdentifierType
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import vienna.R as ViennaR

/**
 * ViewModel which handles the success screen logic and events.
 *
 * @property router for provide navigation across application.
 * @property resourceManager for get necessary string resource.
 *
 */
class SuccessViewModel(
    private val router: Router,
    private val resourceManager: ResourceManager
) : BaseViewModel() {

    override fun perform(event: CoreViewEvent) {
        // Events that are not a ViewEventGroup fail this cast with ClassCastException; groups
        // other than the two handled below are ignored.
        handleViewEvent(event as ViewEventGroup)
    }

    fun handleViewEvent(viewEvent: ViewEventGroup){
        when(viewEvent){
            is InitIdentifierModelEvent -> resolveSuccess(viewEvent.data)
            // This branch compares by equality against the BackEvent object instead of using an is
            // check.
            BackEvent -> router.openHome()
        }
    }

    private fun resolveSuccess(type: String) {
        // Only a string equal to FEDERAL_BAILIFF_DEBTS.type gets the search icon, debt title,
        // subtitle and a false fourth argument; any other string gets just the icon from
        // IdentifierType.get, with SuccessModel's other fields left at their defaults.
        val successModel = if(type == IdentifierType.FEDERAL_BAILIFF_DEBTS.type){
            SuccessModel(
                icon = ViennaR.drawable.vienna_icon_search,
                title = resourceManager.getString(R.string.aai_search_debt_title),
                subtitle = resourceManager.getString(R.string.aai_search_debt_subtitle),
                false
            )
        }else{
            SuccessModel(
                icon = IdentifierType.get(type).iconResId
            )
        }
        updateState(SuccessDataState(successModel))
    }
}
