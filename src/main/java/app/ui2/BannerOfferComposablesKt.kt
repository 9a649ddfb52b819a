/*
 * Renders a tappable promotional banner. BannerOffer maps a BannerOfferState onto four slots of
 * BannerOfferLayout, whose custom measure policy finds each slot by its layout id. The left slot
 * holds BannerOfferContent, which draws the title and then branches on the state's concrete type
 * to RenderAdvantages or RenderSubtitle. The right slot shows the illustration, and the optional
 * badges sit in the top-right and bottom-left corners. The left panel's height sets the height of
 * the whole banner.
 */
package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import collections.StableList
import modifiers.pressEffect
import text.StringRes
import theme.ColorTokens
import theme.LocalAppTypography
import ru.telvoro.specialoffers.presentation.ui.compose.bannerOffer.BannerOfferState

/**
 * Every slot lambda is always passed in, so the layout finds all four ids. A null badge or
 * eridBadge leaves its box empty, which measures at zero size.
 */
@Composable
public fun BannerOffer(
    state: BannerOfferState,
    onClick: () -> Unit,
    onBottomBadgeClick: () -> Unit,
    modifier: Modifier,
    paddingValues: PaddingValues,
) {
    BannerOfferLayout(
        modifier = modifier,
        backgroundColor = state.backgroundColor,
        leftSide = {
            BannerOfferContent(state)
        },
        rightSide = {
            Image(
                painter = state.illustration,
                contentDescription = null,
            )
        },
        topBadge = {
            state.badge?.let {
                BannerBadge(badge = it)
            }
        },
        bottomBadge = {
            state.eridBadge?.let {
                // The bottom badge gets onBottomBadgeClick rather than the banner-wide onClick.
                EridBadgeView(
                    eridBadge = it,
                    onClick = onBottomBadgeClick,
                )
            }
        },
        paddingValues = paddingValues,
        onClick = onClick,
    )
}

/**
 * All four slots must be emitted with their layout ids, because the measure policy looks each one
 * up with first, which throws if an id is missing.
 */
@Composable
public fun BannerOfferLayout(
    modifier: Modifier,
    backgroundColor: Color,
    leftSide: @Composable () -> Unit,
    rightSide: @Composable () -> Unit,
    topBadge: @Composable BoxScope.() -> Unit,
    bottomBadge: @Composable BoxScope.() -> Unit,
    paddingValues: PaddingValues,
    onClick: () -> Unit,
) {
    // A single interaction source is shared by pressEffect and clickable, so both react to the
    // same presses.
    val interactionSource = remember { MutableInteractionSource() }
    // Places the content panel, the illustration and both badges by their layout ids.
    val measurePolicy = remember {
        // The policy reads only its measurables and constraints, never this composable's
        // parameters, so remembering it without keys keeps it valid across recompositions.
        MeasurePolicy { measurables, constraints ->
            val childConstraints = constraints.copy(minWidth = 0, minHeight = 0)
            // Minimum sizes are dropped so children can be smaller than the banner. The left panel
            // is measured first because its height becomes the banner height.
            val leftSidePlaceable = measurables.first { it.layoutId == "leftSide" }.measure(childConstraints)
            // The illustration may be no taller than the left panel. For example, a panel 150px
            // high caps the image at 150px.
            val rightSidePlaceable = measurables.first { it.layoutId == "rightSide" }.measure(
                childConstraints.copy(maxHeight = leftSidePlaceable.height),
            )
            val topBadgePlaceable = measurables.first { it.layoutId == "topBadge" }.measure(childConstraints)
            val bottomBadgePlaceable = measurables.first { it.layoutId == "bottomBadge" }.measure(childConstraints)
            // With bounded width the banner takes the full maximum. Only when the width is
            // unbounded does it shrink to the sum of the panel and illustration widths.
            val width = if (constraints.hasBoundedWidth) {
                constraints.maxWidth
            } else {
                leftSidePlaceable.width + rightSidePlaceable.width
            }
            val height = leftSidePlaceable.height
            // Placement order sets drawing order: the illustration is placed first so the panel
            // covers it where they overlap, then both badges go on top. Example: at width 360 and
            // height 150, a 120x100 image lands at (240, 50), an 80-wide top badge at (280, 0) and
            // a 30-high bottom badge at (0, 120).
            layout(width, height) {
                rightSidePlaceable.place(width - rightSidePlaceable.width, height - rightSidePlaceable.height)
                leftSidePlaceable.place(0, 0)
                topBadgePlaceable.place(width - topBadgePlaceable.width, 0)
                bottomBadgePlaceable.place(0, height - bottomBadgePlaceable.height)
            }
        }
    }
    // The left box is clipped with only its right corners rounded before its background is filled,
    // so the fill follows that shape. In the outer chain, padding comes first, so the click area,
    // the clip and the background cover only the inner area. With indication null, clickable draws
    // no indication of its own. The clip comes before drawBehind, so the color stays inside the
    // 20dp corners.
    Layout(
        content = {
            Box(
                modifier = Modifier
                    .layoutId("leftSide")
                    .clip(
                        RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 20.dp,
                            bottomEnd = 20.dp,
                            bottomStart = 0.dp,
                        ),
                    )
                    .background(ColorTokens.Background, RectangleShape),
            ) {
                leftSide()
            }
            Box(
                modifier = Modifier.layoutId("rightSide"),
            ) {
                rightSide()
            }
            Box(
                modifier = Modifier.layoutId("topBadge"),
            ) {
                topBadge()
            }
            Box(
                modifier = Modifier.layoutId("bottomBadge"),
            ) {
                bottomBadge()
            }
        },
        modifier = modifier
            .padding(paddingValues)
            .fillMaxWidth()
            .pressEffect(interactionSource = interactionSource)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            )
            .clip(RoundedCornerShape(20.dp))
            .drawBehind {
                drawRect(backgroundColor)
            },
        measurePolicy = measurePolicy,
    )
}

