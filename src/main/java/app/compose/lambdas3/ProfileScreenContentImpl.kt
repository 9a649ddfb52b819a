/*
 * Fills the three slots of ProfileScreenContent by delegating to injected action objects. The
 * header shows the banners banner, the content shows the subscription banner and the footer shows
 * the premium banner. Each slot passes the caller's modifier through unchanged.
 */
package app.compose.lambdas3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.profile.BannersActions
import ru.telvoro.profile.PremiumActions
import ru.telvoro.profile.SubscriptionActions
import ru.telvoro.profile.presentation.ui.compose.ProfileScreenContent

class ProfileScreenContentImpl(
    private val subscriptionActions: SubscriptionActions,
    private val premiumActions: PremiumActions,
    private val bannersActions: BannersActions
) : ProfileScreenContent {

    @Composable
    override fun showHeader(modifier: Modifier) {
        bannersActions.Banner(modifier)
    }

    @Composable
    override fun showContent(modifier: Modifier) {
        subscriptionActions.SubscriptionBanner(modifier)
    }

    @Composable
    override fun showFooter(modifier: Modifier) {
        premiumActions.PremiumBanner(modifier)
    }
}
