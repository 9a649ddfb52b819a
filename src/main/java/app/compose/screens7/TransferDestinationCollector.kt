/*
 * Collects the recipient actions' flow for the destination card id and passes each emitted value
 * to a DestinationCardCollector for the same fragment. The scope argument is unused, and the call
 * returns only when that collection ends or is cancelled.
 */
package app.compose.screens7

import c2c.Ids
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.c2cv2.presentation.ui.fragment.TransferFragment
import text.selection.CollectorHelper

class TransferDestinationCollector(
    private val fragment: TransferFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.torreTecActions.getRecipientActions()
            .observe(CollectorHelper(fragment, Ids.destinationCard, 1))
            .collect(
                collector = DestinationCardCollector(
                    fragment = fragment,
                ),
            )
    }
}
