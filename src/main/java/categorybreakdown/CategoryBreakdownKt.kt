/*
 * Renders a category spending breakdown in Compose, either as a thin proportional bar or as a list
 * of category rows, with CategoryBreakdownBlock choosing between them from the breakdown state.
 * The block cross-fades between CategoryBreakdownBody, which draws the bar, an error strip or a
 * loading spacer, and CategoryBreakdownSection, which lists CategoryItem rows. The section also
 * lays out an invisible SkeletonCategories row to measure row height, then caps the list height
 * from that measurement. Each CategoryItem animates its background fill width to the category's
 * percentage.
 */
package categorybreakdown

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import categorystyle.categoryBackgroundColor
import app.category.ui.categoryColors
import placeholder.TextPlaceholder
import resources.drawableIdByName
import resources.iconResourceName
import ru.telvoro.businessmodel.history.AmountEntity
import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.dorlevan.presentation.ui.compose.categorybreakdown.CategoryBreakdownState
import ru.telvoro.uiext.formatAmount
import shimmer.animateShimmerColor
import vienna.icon.ViennaIcon
import vienna.icon.model.IconSize
import vienna.icon.model.IconSpec
import vienna.icons.R
import text.ViennaText
import theme.LocalViennaTypography
import theme.ColorTokens as ViennaTheme

/**
 * Lower bound for the list height that SkeletonCategories reports; it is converted to pixels
 * before clamping.
 */
val CategoryCardHeightDpMin = 190.dp

@Composable
fun ColumnScope.CategoryBreakdownBlock(
    expanded: Boolean,
    pagerLoading: Boolean,
    state: CategoryBreakdownState,
    onCategoryClick: (CategoryEntity) -> Unit,
    onToggleExpandedState: (Boolean) -> Unit,
) {
    // Any state that is not a ContentState counts as having categories, so only a ContentState
    // with an empty category list makes this false.
    val hasCategories = (state as? ContentState)?.let { it.statistic.categories.isNotEmpty() } ?: true
    // When isLoading() reports true and the state is not an empty ContentState, showBar is false
    // and the list section is shown. Otherwise the bar body is shown.
    val showBar = !state.isLoading() || !hasCategories

    // Whenever showBar flips, the two contents cross-fade. During the fade, old and new content
    // are composed together, each using its own isBarVisible value.
    AnimatedContent(
        targetState = showBar,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "CategoryBreakdown_Categories",
    ) { isBarVisible ->
        if (isBarVisible) {
            CategoryBreakdownBody(
                categorizeState = state,
                onToggleExpandedState = onToggleExpandedState,
            )
        } else {
            CategoryBreakdownSection(
                isExpanded = expanded,
                pageActive = pagerLoading,
                state = state,
                onCategoryClick = onCategoryClick,
            )
        }
    }
}

/**
 * Reports a maximum list height in pixels by measuring one invisible sample row and scaling its
 * height by the number of categories.
 */
@Composable
fun SkeletonCategories(
    categories: List<CategoryEntity>,
    onMaxHeightChange: (Float) -> Unit,
) {
    val density = LocalDensity.current
    val screenHeight = with(density) {
        LocalConfiguration.current.screenHeightDp.dp.toPx()
    }
    val spacing = 4.dp
    val spacingPx = with(density) { spacing.toPx() }
    val minHeight = with(density) { CategoryCardHeightDpMin.toPx() }

    // Invisible item used only to measure the height available for the category list.
    Column(
        modifier = Modifier
            .padding(bottom = spacing)
            .onSizeChanged { size ->
                val itemsHeight = size.height * categories.size + spacingPx
                // Example: a measured column of 48 px with 5 categories and spacingPx 10 gives
                // 48*5+10 = 250, which is then clamped between minHeight and the screen height. An
                // empty list gives only spacingPx, so it is raised to minHeight.
                onMaxHeightChange(itemsHeight.coerceAtLeast(minHeight).coerceAtMost(screenHeight))
            }
            .alpha(0f),
    ) {
        // The sample has a fixed 100.0 percentage, so its row is fully laid out with name and
        // amount, and its measured height is multiplied by the category count.
        val invisible = CategoryEntity(
            "invisibleCategory",
            "Invisible category",
            AmountEntity(),
            100.0,
        )
        // With expanded true and isClickable false, no chevron is added, so the row matches the
        // expanded-mode layout.
        CategoryItem(
            expanded = true,
            isLoading = false,
            category = invisible,
            isClickable = false,
            isPlaceholder = false,
            onClick = {},
        )
        // This spacer puts the gap between rows into the measured height.
        Spacer(Modifier.height(spacing))
    }
}

