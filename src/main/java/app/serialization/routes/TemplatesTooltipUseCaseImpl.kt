package app.serialization.routes

import ru.telvoro.valvorio.domain.interactor.TemplatesTooltipUseCase
import ru.telvoro.valvorio.infrastructure.preferences.TemplatesTooltipPreferences

class TemplatesTooltipUseCaseImpl constructor(private val templatesTooltipPreferences: TemplatesTooltipPreferences) : TemplatesTooltipUseCase {

    /**
     * The read suspends but markTooltipShown does not, so marking can be called outside a
     * coroutine.
     */
    override suspend fun isTooltipShown(): Boolean {
        return templatesTooltipPreferences.isTooltipShown()
    }

    override fun markTooltipShown() {
        templatesTooltipPreferences.markTooltipShown()
    }
}
