/*
 * Draws the front face of a card from a BelbeTiaV3State.FrontSideState. The face has a cropped
 * full-size background image, and the pan and info texts in the top-left corner with an optional
 * info icon. It can also show a tinted payment-system image in the top-right corner and a button
 * in the bottom-right corner. renderFrontSide reads only the state it is given and passes
 * isLoading down to renderShowRequisitesButton, which swaps its leading icon for a progress
 * indicator while loading. Colors supplied in the state override the theme tokens, and when they
 * are null the tokens are used instead.
 */
package app.carddetails6

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import compose.components.FixedSizeType
import com.google.android.play.core.appupdate.E
import app.utils.ViennaText
import helpers.ViennaProgressIndicator
import app.carddetails4.CardDetailsCommonIds
import app.resources8.ViennaIconIds
import app.animation.coroutines.ColorValue
import app.animation.coroutines.ViennaCircularProgressDefaults
import ru.telvoro.carddetailscommon.presentation.model.widgets.belbeTiaV3Widget.BelbeTiaV3State
import app.ui.theme2.ColorTokens as ViennaColorTokens
import app.ui.theme2.LocalViennaTypography
import app.ui.binding7.ViennaIcon

@Composable
fun renderFrontSide(state: BelbeTiaV3State.FrontSideState) {
    // A null state color falls back to paletteUpperE0. The one resolved color is shared by the pan
    // text, the info icon tint and the info text, so the three always match.
    val textAndIconColor =
        state
            .textAndIconColor
            ?.let { Color(it) }
            ?: ViennaColorTokens.paletteUpperE0

    // Box stacks its children in call order, so the image drawn first sits behind the text column,
    // the payment image and the button. Each later child places itself with align.
    Box(modifier = Modifier.fillMaxSize()) {
        // The background modifier paints a 6% alpha overlay color behind the image across the
        // whole card. ContentScale.Crop keeps the aspect ratio and cuts off any overflow instead
        // of leaving empty bars.
        Image(
            painter = E(state.cardImageUrl),
            contentDescription = null,
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(ViennaColorTokens.overlayColor().copy(alpha = 0.06f)),
            contentScale = ContentScale.Crop,
        )
        Column(
            modifier =
                Modifier
                    .padding(start = 24.dp, top = 24.dp)
                    .align(Alignment.TopStart),
        ) {
            // Centers the pan text and the optional 16 by 16 dp info icon on one line. When
            // infoIconResId is null, only the text is placed.
            Row(verticalAlignment = Alignment.CenterVertically) {
                ViennaText(
                    text = state.pan,
                    color = textAndIconColor,
                    style = LocalViennaTypography.current.primaryText,
                )
                state.infoIconResId?.let { infoIconResId ->
                    ViennaIcon(
                        painterResource(infoIconResId),
                        null,
                        FixedSizeType(DpSize(16.dp, 16.dp)),
                        tint = textAndIconColor,
                    )
                }
            }
            ViennaText(
                text = state.info,
                modifier = Modifier.padding(top = 8.dp),
                color = textAndIconColor,
                style = LocalViennaTypography.current.secondaryText,
            )
        }
        // The payment-system image is drawn only when a resource is given. Its tint falls back to
        // paletteUpperF0, separately from textAndIconColor, so the two colors can differ. Only its
        // height is constrained, to 32 dp.
        state.paymentSystemIconRes?.let { paymentSystemIconRes ->
            val iconColor =
                state
                    .paymentSystemIconColor
                    ?.let { Color(it) }
                    ?: ViennaColorTokens.paletteUpperF0
            Image(
                painter = painterResource(paymentSystemIconRes),
                contentDescription = null,
                modifier =
                    Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 16.dp, end = 18.dp)
                        .height(32.dp),
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.tint(iconColor),
            )
        }
        // The button appears only when isStatusLabelVisible is true. isLoading on its own never
        // makes it visible.
        if (state.isStatusLabelVisible) {
            renderShowRequisitesButton(
                isLoading = state.isLoading,
                modifier =
                    Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 16.dp, bottom = 16.dp),
            )
        }
    }
}

/**
 * Draws a rounded row that shows either an eye icon or a progress indicator, followed by the
 * show-requisites label. The caller supplies the placement modifier, and clip and background are
 * chained onto it before padding. As a result the 10 dp rounded background also covers the 13 dp
 * horizontal and 8 dp vertical padding.
 */
@Composable
fun renderShowRequisitesButton(
    isLoading: Boolean,
    modifier: Modifier,
) {
    Row(
        modifier =
            modifier
                .clip(RoundedCornerShape(10.dp))
                .background(ViennaColorTokens.paletteUpperH0)
                .padding(horizontal = 13.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The spinner and the icon both take a 16 dp slot, but their end gaps differ: 4 dp for the
        // spinner and 2 dp for the icon. So the leading part is 20 dp wide while loading and 18 dp
        // otherwise, and the row's width changes by 2 dp when isLoading toggles.
        if (isLoading) {
            ViennaProgressIndicator(
                modifier =
                    Modifier
                        .padding(end = 4.dp)
                        .size(16.dp),
                color = ColorValue(ViennaColorTokens.paletteUpperF0),
                style = ViennaCircularProgressDefaults,
            )
        } else {
            Image(
                painter = painterResource(ViennaIconIds.vienna_icon_eye_opened),
                contentDescription = null,
                modifier =
                    Modifier
                        .padding(end = 2.dp)
                        .size(16.dp),
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.tint(ViennaColorTokens.paletteUpperF0),
            )
        }
        // The label text comes from a string resource and uses the same paletteUpperF0 token as
        // the icon tint and the spinner color.
        ViennaText(
            text = stringResource(CardDetailsCommonIds.card_details_common_requisites_v3_show),
            color = ViennaColorTokens.paletteUpperF0,
            style = LocalViennaTypography.current.primaryText,
        )
    }
}
