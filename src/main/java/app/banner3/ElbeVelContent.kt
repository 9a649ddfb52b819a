/*
 * Renders one ElbeVelEntity as a card. ContentBanner binds the entity into parameterless close and
 * click callbacks and a layout callback, then hands them to BannerCard. BannerCard passes
 * everything on unchanged to BannerCardContent inside a second ContentContainer. ContentBanner
 * always enables the card and uses selected only for highlighting.
 */
package app.banner3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.d0_2
import design.ContentContainer
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity

@Composable
internal fun ContentBanner(
    entity: ElbeVelEntity,
    selected: Boolean,
    onCloseClick: (ElbeVelEntity) -> Unit,
    onBannerClick: (ElbeVelEntity) -> Unit,
    onBannerCompletelyVisible: (ElbeVelEntity) -> Unit,
    modifier: Modifier,
    paddingValues: PaddingValues,
) {
    // Keyed on the entity and the callback, so the lambda is rebuilt only when either changes; it
    // ignores the LayoutCoordinates it receives and just reports the entity.
    val onShown: (LayoutCoordinates) -> Unit = remember(entity, onBannerCompletelyVisible) {
        { onBannerCompletelyVisible(entity) }
    }

    // The modifier returned by d0_2.h from the caller's modifier and onShown is the only modifier
    // the card receives.
    val bannerModifier = d0_2.h(modifier, onShown)

    ContentContainer {
        // The close and click lambdas capture entity, turning the entity-taking callbacks into the
        // no-argument ones BannerCard expects.
        BannerCard(
            bannerEntity = entity,
            modifier = bannerModifier,
            paddingValues = paddingValues,
            enabled = true,
            highlighted = selected,
            onCloseClick = { onCloseClick(entity) },
            onClick = { onBannerClick(entity) },
        )
    }
}

@Composable
internal fun BannerCard(
    bannerEntity: ElbeVelEntity,
    modifier: Modifier,
    paddingValues: PaddingValues,
    enabled: Boolean,
    highlighted: Boolean,
    onCloseClick: () -> Unit,
    onClick: () -> Unit,
) {
    // This adds a container inside the one ContentBanner already opens.
    ContentContainer {
        BannerCardContent(
            bannerEntity = bannerEntity,
            modifier = modifier,
            enabled = enabled,
            highlighted = highlighted,
            onCloseClick = onCloseClick,
            onClick = onClick,
            paddingValues = paddingValues,
        )
    }
}
