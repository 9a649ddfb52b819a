package app.vienna.tips

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bundle.BundleFactory
import androidx.compose.foundation.layout.padding
import graphics.paint.BasePainter
import ru.telvoro.alrazo.compose.widget.tip.v2.ViennaTipsAppearance
import ru.telvoro.alrazo.compose.widget.tip.v2.ViennaTipsDimensions
import vienna.skeleton.SkeletonContainer
import app.ui.compose11.AnnotatedText

/**
 * Tip component with a title, subtitle, up to two buttons and an optional icon.
 *
 * @param modifier Modifier to be applied to the component
 * @param title The title of the tip
 * @param subtitle The subtitle/description of the tip
 * @param primaryButtonText The primary button text
 * @param secondaryButtonText The secondary button text (optional)
 * @param onClick Callback for primary button click
 * @param onDismiss Callback for dismiss action (optional)
 * @param iconRes Optional icon resource
 * @param variant Skeleton variant, or null
 * @param appearance Theme appearance configuration
 * @param dimensions Component dimensions
 */
@Composable
fun ViennaTip(
    modifier: Modifier,
    title: String?,
    subtitle: String,
    primaryButtonText: String? = null,
    secondaryButtonText: String? = null,
    onClick: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    iconRes: Int? = null,
    variant: TipVariant? = null,
    appearance: ViennaTipsAppearance = DefaultTipsFactory.darkAppearance(),
    dimensions: ViennaTipsDimensions = DefaultTipsFactory.createDimensions(),
) {
    // A null title stays null rather than becoming empty text. The subtitle is required and is
    // always wrapped.
    val titleText = title?.let { AnnotatedText(it) }
    val subtitleText = AnnotatedText(subtitle)
    // A painter is built only when iconRes is given. Otherwise iconPainter stays null.
    val imagePainter = iconRes?.let { BundleFactory.painter(id = it) }

    ViennaTipContent(
        modifier = modifier,
        title = titleText,
        subtitle = subtitleText,
        primaryButtonText = primaryButtonText,
        secondaryButtonText = secondaryButtonText,
        onClick = onClick,
        onDismiss = onDismiss,
        iconPainter = imagePainter,
        variant = variant,
        appearance = appearance,
        dimensions = dimensions,
    )
}

/**
 * Simple tip without a secondary button or dismiss callback.
 *
 * @param modifier Modifier to be applied to the component
 * @param title The title of the tip (optional)
 * @param text The subtitle/description of the tip
 * @param primaryButtonText The button text (optional)
 * @param onClick Callback for button click (optional)
 * @param iconRes Optional icon resource
 * @param variant Skeleton variant, or null
 * @param appearance Theme appearance configuration
 * @param dimensions Component dimensions
 */
@Composable
fun ViennaTipWithDefaults(
    modifier: Modifier = Modifier,
    title: String? = null,
    text: String,
    primaryButtonText: String? = null,
    onClick: (() -> Unit)? = null,
    iconRes: Int? = null,
    variant: TipVariant? = null,
    appearance: ViennaTipsAppearance = DefaultTipsFactory.darkAppearance(),
    dimensions: ViennaTipsDimensions = DefaultTipsFactory.createDimensions(),
) {
    // No secondary button text or dismiss callback is passed, so both take ViennaTip's null
    // defaults.
    ViennaTip(
        modifier = modifier,
        title = title,
        subtitle = text,
        primaryButtonText = primaryButtonText,
        onClick = onClick,
        iconRes = iconRes,
        variant = variant,
        appearance = appearance,
        dimensions = dimensions,
    )
}

/**
 * Lower-level form of ViennaTip that takes already-wrapped texts and a painter instead of strings
 * and a resource id.
 */
@Composable
fun ViennaTipContent(
    modifier: Modifier,
    title: AnnotatedText?,
    subtitle: AnnotatedText,
    primaryButtonText: String?,
    secondaryButtonText: String?,
    onClick: (() -> Unit)?,
    onDismiss: (() -> Unit)?,
    iconPainter: BasePainter?,
    variant: TipVariant?,
    appearance: ViennaTipsAppearance,
    dimensions: ViennaTipsDimensions,
) {
    // Padding size comes from dimensions.padding.
    val padding = dimensions.padding

    // The padding is added to the caller's modifier and given to the container, so the skeleton
    // and the real tip share the same spacing.
    val containerModifier = modifier.padding(padding)

    // A non-null variant selects the skeleton, so the real tip renders only while variant is null.
    // The skeleton lambda receives the same variant and dimensions as the real content.
    SkeletonContainer(
        visibleSkeleton = variant != null,
        modifier = containerModifier,
        skeletonContent = { TipSkeletonContent(variant = variant, dimensions = dimensions) },
        content = {
            TipContent(
                title = title,
                subtitle = subtitle,
                primaryButtonText = primaryButtonText,
                secondaryButtonText = secondaryButtonText,
                onClick = onClick,
                onDismiss = onDismiss,
                iconPainter = iconPainter,
                appearance = appearance,
                dimensions = dimensions,
            )
        },
    )
}
