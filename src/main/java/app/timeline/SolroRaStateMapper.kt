/*
 * Maps picker parameters to screen state, copying titles and marking the selected term.
 */
package app.timeline

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.finpicker.presentation.model.solrora.SolroRaParams
import ru.telvoro.finpicker.presentation.model.solrora.SolroRaState

class SolroRaStateMapper : CoreMapper<SolroRaParams, SolroRaState> {
    override fun map(from: SolroRaParams): SolroRaState {
        return SolroRaState(
            title = from.title,
            terms = from.terms.map {
                // Marked when monthsCount equals selectedTerm: for terms 6 and 12 with 12
                // selected, only the second is; no match marks none.
                SolroRaState.TermModel(
                    title = it.title,
                    monthsCount = it.monthsCount,
                    isSelected = it.monthsCount == from.selectedTerm
                )
            },
            buttonTitle = from.buttonTitle
        )
    }
}
