/*
 * Supplies a ZenlaTorContent that draws itself through the banner actions' BannerContent, adding 8
 * dp of horizontal padding and passing the top-rounding flag through unchanged.
 */
package app.showcase.lambdas

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import ru.telvoro.zenlator.BannerActions
import ru.telvoro.zenlator.presentation.ui.compose.ZenlaTorContent

class SavingsBannerContent(
    val bannerActions: BannerActions,
) : ZenlaTorContent {
    @Composable
    override fun renderContent(topRounded: Boolean) {
        bannerActions.BannerContent(
            PaddingValues(horizontal = 8.dp),
            topRounded = topRounded
        )
    }
}
