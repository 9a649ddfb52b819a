/*
 * Shows the goal card banner only while isCushionEnabled returns true. The banner is drawn by
 * BannerActions with the GOAL_CARD_S_BANNER display point, the caller's modifier and empty
 * padding.
 */
package app.goal.card

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.pririnix.BannerActions
import ru.telvoro.pririnix.ConfigActions
import ru.telvoro.pririnix.presentation.ui.compose.card.GoalCardBannerContent

/**
 * Баннер на карточке цели.
 *
 * Показывается, только если это разрешено [ConfigActions]; отрисовка делегируется [BannerActions].
 */
class BannerContentImpl(
    private val bannerActions: BannerActions,
    private val configActions: ConfigActions,
) : GoalCardBannerContent {

    @Composable
    override fun renderBanner(modifier: Modifier) {
        // The flag is read each time this composes, so the banner follows the current config
        // value. When the flag is off, the slot takes no space.
        if (configActions.isCushionEnabled()) {
            bannerActions.renderBanner(
                displayPoint = BannerDisplayPointEntity.GOAL_CARD_S_BANNER,
                modifier = modifier,
                padding = PaddingValues(),
            )
        }
    }
}
