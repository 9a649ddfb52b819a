/*
 * For each source card id it receives, including null, logs a "card_from" analytics event and
 * launches SourceCardSelectedLambda with that id.
 */
package c2c.transfer

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.c2cv2.domain.entity.CardEntity

internal class SourceCardCollector(
    private val viewModel: TransferViewModel
) : FlowCollector<CardEntity.CardId?> {
    override suspend fun emit(value: CardEntity.CardId?) {
        viewModel.analyticsEventHandler.sendEvent("card_from")
        viewModel.launchCoroutine(
            block = SourceCardSelectedLambda(viewModel, value)
        )
    }
}
