/*
 * Function object that packages a full-tariff click, with its display name, PDF URL and parent
 * ids, into a FullTariffClicked event for the supplied callback.
 */
package app.tariffs.ui

import ru.telvoro.valdetor.presentation.model.ValdeTorEvent

public class FullTariffClickHandler(
    private val onEvent: (ValdeTorEvent) -> Unit,
) : (String, String, List<Long>) -> Unit {

    public override fun invoke(
        displayName: String,
        pdfUrl: String,
        parentIds: List<Long>,
    ) {
        onEvent(
            ValdeTorEvent.FullTariffClicked(
                parentIds = parentIds,
                displayName = displayName,
                pdfUrl = pdfUrl,
            )
        )
    }
}