/**
 * Draws one row: a background filled to the category's share, an optional icon, the name, the
 * amount or a placeholder, and a chevron when the row is clickable and collapsed.
 */
@Composable
fun CategoryItem(
    expanded: Boolean,
    isLoading: Boolean,
    category: CategoryEntity,
    isClickable: Boolean,
    isPlaceholder: Boolean,
    onClick: (CategoryEntity) -> Unit,
) {
    val shimmerColor by animateShimmerColor()
    // Placeholder rows take the animated shimmer color; other rows take the category's own
    // background color.
    val targetBackground = if (isPlaceholder) shimmerColor else category.categoryBackgroundColor()
    // Both the color and percentage animations use the same spring, so color and fill width settle
    // together. The labels include the category id so each row's animation is distinct.
    val background = animateColorAsState(
        targetValue = targetBackground,
        animationSpec = spring(dampingRatio = 1.119f, stiffness = 124.8f),
        label = "CategoryBreakdown_CategoryItemBackground-${category.id}",
    )
    val percentage = animateFloatAsState(
        targetValue = category.percentage.toFloat(),
        animationSpec = spring(dampingRatio = 1.119f, stiffness = 124.8f),
        label = "CategoryBreakdown_CategoryItemPercentage-${category.id}",
    )
    val fillPercentage = percentage.value
    val fillColor = background.value
    val spacing = 12.dp
    val shape = RoundedCornerShape(spacing)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 40.dp)
            .drawBehind {
                // Fills the part of the item that matches the category's share.
                val fillSize = size.copy(width = size.width * fillPercentage / 100f)
                // The outline is built for the reduced fillSize, so the rounded corners follow the
                // right edge of the filled part. For example, 50% on a 300 px row fills 150 px.
                drawOutline(shape.createOutline(fillSize, layoutDirection, this), fillColor)
            }
            .clip(shape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = isClickable,
                onClick = { onClick(category) },
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Placeholder rows draw only the shimmer fill and show no icon, text or chevron.
        if (!isPlaceholder) {
            Spacer(Modifier.width(spacing))
            // The last path segment of the icon is mapped to a resource name. A null icon or a
            // failed lookup skips both the icon and its trailing spacer.
            val iconName = category.icon?.substringAfterLast("/")?.let { iconResourceName(it) }
            val iconRes = if (iconName == null) null else drawableIdByName(LocalContext.current, iconName)
            iconRes?.let { res ->
                val iconTint = categoryColors()[category.color] ?: ViennaTheme.textPrimary
                ViennaIcon(
                    IconSpec(
                        painterResource(res),
                        IconSize(DpSize(16.dp, 16.dp), DpSize(16.dp, 16.dp)),
                        iconTint,
                        0,
                    ),
                )
                Spacer(Modifier.width(spacing))
            }
            ViennaText(
                text = category.name,
                modifier = Modifier.weight(1f),
                color = ViennaTheme.textPrimary,
                maxLines = 1,
                style = LocalViennaTypography.current.bodyRegular,
            )
            Spacer(Modifier.width(spacing))
            // While the pager is loading, the amount is replaced by a text placeholder 48.dp wide.
            if (isLoading) {
                TextPlaceholder(
                    spacing,
                    48.dp,
                    LocalViennaTypography.current.bodyMedium.lineHeight,
                    ViennaTheme.textPrimary,
                )
            } else {
                // A non-breaking space keeps the amount and the currency symbol on one line.
                ViennaText(
                    text = "${formatAmount(category.sum.value)}\u00a0${category.sum.currency.symbol}",
                    color = ViennaTheme.textPrimary,
                    textAlign = TextAlign.End,
                    style = LocalViennaTypography.current.bodyMedium,
                )
            }
            // Only collapsed, clickable rows get the chevron.
            if (isClickable && !expanded) {
                Spacer(Modifier.width(4.dp))
                ViennaIcon(
                    IconSpec(
                        painterResource(R.drawable.vienna_icon_chevron),
                        IconSize(DpSize(16.dp, 16.dp), DpSize(16.dp, 16.dp)),
                        ViennaTheme.iconSecondary,
                        0,
                    ),
                )
                // At exactly 100.0 an extra 8.dp spacer follows the chevron; any other percentage
                // ends the row at the chevron.
                if (category.percentage == 100.0) {
                    Spacer(Modifier.width(8.dp))
                }
            } else {
                // Expanded rows end with 8.dp of trailing space; collapsed, non-clickable rows end
                // with 12.dp.
                Spacer(Modifier.width(if (expanded) 8.dp else spacing))
            }
        }
    }
}

