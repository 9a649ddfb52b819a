/*
 * Draws animated placeholder boxes for loading states and swaps them for real content.
 * SkeletonItem turns one SkeletonSingleModel into a sized, padded box with a rounded rectangle
 * painted behind it in an endlessly animated colour. Skeleton exposes that single item publicly.
 * SkeletonList stacks one item per model in a Column inside the container padding.
 * SkeletonContainer crossfades between skeleton and content on a boolean, and
 * SkeletonListWithContent plugs the list into that container.
 */
package vienna.skeleton

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.LayoutDirection

@Composable
private fun SkeletonItem(
    model: SkeletonSingleModel,
) {
    val paddingContainer = model.padding
    // Keyed only on model.width, so the modifier is rebuilt just when the width changes; a null
    // width makes the box fill the available width.
    val widthModifier = remember(model.width) {
        val width = model.width
        if (width != null) Modifier.width(width) else Modifier.fillMaxWidth()
    }
    val density = LocalDensity.current
    // Размеры в sp масштабируются на fontScale
    val heightModifier = remember(density, model.height, model.heightAsSp) {
        // For example, a height of 16.dp with fontScale 1.3 becomes 20.8.dp, while the plain
        // branch keeps 16.dp at any font scale.
        if (model.heightAsSp) Modifier.height(model.height * density.fontScale)
        else Modifier.height(model.height)
    }
    // When the flag is set, all four sides are multiplied by fontScale. Left and right are read
    // under LayoutDirection.Ltr and passed back as start and end.
    val paddingModifier = remember(density, paddingContainer, model.verticalPaddingsAsSp) {
        if (model.verticalPaddingsAsSp) {
            Modifier.padding(
                PaddingValues(
                    start = paddingContainer.calculateLeftPadding(LayoutDirection.Ltr) * density.fontScale,
                    top = paddingContainer.calculateTopPadding() * density.fontScale,
                    end = paddingContainer.calculateRightPadding(LayoutDirection.Ltr) * density.fontScale,
                    bottom = paddingContainer.calculateBottomPadding() * density.fontScale,
                )
            )
        } else {
            // Without the flag, the model padding is applied as given, unscaled.
            Modifier.padding(paddingContainer)
        }
    }
    // The colour runs from the highlight to the base colour in 700 ms and back, endlessly.
    val shimmerColor by rememberInfiniteTransition(label = "SkeletonInfiniteTransition").animateColor(
        Color(model.style.highlightColor.toULong()),
        Color(model.style.baseColor.toULong()),
        infiniteRepeatable(tween(700, easing = EaseOut), RepeatMode.Reverse),
        label = "SkeletonColorAnimation",
    )
    // Padding comes first, so it sits outside the sized area, and the rectangle is drawn only over
    // the width by height box. The animated colour is read inside drawBehind, so each frame
    // redraws without recomposing. The corner radius is converted to pixels in the draw scope.
    Box(
        modifier = paddingModifier
            .then(widthModifier)
            .then(heightModifier)
            .drawBehind { drawRoundRect(shimmerColor, cornerRadius = CornerRadius(model.cornerRadius.toPx())) }
    )
}

/**
 * One skeleton placeholder drawn from [model].
 */
@Composable
fun Skeleton(model: SkeletonSingleModel) {
    // Passes the model through unchanged to the private item.
    SkeletonItem(model)
}

/**
 * Компонент для построения списка скелетонов на основе [ViennaSkeletonListModel].
 *
 * @param models Модели для скелетонов
 * @param modifier стандартный
 */
@Composable
internal fun SkeletonList(models: ViennaSkeletonListModel, modifier: Modifier = Modifier,) {
    // The container padding wraps the whole column, and each item still adds its own padding
    // inside it.
    val paddingContainer = models.paddingContainer
    Column(
        modifier = modifier
            .padding(paddingContainer)
    ) {
        // Items render in list order; an empty list leaves just the padded, empty column.
        models.models.forEach {
           SkeletonItem(it)
        }
    }
}

@Composable
internal fun SkeletonContainer(
    visibleSkeleton: Boolean,
    modifier: Modifier = Modifier,
    skeletonContent: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // During the 150 ms transition, both the outgoing and incoming branches are composed and faded
    // against each other.
    Crossfade(
        targetState = visibleSkeleton,
        animationSpec = tween(
            durationMillis = 150,
            easing = EaseOut
        ),
        label = "SkeletonContainerCrossfade",
        modifier = modifier
    ) { isSkeletonVisible: Boolean ->
        if (isSkeletonVisible) skeletonContent() else content()
    }
}

@Composable
internal fun SkeletonListWithContent(
    visibleSkeleton: Boolean,
    skeletonListModel: ViennaSkeletonListModel,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The modifier goes to the crossfade container, not to the list. The list itself is built only
    // when the skeleton branch is shown.
    SkeletonContainer(
        modifier = modifier,
        visibleSkeleton = visibleSkeleton,
        skeletonContent = { SkeletonList(models = skeletonListModel) },
        content = content
    )
}
