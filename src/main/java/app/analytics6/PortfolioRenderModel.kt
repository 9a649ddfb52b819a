package app.analytics6

import androidx.lifecycle.h0_2
import androidx.lifecycle.k0_2
import app.broker.routing.TeldeViaRouter
import ru.telvoro.compositeadapter.rendermodel.RenderModel
import ru.telvoro.compositeadapter.rendermodel.RenderModelEvent

class PortfolioRenderModel(
    val router: TeldeViaRouter,
) : RenderModel {

    /**
     * Each read builds a new k0_2, so two reads never return the same instance.
     */
    override val state: h0_2
        get() = k0_2()

    /**
     * Always empty, so this model renders no items.
     */
    override val items: List<Any> = emptyList()

    override fun handleEvent(event: RenderModelEvent) {
        // Only PortfolioActionEvent is acted on, and every other event is ignored.
        if (event == PortfolioActionEvent) {
            router.actions
        }
    }

    override fun reset() {}
}
