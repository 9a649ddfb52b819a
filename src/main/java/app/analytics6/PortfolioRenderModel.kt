package app.analytics6

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.broker.routing.TeldeViaRouter
import ru.telvoro.compositeadapter.rendermodel.RenderModel
import ru.telvoro.compositeadapter.rendermodel.RenderModelEvent

class PortfolioRenderModel(
    val router: TeldeViaRouter,
) : RenderModel {

    /**
     * Each read builds a new MutableLiveData, so two reads never return the same instance.
     */
    override val state: LiveData<*>
        get() = MutableLiveData<Any?>()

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
