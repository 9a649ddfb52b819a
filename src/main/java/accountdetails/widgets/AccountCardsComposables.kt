/*
 * Renders a vertical, snapping list of account cards, plus a skeleton placeholder for the loading
 * state. AccountCardsWidget passes its state to AccountCardsWidgetContent and gives it CardsList
 * as the card content. CardsList emits one CardItem per model, and each tap returns to onCardClick
 * with that card's model. Colors stored as nullable ARGB ints are turned into Compose colors by
 * colorFromInt.
 */
package accountdetails.widgets

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.google.android.play.core.appupdate.b
import ru.telvoro.accountdetailsv2.presentation.model.widgets.cardV3Widget.AccountCardsV3WidgetState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.cardV3Widget.CardModel
import theme.ColorTokens
import theme.LocalTypography
import app.ui.text.Text
import app.ui.icon.AppIcon
import app.ui.iconspec.IconSpec
import app.ui.skeleton.createSkeletonStyle
import app.ui.skeleton.skeletonColors
import app.ui.interaction.pressFeedback
import app.ui.widget.AccountCardsWidgetContent

@Composable
fun CardsList(
    cardModels: List<CardModel>,
    onCardClick: (CardModel) -> Unit,
) {
    // The list state is remembered across recompositions and shared with the fling behavior, so
    // snapping works from the same scroll position the LazyColumn reports.
    val listState = androidx.compose.foundation.lazy.rememberLazyListState()
    val snapBehavior = rememberSnapFlingBehavior(listState)

    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        state = listState,
        contentPadding = PaddingValues(horizontal = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        flingBehavior = snapBehavior,
    ) {
        // No key is given, so items are tracked by position only; each card reports a click with
        // its own model.
        items(cardModels) { model ->
            CardItem(
                model = model,
                onClick = onCardClick,
                modifier = Modifier,
            )
        }
    }
}

@Composable
fun LoadingPlaceholder() {
    val paletteB50 = ColorTokens.paletteB0
    // The skeleton style is built from one palette color at 23% and 25% alpha, giving two close
    // translucent tones.
    val skeletonStyle = createSkeletonStyle(
        skeletonColors(
            paletteB50.copy(alpha = 0.23f),
            paletteB50.copy(alpha = 0.25f),
        )
    )
    // The block is 92dp tall with only the top corners rounded, like the card shape. Padding comes
    // before clip and drawing, so the fill starts 24dp in from each side.
    Box(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth()
            .height(92.dp)
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .drawBehind { drawRect(skeletonStyle) }
    ) {
        // Padding sits outside the 40x16dp size, so this bar starts 24dp from the block's top and
        // start edges.
        Box(
            modifier = Modifier
                .padding(start = 24.dp, top = 24.dp)
                .align(Alignment.TopStart)
                .size(width = 40.dp, height = 16.dp)
                .clip(RoundedCornerShape(4.dp))
                .drawBehind { drawRect(skeletonStyle) }
        )
        // This bar mirrors the left one at the top end, with the same style and 4dp corners, but
        // is drawn by a Canvas instead of drawBehind.
        Canvas(
            modifier = Modifier
                .padding(top = 24.dp, end = 24.dp)
                .align(Alignment.TopEnd)
                .size(width = 40.dp, height = 16.dp)
                .clip(RoundedCornerShape(4.dp))
        ) {
            drawRect(skeletonStyle)
        }
    }
}

@Composable
fun AccountCardsWidget(
    state: AccountCardsV3WidgetState,
    modifier: Modifier,
    onCardClick: (CardModel) -> Unit
) {
    // contentKey uses the runtime class of the value it receives, so values of one class share a
    // key whatever data they hold.
    AccountCardsWidgetContent(
        state = state,
        contentKey = { it::class },
        content = { cards -> CardsList(cards, onCardClick) },
    )
}

@Composable
fun CardItem(
    model: CardModel,
    onClick: (CardModel) -> Unit,
    modifier: Modifier,
) {
    // One interaction source feeds both pressFeedback and clickable. With indication set to null
    // the default indication is not drawn, so the visible press response comes from pressFeedback.
    val interactionSource = remember { MutableInteractionSource() }
    val cardBackground = ColorTokens.paletteB0.copy(alpha = 0.25f)
    val textAndIconColor = model.textAndIconColorInt.colorFromInt()
    // The caller's modifier is applied before the click handling, and the 20dp rounding applies
    // only to the top corners.
    Box(
        modifier
            .then(
                Modifier
                    .pressFeedback(interactionSource)
                    .clickable(interactionSource = interactionSource, indication = null) { onClick.invoke(model) }
            )
            .fillMaxWidth()
            .height(96.dp)
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
    ) {
        // FillWidth scales the image to the card width and keeps its aspect ratio, so an image
        // taller than 96dp is cut off. The 25% alpha background shows wherever the image leaves
        // space.
        Image(
            painter = b.E(model.cardImageUrl),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .background(cardBackground, RectangleShape),
            contentScale = ContentScale.FillWidth,
        )
        Row(
            Modifier
                .align(Alignment.TopStart)
                .padding(start = 24.dp, top = 24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The PAN text and the optional info icon share textAndIconColor, so both fall back to
            // the theme color together when the model has no color.
            Text(
                text = model.pan,
                color = textAndIconColor,
                style = LocalTypography.current.textStyle2
            )
            model.infoIconResId?.let {
                AppIcon(
                    painterResource(it),
                    null,
                    IconSpec(DpSize(16.dp, 16.dp)),
                    Modifier.padding(start = 3.dp),
                    textAndIconColor,
                )
            }
        }
        // The payment system icon appears only when a resource is set. Its tint comes from
        // paymentSystemIconColorInt, so an ARGB value of 0xFFFFFFFF gives opaque white, and null
        // gives the fallback color.
        model.paymentSystemIconRes?.let {
            Image(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 16.dp, end = 18.dp)
                    .height(32.dp),
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.tint(model.paymentSystemIconColorInt.colorFromInt()),
            )
        }
    }
}

// Falls back to the theme's default text color when no color is given
fun Int?.colorFromInt(): Color = if (this != null) Color(this) else ColorTokens.paletteF0
