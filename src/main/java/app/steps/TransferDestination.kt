/*
 * Renders a transfer's source or destination as a rounded card and lets the user swipe between
 * several cards in a snapping horizontal list. TransferDestinationPager lays out one
 * TransferDestination per model. TransferDestination picks a test tag from the direction and sends
 * account and bank models to their own builders. Each builder resolves a background and text
 * colors and passes them to DestinationRow, which draws the direction title and a right-hand slot
 * in a row. DestinationRow then overlays DestinationDetails at the card's bottom-left. The pager
 * hands its list state to DestinationPagerState and writes the settled page back into it.
 */
package app.steps

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import colors.Tinted
import flows.toFlow
import pager.DestinationPagerState
import ru.telvoro.businessmodel.transfersenderrecipient.TransferDirectionTitle
import ru.telvoro.businessmodel.transfersenderrecipient.TransferUnitModel
import ru.telvoro.uiext.isLightColor
import theme.ColorTokens
import theme.LocalTypography
import app.ui.text.Text
import uikit.getString

/**
 * Account cards take their background and both text colors from fixed account tokens. The
 * top-right slot is a 54 dp circle filled with the placeholder color at 12% alpha.
 */
@Composable
private fun AccountTransferDestination(
    modifier: Modifier,
    model: TransferUnitModel.AccountTransferModel,
    fromText: String,
    tag: String,
) {
    val backgroundColor1 = ColorTokens.accountBackground()
    val mainTextColor = ColorTokens.accountTextColor()
    val descriptionColor = ColorTokens.accountSecondaryTextColor()
    // Pairs the background with the text colors so DestinationDetails uses the same palette as the
    // title row.
    val cardColors = Tinted(
        backgroundColor1,
        TransferTextColors(
            mainTextColor = mainTextColor,
            description = descriptionColor
        )
    )
    DestinationRow(
        modifier = modifier.testTag(tag = tag),
        text = fromText,
        textColor = mainTextColor,
        backgroundColor1 = backgroundColor1,
        content = {
            val paletteTransferContentPlaceHolderHigh = ColorTokens
                .placeholderColor()
            val colorValue = paletteTransferContentPlaceHolderHigh
                .copy(alpha = 0.12f)
            Spacer(
                modifier = Modifier
                    .fillMaxSize()
                    .size(54.dp)
                    .clip(CircleShape)
                    .background(color = colorValue),
            )
        },
        content1 = {
            DestinationDetails(
                scope = this, model = model,
                colors = cardColors
            )
        }
    )
}

/**
 * Bank cards use the model's color when it has one and a bank token otherwise. The top-right slot
 * is an empty 54 dp box that only reserves space, matching the circle on account cards.
 */
@Composable
private fun BankTransferDestination(
    modifier: Modifier,
    model: TransferUnitModel.BankTransferModel,
    toText: String,
    tag: String,
) {
    // The model's value is narrowed to Int and read by Color(Int) as packed ARGB, so 0xFF336699
    // gives an opaque color. A null value falls through to the token on the next line.
    val tokenTopColor = model.backgroundColor?.let { Color(it.toInt()) }
    val backgroundColor = tokenTopColor ?: ColorTokens.bankBackground()
    // A light background gets mainTextColor and any other gets mainTextReverseColor, so the text
    // contrasts with whatever color the model supplies.
    val colorValue = if (backgroundColor.isLightColor()) ColorTokens
        .mainTextColor else ColorTokens
        .mainTextReverseColor

    // Secondary lines reuse the chosen text color at 60% alpha instead of a separate token.
    val descriptionColor = colorValue.copy(alpha = 0.6f)
    val cardColors = Tinted(
        backgroundColor,
        TransferTextColors(
            mainTextColor = colorValue,
            description = descriptionColor
        )
    )
    DestinationRow(
        modifier = modifier.testTag(tag = tag),
        text = toText,
        textColor = colorValue,
        backgroundColor1 = backgroundColor,
        content = {
            Box(
                modifier = Modifier.size(54.dp),
                contentAlignment = Alignment.Center,
            ) {}
        },
        content1 = {
            DestinationDetails(
                scope = this, model = model,
                colors = cardColors
            )
        }
    )
}

/**
 * Stacks the optional title, the optional description and the footer. Label colors come from the
 * Tinted value built by the calling card.
 */
@Composable
fun DestinationDetails(
    scope: BoxScope,
    model: TransferUnitModel,
    colors: Tinted<TransferTextColors>,
) {
    val textColors = colors.value
    Column(
        modifier = with(scope) {
            Modifier
                .padding(16.dp)
                .align(Alignment.BottomStart)
        }
    ) {
        // With a description present the title is held to one line, and without one it may wrap to
        // two. A null title or description simply skips that label.
        model.title?.let { title ->
            DestinationLabel(
                modifier = Modifier.testTag("destination_title_tag"),
                text = title,
                color = textColors.description,
                maxLines = if (model.description != null) 1 else 2
            )
        }
        model.description?.let {
            DestinationLabel(
                modifier = Modifier.testTag("destination_description_tag"),
                text = it,
                color = textColors.description,
            )
        }
        // The footer is always drawn, 4 dp below whatever labels were shown.
        Spacer(modifier = Modifier.size(4.dp))
        Text(
            text = model.footer,
            modifier = Modifier.testTag("source_account_balance_tag"),
            color = textColors.mainTextColor,
            style = LocalTypography.current.captionRegular,
        )
    }
}

