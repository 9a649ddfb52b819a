/*
 * Drives a term-picker screen. The initial state is mapped from the params, and a term click
 * updates state through a lambda built with the clicked month count. Confirming closes the screen
 * and reports the chosen term to the interactor.
 */
package app.finpicker.ui2

import app.scroll.fling.StateUpdateLambda
import app.timeline.SolroRaStateMapper
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.finpicker.domain.interactor.SolroRaInteractor
import ru.telvoro.finpicker.presentation.model.solrora.SolroRaEvent
import ru.telvoro.finpicker.presentation.model.solrora.SolroRaParams
import ru.telvoro.finpicker.presentation.model.solrora.SolroRaState
import ru.telvoro.finpicker.presentation.navigation.Router

class SolroRaViewModel(
    mapper: SolroRaStateMapper,
    private val params: SolroRaParams,
    private val router: Router,
    private val solroRaInteractor: SolroRaInteractor,
) : BaseViewModel() {
    init {
        updateState(mapper.map(params))
    }

    fun onViewEvent(viewEvent: SolroRaEvent) {
        when (viewEvent) {
            SolroRaEvent.BackClicked -> router.goBack()
            is SolroRaEvent.TermClicked -> updateState(
                StateUpdateLambda(this, viewEvent.monthsCount, 24) as (CoreViewState) -> CoreViewState,
            )
            SolroRaEvent.ChoiceConfirmed -> {
                // Navigation back happens before the selected term is read and reported, so the
                // report runs after the screen has been asked to close.
                router.goBack()
                // Only the first term marked selected in the current state is used; the cast
                // assumes stateData holds a SolroRaState.
                val selectedTerm = (stateData as SolroRaState).terms.firstOrNull { it.isSelected }
                // The interactor gets the params entry with the same month count, not the state
                // item. The loop stops at the first match, so with duplicate counts only the
                // earliest entry is reported.
                for (element in params.terms) {
                    if (element.monthsCount == selectedTerm?.monthsCount) {
                        solroRaInteractor.selectTerm(term = element)
                        break
                    }
                }
            }
        }
    }

    /**
     * Any event that is not a SolroRaEvent throws ClassCastException here.
     */
    public override fun perform(viewEvent: CoreViewEvent) {
        onViewEvent(viewEvent as SolroRaEvent)
    }
}