/**
 * Maps each state to the proportional bar, a flat 12.dp grey strip on error, or a 12.dp spacer
 * while loading.
 */
@Composable
fun CategoryBreakdownBody(
    categorizeState: CategoryBreakdownState,
    onToggleExpandedState: (Boolean) -> Unit,
) {
    when (categorizeState) {
        is ContentState -> CategoryBar(
            state = categorizeState,
            onToggleExpandedState = onToggleExpandedState,
        )
        is CategoryBreakdownError -> Box(
            Modifier
                .fillMaxWidth()
                .height(12.dp)
                .background(ViennaTheme.surfaceSecondary, RoundedCornerShape(8.dp)),
        )
        is LoadingState -> SpacerComponents.drawSpacer(DpSize(1000.dp, 12.dp), 8.dp)
    }
}

/**
 * Each category with a positive share gets a segment weighted by its percentage. For example,
 * shares of 60 and 40 split the width 3:2.
 */
@Composable
fun CategoryBar(
    state: ContentState,
    onToggleExpandedState: (Boolean) -> Unit,
) {
    val barHeight = 12.dp
    // With no categories, the secondary surface color keeps the empty bar visible.
    val background = if (state.statistic.categories.isEmpty()) {
        ViennaTheme.surfaceSecondary
    } else {
        ViennaTheme.surfaceTransparent
    }
    // Because value is fixed at false, every tap calls onToggleExpandedState(true). The toggle is
    // disabled unless isExpandable is set.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(barHeight)
            .clip(RoundedCornerShape(8.dp))
            .background(background, RectangleShape)
            .toggleable(
                value = false,
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = state.isExpandable,
                onValueChange = { onToggleExpandedState(it) },
            ),
    ) {
        // Zero shares are skipped, since Compose requires weight to be positive.
        state.statistic.categories.forEach { category ->
            if (category.percentage > 0.0) {
                Box(
                    Modifier
                        .height(barHeight)
                        .weight(category.percentage.toFloat())
                        .background(category.categoryBackgroundColor(), RectangleShape),
                )
            }
        }
    }
}

/**
 * Lists the category rows for content or loading states and draws nothing for any other state.
 */
@Composable
fun CategoryBreakdownSection(
    isExpanded: Boolean,
    pageActive: Boolean,
    state: CategoryBreakdownState,
    onCategoryClick: (CategoryEntity) -> Unit,
) {
    val categories = when (state) {
        is ContentState -> state.statistic.categories
        is LoadingState -> state.categories
        else -> return
    }
    val density = LocalDensity.current
    // The height cap starts at 240.dp until SkeletonCategories reports a measurement. remember
    // keeps the value across recompositions.
    val maxHeight = remember { mutableFloatStateOf(with(density) { 240.dp.toPx() }) }

    // The measuring callback writes maxHeight, and the state change recomposes the LazyColumn with
    // the new height limit.
    SkeletonCategories(
        categories = categories,
        onMaxHeightChange = { maxHeight.floatValue = it },
    )

    // Top padding is 8.dp only when the section is expanded.
    LazyColumn(
        modifier = Modifier.heightIn(max = with(LocalDensity.current) { maxHeight.floatValue.toDp() }),
        contentPadding = PaddingValues(top = if (isExpanded) 8.dp else 0.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Rows are clickable only for content, and shimmer placeholders are used only while
        // loading. pageActive swaps each amount for a text placeholder.
        items(categories) { category ->
            CategoryItem(
                expanded = isExpanded,
                isLoading = pageActive,
                category = category,
                isClickable = state is ContentState,
                isPlaceholder = state is LoadingState,
                onClick = onCategoryClick,
            )
        }
    }
}
