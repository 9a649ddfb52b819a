/*
 * Function object that turns a button-row click, given its type, parent ids and optional
 * spreadsheet data, into a ButtonRowClicked event passed to the supplied callback.
 */
package app.tariffs.ui

import ru.telvoro.valdetor.presentation.model.SpreadSheetInfoData
import ru.telvoro.valdetor.presentation.model.ValdeTorEvent
import ru.telvoro.valdetor.presentation.model.ValdeTorUiState

public class ButtonRowClickHandler(
    private val onEvent: (ValdeTorEvent) -> Unit,
) : (
    ValdeTorUiState.Content.TariffItem.ButtonRow.Type,
    List<Long>,
    SpreadSheetInfoData?,
) -> Unit {

    public override fun invoke(
        type: ValdeTorUiState.Content.TariffItem.ButtonRow.Type,
        parentIds: List<Long>,
        data: SpreadSheetInfoData?,
    ) {
        // Arguments map one to one onto the event's fields, and a null data value is forwarded as
        // null.
        onEvent(
            ValdeTorEvent.ButtonRowClicked(
                type = type,
                parentIds = parentIds,
                spreadSheetInfoData = data,
            )
        )
    }
}
