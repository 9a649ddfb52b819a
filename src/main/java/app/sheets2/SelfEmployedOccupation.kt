/*
 * Implements the self-employed occupation bottom sheet. While state.isLoading is true it shows two
 * skeleton rows; otherwise it shows tappable rows for itemDescription and itemInn, and it animates
 * between the two states. Each row's icon and colours reflect its isFilled flag, and a tap sends
 * OpenDescription or OpenInn through onEvent. Whatever the loading state, the sheet also sends
 * Resume through onEvent on each ON_RESUME of the current lifecycle.
 */
package app.sheets2

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import app.bundle.BundleFactory
import app.layout.createListItemStyle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.passport.ui.ContainerCard
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.compose.colorResource
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import app.utils.StringResources
import ru.telvoro.sybeza.presentation.model.occupation.SelfEmployedOccupationBottomState
import skeleton.SkeletonPlaceholder

/**
 * Builds one row from a string resource id. Filled rows get the checkmark with pastel colours,
 * unfilled rows get the hint ring with neutral tokens, and every row shows a trailing chevron.
 */
@Composable
private fun OccupationCell(
    titleResId: Int,
    onClick: () -> Unit,
    isFilled: Boolean
) {
    val iconId = if (!isFilled) ViennaIconIds.vienna_icon_hint_ring else ViennaIconIds.vienna_icon_checkmark

    val colors = when (isFilled) {
        true -> DefaultViennaSquircleColors(
            colorResource(res = ViennaColorIds.vienna_pastel_surface_miami1),
            ColorTokens.textAndIconsLevel2,
            colorResource(res = ViennaColorIds.vienna_pastel_accent_miami1),
            ColorTokens.textAndIconsInvertedPrimary
        )

        false -> DefaultViennaSquircleColors(
            ColorTokens.iconsLevel2,
            ColorTokens.textAndIconsLevel2,
            ColorTokens.textAndIconsPrimary,
            ColorTokens.textAndIconsInvertedPrimary
        )
    }
    // The whole cell is clickable, not just the chevron.
    val modifier = Modifier.clickable(onClick = onClick)

    val underlyingSquircleModel =
        SquircleIconModel(
            icon = BundleFactory.painter(iconId),
            colors = colors,
            contentDescription = null,
        )

    val content = TitleFirstContent(
        title = TextValue(StringResources(id = titleResId)),
        description = null,
    )

    val trailingContent = IconContent(
        iconPainter = BundleFactory.painter(ViennaIconIds.vienna_icon_chevron),
    )

    val listItemStyle = createListItemStyle(
        padding = PaddingValues(
            vertical = 12.dp,
            horizontal = 16.dp
        )
    )


    ViennaSquircleCell(
        modifier = modifier,
        style = listItemStyle,
        model = underlyingSquircleModel,
        content = content,
        rightSideContent = trailingContent
    )
}

@Composable
private fun OccupationList(state: SelfEmployedOccupationBottomState, onEvent: (Any) -> Unit) {

    // Because remember is keyed on onEvent, the same lambda is kept across recompositions until
    // the caller passes a new onEvent, so the cell's clickable receives a stable callback.
    val openDescription = remember(onEvent) {
        {
            onEvent(SelfEmployedOccupationEvent.OpenDescription)
        }
    }
    OccupationCell(
        titleResId = state.itemDescription.titleResId,
        onClick = openDescription,
        isFilled = state.itemDescription.isFilled
    )

    val openInn = remember(onEvent) {
        {
            onEvent(SelfEmployedOccupationEvent.OpenInn)
        }
    }

    OccupationCell(
        titleResId = state.itemInn.titleResId,
        onClick = openInn,
        isFilled = state.itemInn.isFilled
    )
}

@Composable
private fun OccupationShimmer() {
    // Two placeholders stand in for the two rows and use the same 12 dp vertical and 16 dp
    // horizontal padding as the cells.
    repeat(2) {
        SkeletonPlaceholder(
            padding = PaddingValues(vertical = 12.dp, horizontal = 16.dp)
        )
    }
}

@Composable
fun OccupationBottomSheet(
    state: SelfEmployedOccupationBottomState,
    onEvent: (Any) -> Unit,
) {
    // This lambda is remembered like the row callbacks, so the effect is given the same lambda
    // across recompositions.
    val onResumeAction = remember(onEvent) {
        {
            onEvent.invoke(SelfEmployedOccupationEvent.Resume)
        }
    }

    // The effect fires on every ON_RESUME of the lifecycle owner, not only the first, and it does
    // not depend on isLoading.
    LifecycleEventEffect(
        event = Lifecycle.Event.ON_RESUME,
        onEvent = onResumeAction
    )

    // Since content is empty, the card shows only its body. AnimatedContent switches on isLoading,
    // fading the new state in while scaling it up from 85 percent, as the old state fades out.
    ContainerCard(
        content = {},
        body = {
            AnimatedContent(
                targetState = state.isLoading,
                transitionSpec = {
                    fadeIn() + scaleIn(initialScale = 0.85f) togetherWith fadeOut()
                }) { isLoading ->
                if (isLoading) {
                    OccupationShimmer()
                } else {
                    // The real list reads itemDescription and itemInn only once loading has ended.
                    OccupationList(state, onEvent)
                }
            }
        },
    )
}
