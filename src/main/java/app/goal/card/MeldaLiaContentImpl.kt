/*
 * Fills the goal card's auto-savings block by forwarding each call to MeldaLiaActions.
 * renderHeader and renderProgress add the same subtitle resource. renderList uses the caller's
 * subtitle and narrows the products to saving ones first, so callers may pass the full product
 * list.
 */
package app.goal.card

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import app.bundle.stringResource
import app.goal.products.filterSavingProducts
import ru.telvoro.pririnix.MeldaLiaActions
import ru.telvoro.pririnix.R
import ru.telvoro.pririnix.presentation.model.card.Product
import ru.telvoro.pririnix.presentation.ui.compose.card.GoalCardMeldaLiaContent

/**
 * Блок автонакоплений на карточке цели.
 *
 * Отрисовка делегируется [MeldaLiaActions].
 */
class MeldaLiaContentImpl(
    private val meldaLiaActions: MeldaLiaActions,
) : GoalCardMeldaLiaContent {

    @Composable
    override fun renderHeader(modifier: Modifier, brasaVoId: String, uifAccountNumber: String) {
        val subtitle = stringResource(R.string.pririnix_card_meldalia_subtitle)
        meldaLiaActions.renderMeldaLiaCard(modifier, brasaVoId, uifAccountNumber, subtitle)
    }

    @Composable
    override fun renderProgress(savingsId: Long) {
        val subtitle = stringResource(R.string.pririnix_card_meldalia_subtitle)
        meldaLiaActions.renderSavingsItem(subtitle, savingsId)
    }

    /**
     * The interface takes List<*>, so the list is treated as Product elements before filtering.
     * GoalCardMeldaLia passes the state's products here.
     */
    @Composable
    override fun renderList(modifier: Modifier, products: List<*>, subtitle: String) {
        @Suppress("UNCHECKED_CAST")
        meldaLiaActions.renderSavingsList(modifier, (products as List<Product>).filterSavingProducts(), subtitle)
    }
}
