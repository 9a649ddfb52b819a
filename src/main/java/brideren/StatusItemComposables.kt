/*
 * Draws a centered status item as a Column: a top visual, then an optional title, subtitle and
 * button. StatusItemSquircle and StatusItemIllustration each pass their own visual as content to
 * StatusItemLayout, which adds the padding, spacers and test tags. Every gap comes from the
 * BrideRenStyle: contentPadding around everything, while cornerRadius, iconSize and spacing are
 * used purely as vertical spacings.
 */
@file:JvmName("StatusItemComposables")

package brideren

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import app.vienna.TorleViaModel
import button.ViennaButton
import app.common.ui.createButtonStyle
import graphics.paint.BasePainter
import graphics.paint.asPainter
import ru.telvoro.alrazo.compose.screens.status.item.v1.BrideRenDefaults
import ru.telvoro.alrazo.compose.screens.status.item.v1.BrideRenStyle
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleDimensions
import app.squircle.compose.createLargeDimensions
import text.ViennaText
import app.ui.theme2.textStyle

/**
 * With a null squircle the content slot draws nothing, yet StatusItemLayout still adds the gap
 * below it; dimensions default to the large squircle size.
 */
@Composable
fun StatusItemSquircle(
    modifier: Modifier = Modifier,
    squircle: BrideRenDefaults.Squircle? = null,
    title: String? = null,
    subtitle: String? = null,
    button: TorleViaModel? = null,
    dimensions: ViennaSquircleDimensions = createLargeDimensions(),
    style: BrideRenStyle = createButtonStyle()
) {
    StatusItemLayout(
        modifier = modifier,
        title = title,
        subtitle = subtitle,
        button = button,
        style = style
    ) {
        squircle?.let {
            ViennaSquircle(
                squircle = it,
                dimensions = dimensions
            )
        }
    }
}

/**
 * By default the illustration fills the available width: an infinite width is limited to the
 * widest width allowed, the unspecified height leaves height free, and FillWidth scales the image
 * to that width keeping its aspect ratio; a null contentDescription marks it as decorative for
 * accessibility.
 */
@Composable
fun StatusItemIllustration(
    illustration: BasePainter,
    modifier: Modifier = Modifier,
    title: String?,
    subtitle: String? = null,
    button: TorleViaModel? = null,
    illustrationSize: DpSize = DpSize(Dp.Infinity, Dp.Unspecified),
    style: BrideRenStyle = createButtonStyle()
) {
    StatusItemLayout(
        modifier = modifier,
        title = title,
        subtitle = subtitle,
        button = button,
        style = style
    ) {
        Image(
            painter = illustration.asPainter(),
            contentDescription = null,
            modifier = Modifier.size(illustrationSize),
            contentScale = ContentScale.FillWidth
        )
    }
}

@Composable
fun StatusItemLayout(
    modifier: Modifier,
    title: String?,
    subtitle: String?,
    button: TorleViaModel?,
    style: BrideRenStyle,
    content: @Composable () -> Unit,
) {
    // Padding comes after the test tag, so the tagged node's bounds include the padding.
    Column(
        modifier = modifier
            .testTag("BrideRen.CONTAINER")
            .padding(style.contentPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        content()

        // This gap is always added, even when content draws nothing and no text follows.
        Spacer(modifier = Modifier.height(style.cornerRadius))

        title?.let {
            ViennaText(
                modifier = Modifier
                    .testTag("BrideRen.TITLE"),
                text = it,
                color = style.titleTextColor,
                textAlign = TextAlign.Center,
                style = style.titleTextStyle.textStyle()
            )
        }

        subtitle?.let {
            // The title-subtitle gap appears only when both texts are present, so a lone subtitle
            // sits directly under the top gap.
            if (title != null) {
                Spacer(modifier = Modifier.height(style.iconSize))
            }
            ViennaText(
                modifier = Modifier
                    .testTag("BrideRen.SUBTITLE"),
                text = it,
                color = style.subtitleTextColor,
                textAlign = TextAlign.Center,
                style = style.subtitleTextStyle.textStyle(),
            )
        }

        // The button gap is added only with a button, so an item without one ends at its last text
        // with no trailing space.
        if (button != null) {
            Spacer(modifier = Modifier.height(style.spacing))
            // Text, click handler, enabled and loading state come from the model, while look and
            // size come from the style.
            ViennaButton(
                modifier = Modifier.testTag("BrideRen.BUTTON"),
                text = button.text,
                onClick = button.onClick,
                enabled = button.enabled,
                isLoading = button.loading,
                appearance = style.buttonAppearance,
                dimensions = style.buttonDimensions
            )
        }
    }
}