/**
 * Fills the left panel, and its padded height becomes the banner height.
 */
@Composable
public fun BannerOfferContent(
    state: BannerOfferState,
) {
    Column(
        modifier = Modifier
            .padding(
                start = 16.dp,
                end = 16.dp,
                top = 20.dp,
                bottom = 8.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Advantages gets 16dp below the title; any other state gets 8dp.
        val isAdvantages = state is Advantages
        StringRes(
            modifier = Modifier
                .padding(
                    bottom = if (isAdvantages) 16.dp else 8.dp,
                )
                .testTag(
                    testTag = "banner_offer_title_tag",
                ),
            text = state.title,
            color = ColorTokens.PaletteUpperA,
            textAlign = TextAlign.Start,
            maxLines = 3,
            style = LocalAppTypography.current.h3,
        )
        // Only these two types add content beneath the title, and a null subtitle adds nothing.
        when (state) {
            is Advantages -> {
                RenderAdvantages(state.advantages)
            }

            is Subtitle -> {
                state.subtitle?.let {
                    RenderSubtitle(it)
                }
            }
        }
    }
}

@Composable
public fun RenderAdvantages(advantages: StableList<AdvantagesPoint>) {
    // At most the first three points are shown: five points give indices 0 to 2, two points give
    // both, and an empty list renders nothing.
    val limitedAdvantages = advantages.items.subList(0, minOf(3, advantages.items.size))

    // The index is appended to each test tag, as in banner_offer_advantage_title_tag_0, so tests
    // can address each point.
    limitedAdvantages.forEachIndexed { index, point ->

        StringRes(
            modifier = Modifier
                .padding(
                    bottom = 4.dp,
                ).testTag(
                    testTag = "banner_offer_advantage_title_tag_%d".format(index)
                ),
            text = point.title,
            color = ColorTokens.PaletteUpperA,
            textAlign = TextAlign.Start,
            maxLines = 1,
            style = LocalAppTypography.current.caption,
        )
        // A description allows two lines against its title's one, and its 12dp bottom padding
        // separates one point from the next.
        StringRes(
            modifier = Modifier
                .padding(
                    bottom = 12.dp,
                )
                .testTag(
                    testTag = "banner_offer_advantage_description_tag_%d".format(index)
                ),
            text = point.description,
            color = ColorTokens.PaletteUpperB,
            textAlign = TextAlign.Start,
            maxLines = 2,
            style = LocalAppTypography.current.b2Regular,
        )
    }
}

/**
 * Called only for a non-null subtitle, which is capped at four lines with 16dp below it.
 */
@Composable
public fun RenderSubtitle(subtitle: String) =
    StringRes(
        modifier = Modifier
            .padding(
                bottom = 16.dp,
            )
            .testTag(testTag = "banner_offer_subtitle_tag"),
        text = subtitle,
        color = ColorTokens.PaletteUpperB,
        textAlign = TextAlign.Start,
        maxLines = 4,
        style = LocalAppTypography.current.b2Regular,
    )
