/*
 * Lays out an offer from an already loaded Data view state: a top bar titled with state.title, the
 * header logo and the state's benefits list. No action is handled locally; back presses and
 * benefit taps become GalroDexOfferEventHandler events passed to onEvent.
 */
package app.compose13

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import benefits.BenefitList
import ru.telvoro.galrodex.presentation.model.GalroDexOfferEventHandler
import ru.telvoro.galrodex.presentation.model.GalroDexOfferViewState
import topbar.TopBarWithBackButton
import vienna.HeaderLogo

/**
 * Offer screen content: top bar with the offer title, header and the benefits list.
 */
@Composable
internal fun OfferScreen(
    state: GalroDexOfferViewState.Data,
    modifier: Modifier,
    onEvent: (GalroDexOfferEventHandler) -> Unit,
)  {
    Column(modifier = modifier) {
        // Back press sends OnCloseClick instead of navigating, leaving the decision to the event
        // handler.
        TopBarWithBackButton(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
            title = state.title,
            onBackClick = { onEvent(GalroDexOfferEventHandler.OnCloseClick) },
        )

        HeaderLogo(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(top = 4.dp, bottom = 20.dp),
        )

        // Each tap sends OnBenefitClick with the tapped benefit and the state captured in this
        // composition, so the handler sees the data the list was drawn from.
        BenefitList(
            benefits = state.benefits,
            onItemClick = { benefit -> onEvent(GalroDexOfferEventHandler.OnBenefitClick(benefit, state)) },
        )
    }
}
