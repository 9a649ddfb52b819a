/*
 * Contract for composables supplied from outside this feature and embedded in the card details
 * screen, so the screen depends only on these signatures. Marked immutable so Compose can treat an
 * implementation as stable; the Flow<Unit> parameters carry bare signals with no payload.
 */
package ru.telvoro.carddetailsv2.presentation.ui.compose.widgets.external

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.card.Card

@Immutable
interface ExternalWidgets {
    @Composable
    fun CardWidget(
        card: Card,
        isReissueInProgress: Boolean,
        modifier: Modifier,
    )

    @Composable
    fun HeaderWidget(
        modifier: Modifier,
    )

    @Composable
    fun FooterWidget()

    @Composable
    fun TransactionsWidget(
        cardId: Long,
        refreshTrigger: Flow<Unit>,
    )

    @Composable
    fun LimitWidget(
        cardId: Long,
        accountId: Long,
        isCardActive: Boolean,
        modifier: Modifier,
    )

    @Composable
    fun IconWidget(
        iconResId: Int,
        modifier: Modifier,
        isEnabled: Boolean,
    )

    @Composable
    fun ActionButtonWidget(
        cardId: Long,
        actionTrigger: Flow<Unit>,
        text: String,
        onClick: () -> Unit,
    )
}