@Composable
fun TransferDestination(
    modifier: Modifier,
    fromText: TransferDirectionTitle,
    model: TransferUnitModel,
) {
    // From maps to "from_destination_content_tag", To maps to "to_destination_tag", and any other
    // value maps to "custom_destination_tag". The same tag goes on either kind of card.
    val str = when (fromText) {
        TransferDirectionTitle.From -> "from_destination_content_tag"
        TransferDirectionTitle.To -> "to_destination_tag"
        else -> "custom_destination_tag"
    }
    // Dispatches on the model's subtype. Both branches resolve the row title from
    // fromText.titleRes.
    when (model) {
        is TransferUnitModel.AccountTransferModel -> {
            AccountTransferDestination(
                modifier = modifier,
                model = model,
                fromText = getString(fromText.titleRes),
                tag = str
            )
        }

        is TransferUnitModel.BankTransferModel -> {
            BankTransferDestination(
                modifier = modifier,
                model = model,
                toText = getString(fromText.titleRes),
                tag = str,
            )
        }
    }
}

@Composable
fun TransferDestinationPager(
    state: DestinationPagerState,
    directionTitle: TransferDirectionTitle,
    models: List<TransferUnitModel>,
    itemWidthFraction: Float,
) {
    // The initial index is read only when the list state is first created. Later writes to
    // state.selectedIndex do not scroll the list by themselves.
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = state.selectedIndex)
    // A snapping fling so a swipe ends aligned to an item instead of between two cards.
    val flingBehavior = rememberSnapFlingBehavior(lazyListState = listState)
    val animatable = remember { Animatable(0f) }
    // Assigned on every recomposition, so the pager state always holds the list state currently in
    // use.
    state.listState = listState
    val scrollFlow = toFlow { listState.isScrollInProgress }
    // Keyed on state, so a new pager state object resets the offset that every item applies as
    // translationX.
    LaunchedEffect(state) {
        animatable.snapTo(0f)
    }
    // Remembers the page the list settled on once scrolling stops
    LaunchedEffect(listState) {
        // Each time scrolling stops, the first visible index becomes the selection. If item 2 is
        // leftmost with item 3 partly shown, the selection is 2.
        scrollFlow.collect { scrolling ->
            if (!scrolling) {
                state.selectedIndex = listState.firstVisibleItemIndex
            }
        }
    }
    Box {
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            flingBehavior = flingBehavior,
        ) {
            // Each card takes itemWidthFraction of the list width. With 0.9, for example, the next
            // card can show beside it past the 16 dp gap.
            items(models) { model ->
                TransferDestination(
                    modifier = Modifier
                        .fillParentMaxWidth(itemWidthFraction)
                        .graphicsLayer { translationX = animatable.value },
                    fromText = directionTitle,
                    model = model,
                )
            }
        }
        Box(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 8.dp),
        ) {
            // derivedStateOf makes the indicator recompose only when the index changes, not on
            // every scroll frame.
            PageIndicator(
                models.size,
                remember { derivedStateOf { listState.firstVisibleItemIndex } }.value,
            )
        }
    }
}

/**
 * The two text colors a card passes to its details: main text for the footer, description for the
 * title and description labels.
 */
data class TransferTextColors(
    val mainTextColor: Color,
    val description: Color
)

/**
 * Shared card frame. content sits to the right of the title text, and content1 is layered over the
 * whole card with Box alignment available.
 */
@Composable
private fun DestinationRow(
    modifier: Modifier,
    text: String,
    textColor: Color,
    backgroundColor1: Color,
    content: @Composable () -> Unit,
    content1: @Composable BoxScope.() -> Unit
) {
    /**
     * Clipping comes before the background so the fill takes the 18 dp rounded shape. The clip
     * also trims both slots.
     */
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .background(color = backgroundColor1),
    ) {
        // SpaceBetween pushes the title to the start and the content slot to the end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = text,
                color = textColor,
                style = LocalTypography.current.b2Regular,
                modifier = Modifier.padding(16.dp)
            )
            content()
        }
        // Placed after the row inside the Box, so it draws on top of the row.
        content1()
    }
}

/**
 * Defaults to a single line. DestinationDetails raises this to two for a title that has no
 * description.
 */
@Composable
fun DestinationLabel(
    modifier: Modifier,
    text: String,
    color: Color,
    maxLines: Int = 1
) {
    Text(
        text = text,
        modifier = modifier,
        style = LocalTypography.current.b2Regular,
        color = color,
        maxLines = maxLines,
    )
}
