/*
 * Passes the templates tooltip's shown flag straight through to TemplatesTooltipPreferences,
 * reading it in isTooltipShown and setting it in markTooltipShown, with no state or logic of its
 * own.
 */
package app.serialization.routes

import ru.telvoro.valvorio.domain.interactor.TemplatesTooltipUseCase
import ru.telvoro.valvorio.infrastructure.preferences.TemplatesTooltipPreferences

class TemplatesTooltipUseCaseImpl constructor(private val templatesTooltipPreferences: TemplatesTooltipPreferences) : TemplatesTooltipUseCase {

    /**
     * Neither call suspends, so both can be made outside a coroutine.
     */
    override fun isTooltipShown(): Boolean {
        return templatesTooltipPreferences.isTooltipShown()
    }

    override fun markTooltipShown() {
        templatesTooltipPreferences.markTooltipShown()
    }
}
