/*
 * Adapts DynamicUiActions to TorviNiaScreenContent by forwarding each request for an offer's
 * items, with the offer id unchanged, to loadDynamicItems.
 */
package torvinia.ui

import androidx.compose.runtime.Composable
import ru.telvoro.quabetra.DynamicItemsResult
import ru.telvoro.quabetra.DynamicUiActions
import ru.telvoro.quabetra.presentation.ui.compose.TorviNiaScreenContent

/**
 * Реализация TorviNiaScreenContent через DynamicUiActions.
 */
internal class TorviNiaContentImpl(
    private val dynamicUiActions: DynamicUiActions
) : TorviNiaScreenContent {

    /**
     * Composable, so it may only be called during composition.
     */
    @Composable
    override fun getOfferItems(offerId: String): DynamicItemsResult {
        return dynamicUiActions.loadDynamicItems(offerId)
    }
}
