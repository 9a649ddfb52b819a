/*
 * Sends footer button clicks on the restructuring programs screen as ButtonClicked events, each
 * pairing this handler's fixed buttonId with the button model that was clicked.
 */
package restructuring.ui

import app.util2.ListFormatter
import ru.telvoro.elvaria.presentation.model.RestructuringFooterModel
import ru.telvoro.elvaria.presentation.model.RestructuringItemModel
import ru.telvoro.elvaria.presentation.model.RestructuringProgramsEvent

/**
 * Обработчик кликов по кнопкам футера
 */
class RestructuringButtonHandler(
    val onEvent: (RestructuringProgramsEvent) -> Unit,
    val buttonId: String,
) : (ListFormatter<RestructuringItemModel>, RestructuringFooterModel.ButtonModel) -> Unit {

    override fun invoke(listFormatter: ListFormatter<RestructuringItemModel>, button: RestructuringFooterModel.ButtonModel) {
        // Each invocation sends one new event through onEvent right away, so repeated clicks
        // produce repeated events.
        onEvent.invoke(RestructuringProgramsEvent.ButtonClicked(buttonId, button))
    }
}
