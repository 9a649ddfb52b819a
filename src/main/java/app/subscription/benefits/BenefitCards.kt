/*
 * Renders three variants of a tappable benefit card from a BenefitModel: a 280dp square with
 * title, optional subtitle and a URL image, a 136dp square with title and a bundled icon, and a
 * 136dp compact row with text beside an image. Each card remembers its own interaction source,
 * which feeds both the click handler and the press-scale effect. Clicks are disabled when the
 * model is not clickable. Each OrPlaceholder wrapper uses a loading flag to choose between a
 * same-sized skeleton and the real card, and tags only the real card.
 */
package app.subscription.benefits

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.bumptech.glide.c_2
import effects.scaleOnPress
import icons.AppIconDefaults
import images.rememberUrlPainter
import resources.iconResId
import ru.telvoro.galrodex.presentation.model.BenefitModel
import text.AppTextSubtitle
import text.AppTextTitle
import theme.AppColors
import theme.LocalAppTypography

/**
 * Базовое отображение бенефита.
 */
@Composable
fun BenefitCard(
    model: BenefitModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same source survives recomposition; clickable publishes presses into it
    // and scaleOnPress receives it, while indication = null removes the default ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Modifier order matters: size comes first, so 280dp is the outer box and the final 16dp
    // padding leaves 248dp for content; clip precedes background so the fill takes the 20dp
    // rounded shape. When model.clickable is false the clickable is disabled and taps do nothing.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .size(280.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = model.clickable,
                onClick = onClick,
            )
            .scaleOnPress(interactionSource, 0.97f)
            .clip(RoundedCornerShape(20.dp))
            .background(AppColors.CardBackground)
            .padding(16.dp),
    ) {
        AppTextTitle(
            text = AnnotatedString(model.title.orEmpty()),
            modifier = Modifier
                .align(Alignment.Start)
                .testTag("benefit_card_title_tag"),
            color = AppColors.TextPrimary,
            maxLines = 2,
            style = LocalAppTypography.current.title,
        )
        // The subtitle is emitted only when non-null; without it the weighted image below gets
        // that height too.
        model.subtitle?.let {
            AppTextSubtitle(
                text = it,
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(top = 6.dp)
                    .testTag("benefit_card_subtitle_tag"),
                color = AppColors.TextSecondary,
                maxLines = 3,
                style = LocalAppTypography.current.subtitle,
            )
        }
        Spacer(Modifier.height(16.dp))
        // weight(1f) gives the image whatever height remains after the title, the optional
        // subtitle and the 16dp spacer. Only the first element of rememberUrlPainter's result is
        // used as the painter, and the URL, empty when null, is set as the semantic description.
        Image(
            painter = rememberUrlPainter(model.imageUrl.orEmpty(), 140.dp, 140.dp).first,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .semantics { contentDescription = model.imageUrl.orEmpty() },
        )
    }
}

/**
 * Отображает скелетон или бенефит-карточку с testTag,
 * в зависимости от состояния загрузки
 */
@Composable
fun BenefitCardOrPlaceholder(
    model: BenefitModel,
    isSkeleton: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (isSkeleton) {
        // The skeleton uses the same 280dp size as BenefitCard, so the slot keeps its size when
        // loading ends; the benefit_card_tag test tag goes on the real card only.
        SkeletonCard(
            modifier = Modifier.size(280.dp),
        )
    } else {
        BenefitCard(
            model = model,
            onClick = onClick,
            modifier = Modifier.testTag("benefit_card_tag"),
        )
    }
}

/**
 * Вариант бенефита, отображающий иконку.
 */
