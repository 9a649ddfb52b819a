/*
 * Composables for a card's icon and for a fixed-size tappable box. UcardIcon chooses a painter,
 * either the given bitmap or a grid resource, and passes it with the layout's squircle dimensions
 * to one of two drawing calls. ClickableContainer sizes a Box and shares one interaction source
 * between the click handler and the push-button styling.
 */
package app.elverio.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import app.resources8.ViennaIconIds
import theme.ColorTokens
import app.squircle.compose.DefaultViennaSquircleColors
import app.squircle.compose.SquircleDimensionsKt
import app.ucard2.UcardDefaults
import app.ui.vienna.ViennaUiUtils
import com.bumptech.glide.c_2
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardSize

/**
 * An empty content lambda that can serve as a no-op default for BoxScope content slots.
 */
val defaultContent: @Composable (BoxScope.() -> Unit) = { }

@Composable
fun UcardIcon(
    enabled: Boolean,
    bitmap: ImageBitmap?,
    modifier: Modifier = Modifier,
    layout: ViennaUcardSize = UcardDefaults.size()
) {
    // Both branches use these dimensions, which come from layout (UcardDefaults.size() by
    // default), so the placeholder and the bitmap draw at the same size.
    val squircleDimensions = layout.squircleDimensions()
    // A null bitmap takes the placeholder branch. grayscale is true in both branches, and enabled
    // only sets grayscaleElement.
    if (bitmap != null) {
        // This branch uses grayscale image colors, not the token-based colors built for the
        // placeholder.
        c_2.s(
            BitmapPainter(bitmap),
            squircleDimensions,
            modifier,
            grayscale = true,
            grayscaleElement = enabled,
            colors = SquircleDimensionsKt.createGrayscaleImageColors()
        )
    } else {
        // Without a bitmap the grid icon is shown as a placeholder
        c_2.r(
            painterResource(ViennaIconIds.vienna_icon_grid),
            squircleDimensions,
            modifier,
            grayscale = true,
            grayscaleElement = enabled,
            colors = DefaultViennaSquircleColors(
                ColorTokens.iconBackground(),
                ColorTokens.iconBorder(),
                ColorTokens.iconContent(),
                ColorTokens.iconDisabledContent()
            )
        )
    }
}

@Composable
fun ClickableContainer(
    width: Dp,
    height: Dp,
    onClick: () -> Unit,
    modifier: Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    // Remembered so the same source survives recomposition. clickable and viennaPushButton both
    // receive it, so presses reach the button styling.
    val interactionSource = remember { MutableInteractionSource() }

    // Width and height are applied before clickable, so the touch area matches the given size.
    // indication is null, so clickable draws no feedback of its own. The same buttonBackground
    // token is passed twice.
    val containerModifier = ViennaUiUtils.viennaPushButton(
        modifier
            .width(width)
            .height(height)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                role = Role.Button,
                onClick = onClick
            ),
        interactionSource,
        ColorTokens.buttonBackground,
        ColorTokens.buttonBackground
    )
    // content runs in this Box's scope, so children can use BoxScope alignment.
    Box(
        modifier = containerModifier,
        content = content
    )
}
