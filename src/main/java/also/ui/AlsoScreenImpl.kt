/*
 * Fills each slot of AlsoScreenContent by calling one composable on an injected action object, so
 * the screen's layout decides where things go and these objects decide what is drawn. Only
 * ContentBody keeps state of its own: a remembered flag that decides whether the banner with data
 * is shown. ContentList and ContentItem both go to appealsActions; one passes on a callback that
 * receives CardBounds, the other passes a CardBounds in.
 */
package also.ui

import app.flows2.collectAsComposeState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import geometry.CardBounds
import refresh.RefreshEvents
import ru.telvoro.miveto.AddressActions
import ru.telvoro.miveto.AppealsActions
import ru.telvoro.miveto.BannerActions
import ru.telvoro.miveto.CashOrderActions
import ru.telvoro.miveto.CertificateV2Actions
import ru.telvoro.miveto.MelriNexActions
import ru.telvoro.miveto.ExchangeRatesActions
import ru.telvoro.miveto.TorriRioActions
import ru.telvoro.miveto.StoriesActions
import ru.telvoro.miveto.presentation.ui.compose.AlsoScreenContent

public class AlsoScreenImpl(
    public val melriNexActions: MelriNexActions,
    public val addressActions: AddressActions,
    public val cashOrderActions: CashOrderActions,
    public val torriRioActions: TorriRioActions,
    public val exchangeRatesActions: ExchangeRatesActions,
    public val certificateV2Actions: CertificateV2Actions,
    public val bannerActions: BannerActions,
    public val storiesActions: StoriesActions,
    public val appealsActions: AppealsActions,
) : AlsoScreenContent {
    @Composable
    override fun ContentHeader(modifier: Modifier) {
        certificateV2Actions.Certificate(modifier)
    }

    @Composable
    override fun ContentBody(modifier: Modifier, refreshEvents: RefreshEvents) {
        // Starts hidden, so nothing is drawn until an event says otherwise; remember keeps the
        // flag across recompositions but not after ContentBody leaves the composition.
        var showBanner by remember { mutableStateOf(false) }
        val isExpanded by bannerActions.getBannerEvents().collectAsComposeState(false)
        // Keyed on Unit, this runs once on entering the composition and copies whatever isExpanded
        // holds at that moment, which is the initial false unless the flow has already emitted.
        LaunchedEffect(Unit) {
            showBanner = isExpanded
        }
        // Also runs once and keeps collecting until ContentBody leaves the composition; each
        // emission overwrites the flag, so events false then true leave the banner shown.
        LaunchedEffect(Unit) {
            bannerActions.getBannerEvents().collect { showBanner = it }
        }
        if (showBanner) {
            bannerActions.BannerWithData(modifier, refreshEvents)
        }
    }

    @Composable
    override fun ContentFooter(modifier: Modifier) {
        exchangeRatesActions.ExchangeRates(modifier)
    }

    @Composable
    override fun ContentBanner(modifier: Modifier) {
        bannerActions.Banner(modifier)
    }

    @Composable
    override fun ContentDivider(modifier: Modifier) {
        torriRioActions.TorriRio(modifier)
    }

    @Composable
    override fun ContentList(
        modifier: Modifier,
        onCardBoundsChanged: (CardBounds) -> Unit,
    ) {
        appealsActions.AppealItem(modifier, onCardBoundsChanged)
    }

    @Composable
    override fun ContentIcon(modifier: Modifier) {
        addressActions.Content(modifier = modifier)
    }

    @Composable
    override fun ContentItem(appealCardBounds: CardBounds) {
        appealsActions.Content(appealCardBounds)
    }

    @Composable
    override fun ContentTitle(modifier: Modifier) {
        cashOrderActions.CashOrder(modifier)
    }

    @Composable
    override fun ContentButton(modifier: Modifier) {
        melriNexActions.MelriNex(modifier)
    }
}
