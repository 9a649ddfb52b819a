/*
 * Suspend function that sends a refresh event to the widget view model through perform each time
 * it is invoked with Unit.
 */
package app.mirelix

import app.mirelix.setlimit.MireLixWidgetViewModel
import ru.telvoro.mirelix.presentation.model.cardlimitswidget.MireLixWidgetEvent

class MireLixRefreshCoroutine(private val viewModel: MireLixWidgetViewModel) : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        viewModel.perform(MireLixWidgetEvent.RefreshEvent)
    }
}