@Composable
fun BenefitIconCard(
    model: BenefitModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val context = LocalContext.current
    // Looks up a drawable id from the model's icon name, empty when null, through the Context
    // extension; painterResource below loads that id.
    val iconResId = context.iconResId(model.iconName.orEmpty())
    // SpaceBetween pins the title to the top and the icon to the bottom of the 136dp square. The
    // click, press-scale and rounded-clip chain matches BenefitCard, but the background is the
    // surface colour.
    Column(
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .size(136.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = model.clickable,
                onClick = onClick,
            )
            .scaleOnPress(interactionSource, 0.97f)
            .clip(RoundedCornerShape(20.dp))
            .background(AppColors.surface)
            .padding(16.dp),
    ) {
        AppTextTitle(
            text = AnnotatedString(model.title.orEmpty()),
            modifier = Modifier.testTag("benefit_card_title_tag"),
            color = AppColors.onSurface,
            maxLines = 2,
            style = LocalAppTypography.current.title,
        )
        // The icon's semantic description is the numeric resource id rendered as text.
        c_2.r(
            painterResource(iconResId),
            AppIconDefaults.size,
            Modifier.semantics { contentDescription = iconResId.toString() },
            null,
            colors = AppIconDefaults.colors(AppColors.iconTint, AppColors.iconBackground),
        )
    }
}

/**
 * Отображает скелетон или бенефит-с-иконкой-карточку с testTag,
 * в зависимости от состояния загрузки
 */
@Composable
fun BenefitIconCardOrPlaceholder(
    model: BenefitModel,
    isSkeleton: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (isSkeleton) {
        // Matches BenefitIconCard's 136dp size.
        SkeletonCard(
            modifier = Modifier.size(136.dp),
        )
    } else {
        BenefitIconCard(
            model = model,
            onClick = onClick,
            modifier = Modifier.testTag("benefit_card_tag"),
        )
    }
}

/**
 * Компактный вариант бенефита.
 */
@Composable
fun BenefitCompactCard(
    model: BenefitModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Width is split after 16dp padding on each side: 136 - 32 = 104dp, and minus the 32dp spacer
    // that leaves 72dp, shared equally by the two weight(1f) children, so the text column and the
    // image get 36dp each.
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .size(136.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = model.clickable,
                onClick = onClick,
            )
            .scaleOnPress(interactionSource, 0.97f)
            .clip(RoundedCornerShape(20.dp))
            .background(AppColors.CardBackground)
            .padding(16.dp),
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            modifier = Modifier.weight(1f),
        ) {
            AppTextTitle(
                text = AnnotatedString(model.title.orEmpty()),
                modifier = Modifier.testTag("benefit_card_title_tag"),
                color = AppColors.TextPrimary,
                maxLines = 2,
                style = LocalAppTypography.current.title,
            )
            // The subtitle appears only when present; the text column stays vertically centered
            // either way.
            model.subtitle?.let {
                AppTextSubtitle(
                    text = it,
                    modifier = Modifier
                        .padding(top = 6.dp)
                        .testTag("benefit_card_subtitle_tag"),
                    color = AppColors.TextSecondary,
                    maxLines = 3,
                    style = LocalAppTypography.current.subtitle,
                )
            }
        }
        Spacer(Modifier.width(32.dp))
        // CenterEnd keeps the drawn image against the right edge of its 36dp slot rather than
        // centered in it.
        Image(
            painter = rememberUrlPainter(model.imageUrl.orEmpty(), 136.dp, 136.dp).first,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .semantics { contentDescription = model.imageUrl.orEmpty() },
            alignment = Alignment.CenterEnd,
        )
    }
}

/**
 * Отображает скелетон или бенефит-компактную карточку с testTag,
 * в зависимости от состояния загрузки
 */
@Composable
fun BenefitCompactCardOrPlaceholder(
    model: BenefitModel,
    isSkeleton: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (isSkeleton) {
        // Same 136dp footprint as BenefitCompactCard, so loading and loaded states occupy the same
        // space.
        SkeletonCard(
            modifier = Modifier.size(136.dp),
        )
    } else {
        BenefitCompactCard(
            model = model,
            onClick = onClick,
            modifier = Modifier.testTag("benefit_card_tag"),
        )
    }
}
