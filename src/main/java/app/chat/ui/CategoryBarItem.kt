package app.chat.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import animation.rememberAnimatedColor
import designsystem.AppColors
import designsystem.LocalAppTypography
import icon.AppIcon
import iconmodel.IconModel
import iconmodel.IconSize
import ru.telvoro.businessmodel.vienna.infrastructure.getColorOrDefault
import ru.telvoro.businessmodel.vienna.infrastructure.getDrawableResOrNull
import ru.telvoro.zenlator.presentation.model.diagram.CategoryBarModel
import text.AppText

@Composable
internal fun CategoryItem(
    category: CategoryBarModel,
    hasBackground: Boolean,
    modifier: Modifier,
) {
    val animatedColor = rememberAnimatedColor()
    // Rows with a background take the animated colour. The other rows use the category colour,
    // with AppColors.backgroundSecondary as the default.
    val backgroundColor = if (hasBackground) {
        animatedColor.value
    } else {
        category.categoryColor.getColorOrDefault(AppColors.backgroundSecondary)
    }
    // The colour change is animated with a spring. The category type in the label tells the rows'
    // animations apart.
    val currentBackgroundColor by animateColorAsState(
        targetValue = backgroundColor,
        animationSpec = spring(stiffness = 124.8f),
        label = "CategoryItemBackground-${category.type}",
    )
    // The percentage is expected on a 0–100 scale. It animates so the fill width slides when the
    // value changes.
    val currentPercentage by animateFloatAsState(
        targetValue = category.percentage,
        animationSpec = spring(stiffness = 124.8f),
        label = "CategoryItemPercentage-${category.type}",
    )
    val percentage = currentPercentage
    val fillColor = currentBackgroundColor
    val backgroundShape = RoundedCornerShape(12.dp)
    // The category and the current background colour are set through semantics keys, next to the
    // test tags, so they can be read from tests.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 24.dp,
            ).heightIn(min = 40.dp)
            // Фон заливается слева на долю ширины, равную проценту категории
            .drawWithCache {
                // Only the width is scaled. For example, 35 percent of a 300 px row gives a 105 px
                // fill at full height. The rounded shape is applied to the filled part itself.
                val outline = backgroundShape.createOutline(
                    size = size.copy(width = size.width * (percentage / 100.0).toFloat()),
                    layoutDirection = layoutDirection,
                    density = this,
                )
                onDrawBehind(BehindDrawer(outline, fillColor))
            }.clip(
                shape = backgroundShape,
            ).padding(
                all = 12.dp,
            ).semantics {
                set(CategoryItemKey, category)
                set(BackgroundColorKey, currentBackgroundColor)
            }.testTag(
                tag = "category_item_tag",
            ),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon, name and balance are composed only for rows without a background.
        if (!hasBackground) {
            // No icon is drawn when the category has no drawable resource.
            category.icon.getDrawableResOrNull()?.let { iconRes ->
                val icon = painterResource(
                    id = iconRes,
                )
                AppIcon(
                    IconModel(
                        painter = icon,
                        size = IconSize(
                            DpSize(16.dp, 16.dp),
                            DpSize(16.dp, 16.dp),
                        ),
                        color = category.iconColor.getColorOrDefault(AppColors.textPrimary),
                    ),
                    modifier = Modifier
                        .semantics {
                            set(DrawableIdKey, iconRes)
                        }.testTag(
                            tag = "category_item_icon_tag",
                        ),
                )
            }
            // Weight 1 gives the single-line name all the free width and pushes the balance to the
            // end.
            AppText(
                text = category.name,
                modifier = Modifier
                    .weight(weight = 1f)
                    .testTag(
                        tag = "category_item_title_tag",
                    ),
                color = AppColors.textPrimary,
                maxLines = 1,
                style = LocalAppTypography.current.baseMedium,
            )
            AppText(
                text = category.balance,
                color = AppColors.textPrimary,
                textAlign = TextAlign.End,
                style = LocalAppTypography.current.baseRegular,
            )
        }
    }
}
