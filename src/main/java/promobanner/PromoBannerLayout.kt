/*
 * Renders a promotional banner as a card whose content is a vertical column with an illustrated
 * top area and a text-and-button bottom area. PromoBanner wraps PromoBannerContent in ViennaCard
 * and builds the card's placeholder from the same size object. The content reads dimensions and
 * paddings from the size and reads colours, text styles and line limits from the style. The top
 * model supplies the illustrations and the close button, and the bottom model supplies the texts
 * and the button state.
 */
package promobanner

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import button.ViennaButton
import buttonsize.defaultButtonSize
import card.ViennaCard
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import iconbutton.IconButton
import iconbuttonsize.IconButtonSize
import placeholder.PromoBannerPlaceholder
import resources.R
import ru.telvoro.uiv2.compose.promobanner.PromoBannerSize
import ru.telvoro.uiv2.compose.promobanner.PromoBannerStyle
import theme.ColorTokens
import app.ui.text.Text

/**
 * Style has no default, so callers must always pass it, while size falls back to the built-in
 * DefaultPromoBannerSize dimensions shown in the parameter list.
 */
@Composable
fun PromoBanner(
    topContainerModel: PromoBannerTopContainerModel,
    bottomContainerModel: PromoBannerBottomContainerModel,
    size: PromoBannerSize = DefaultPromoBannerSize(
        PaddingValues(8.dp),
        20.dp,
        DefaultTopContainerSize(
            124.dp,
            PaddingValues(top = 24.dp),
            PaddingValues(horizontal = 40.dp),
        ),
        DefaultBottomContainerSize(
            c_2.h(24.dp, 24.dp),
            8.dp,
            8.dp,
            20.dp,
            defaultButtonSize(),
            PaddingValues(horizontal = 16.dp, vertical = 24.dp),
        ),
        c_2.h(0.dp, 308.dp),
    ),
    style: DefaultPromoBannerStyle,
) {
    // The placeholder lambda gets the same size instance as the content, so a caller-supplied size
    // shapes both.
    ViennaCard(
        true,
        Modifier,
        { PromoBannerPlaceholder(size) },
    ) {
        PromoBannerContent(
            topContainerModel = topContainerModel,
            bottomContainerModel = bottomContainerModel,
            size = size,
            style = style,
        )
    }
}

@Composable
fun PromoBannerContent(
    topContainerModel: PromoBannerTopContainerModel,
    bottomContainerModel: PromoBannerBottomContainerModel,
    size: PromoBannerSize,
    style: PromoBannerStyle
) {
    // The button model is read once and drives both the column's click condition and the
    // ViennaButton, so the two always use the same enabled and loading flags.
    val button = bottomContainerModel.button
    Column(
        // The whole banner reacts to clicks while its button is enabled and not loading.
        modifier = d_2.z(
            button.enabled && !button.isLoading,
            Modifier.padding(size.containerPaddings()),
            { button.onClick() },
        ).fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ){
        // The top area has a fixed height taken from the size, and the Box stacks its children in
        // order, so the foreground image draws over the background and the close button draws over
        // both.
        Box (
            modifier = Modifier
                .height(size.topContainerSize.height)
                .fillMaxWidth()
        ){
            // Only the top corners are rounded here; the bottom column rounds only its bottom
            // corners, so the two halves together read as one rounded container.
            val backgroundShape = RoundedCornerShape(
                topStart = size.cornerRadius,
                topEnd = size.cornerRadius,
            )
            // Padding comes before background and clip in the chain, so the padded strip stays
            // uncoloured and only the inner area gets the container colour.
            Image(
                painter = topContainerModel.backgroundIllustration,
                contentDescription = null,
                modifier = Modifier
                    .padding(size.topContainerSize.backgroundIllustrationPaddings)
                    .background(style.containerBackground, backgroundShape)
                    .clip(backgroundShape)
                    .fillMaxSize(),
                contentScale = ContentScale.Fit
            )
            // ContentScale.Inside never enlarges the foreground image; it only shrinks it when it
            // is larger than the padded area.
            Image(
                painter = topContainerModel.foregroundIllustration,
                contentDescription = null,
                modifier = Modifier
                    .padding(size.topContainerSize.foregroundIllustrationPaddings)
                    .fillMaxSize(),
                contentScale = ContentScale.Inside,
            )
            // The close button reuses the background illustration's paddings, so it aligns to the
            // top-end corner of the coloured area rather than the Box edge.
            if (topContainerModel.isCloseButtonVisible) {
                // The callback is nullable, so a visible button with no handler does nothing when
                // tapped.
                IconButton(
                    modifier = d_2.x(
                        Modifier.padding(size.topContainerSize.backgroundIllustrationPaddings),
                        { topContainerModel.onCloseButtonClick?.invoke() },
                    ).align(Alignment.TopEnd),
                    painter = painterResource(R.drawable.vienna_icon_cross_16),
                    contentDescription = null,
                    size = IconButtonSize(
                        c_2.h(12.dp, 12.dp),
                        c_2.h(64.dp, 64.dp),
                        ColorTokens.closeIconBackground,
                        c_2.h(16.dp, 16.dp),
                    ),
                    color = ColorTokens.closeIconColor
                )
            }
        }
        // The subtitle and the button take their top spacing from the bottom container size, while
        // the title sits directly at the top padding.
        Column(
            modifier = Modifier
                .background(
                    style.containerBackground,
                    RoundedCornerShape(
                        bottomStart = size.cornerRadius,
                        bottomEnd = size.cornerRadius,
                    ),
                )
                .padding(size.bottomContainerSize.paddings)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = bottomContainerModel.title,
                style = style.titleTextStyle,
                color = style.titleTextColor,
                textAlign = TextAlign.Center,
                maxLines = style.titleMaxLines
            )
            // When the subtitle is null, both the text and its top spacing are left out.
            bottomContainerModel.subtitle?.let { subtitle ->
                Text(
                    text = subtitle,
                    style = style.subtitleTextStyle,
                    modifier = Modifier.padding(top = size.bottomContainerSize.subtitleSpacingTop),
                    color = style.subtitleTextColor,
                    textAlign = TextAlign.Center,
                    maxLines = style.subtitleMaxLines
                )
            }
            // The same onClick is passed here as well, so the handler can fire from this button as
            // well as from the surrounding column.
            ViennaButton(
                appearance = style.buttonStyle,
                text = button.text,
                onClick = button.onClick,
                modifier = Modifier.padding(top = size.bottomContainerSize.buttonSpacingTop),
                size = size.bottomContainerSize.buttonSize,
                isLoading = button.isLoading,
                enabled = button.enabled,
            )
        }
    }
}
