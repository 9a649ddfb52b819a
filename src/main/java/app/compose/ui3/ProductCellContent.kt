/*
 * Builds a product cell in Compose: a clickable row with a leading icon and a weighted column
 * holding the title or balance, the subtitle, an optional mini button and optional extra content.
 * An optional banner image is drawn beneath that row, and an account status line can follow below
 * it. productCell works out the banner and offer flags once and passes them down, so each piece
 * picks its colors and test tags from the same facts. The trailing badges and end icon sit in an
 * overlay that AnimatedContent swaps for a drag icon in edit mode. badgeRow reports its measured
 * width into state held by editModeAnimation, so the drag icon's box can take that width.
 */
package app.compose.ui3

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import productcell.model.ProductCellModel
import productmodel.IconModel
import productmodel.backgroundColor

import ru.telvoro.uiv2.compose.productcell.model.EndIconModel

import theme.ColorTokens
import theme.LocalViennaTypography

import vienna.R as ViennaR
import uiv2.R

import text.ViennaText
import textkit.localizedString

import components.ImageBlock
import components.miniButtonStyle
import buttons.MiniButton
import resources.colorRes
import modifiers.thenIf
import compose.components.HugType
import image.drawableResId
import imageloading.rememberImageBitmap
import app.ixtario.content.TypographyStyle

/**
 * Both the slide-in and the slide-out in editModeAnimation use this spec, so the entering and
 * leaving content move together for 300 ms at a constant speed.
 */
val editModeAnimationSpec =
    tween<IntOffset>(durationMillis = 300, easing = LinearEasing)

/**
 * Draws the leading 20dp icon from model.mainIcon. Its tint comes from the same helper as the
 * title color, but the caller decides the ghost flag, so the icon and the title can get different
 * colors.
 */
@Composable
fun productIconLeft(model: ProductCellModel, modifier: Modifier, isGhost: Boolean) {
    ImageBlock(
        painter = painterResource(model.mainIcon),
        colorFilter = null,
        hugType = HugType(null),
        modifier = modifier
            .padding(top = 2.dp)
            .size(20.dp)
            .semantics { drawableResId = model.mainIcon }
            .testTag("product_icon_left_tag"),
        tint = resolveTitleTextColor(isGhost)
    )
}

/**
 * With a banner, the icon shrinks to 16dp, gains extra side padding and a ghost background, and
 * uses the ghost content tint. Without one, it is 20dp and tinted from the model's tint resource.
 * In both cases a click calls onCloseBannerClick.
 */
@Composable
fun RowScope.endIcon(hasBanner: Boolean, icon: IconModel, isEditMode: Boolean, onCloseBannerClick: () -> Unit) {
    val iconModifier = if (hasBanner) {
        Modifier
            .padding(start = 2.dp, top = 4.dp, end = 2.dp)
            .size(16.dp)
    } else {
        Modifier
            .padding(top = 2.dp)
            .size(20.dp)
    }

    ImageBlock(
        painter = painterResource(icon.iconRes),
        colorFilter = null,
        hugType = HugType(if (hasBanner) ColorTokens.ghostIconBackground else null),
        modifier = iconModifier
            .clickable(onClick = onCloseBannerClick)
            .align(Alignment.Top)
            .semantics { drawableResId = icon.iconRes }
            .testTag(if (isEditMode) "" else if (hasBanner) "ghost_banner_close_button_tag" else "product_end_icon_tag"),
        tint = if (hasBanner) ColorTokens.ghostContent else colorRes(icon.tintRes)
    )
}

@Composable
fun BoxWithConstraintsScope.bannerImage(model: ProductCellModel) {
    // Draws nothing when the model has no banner.
    val banner = model.banner ?: return
    // Narrow cells, under 326dp wide, push the image 56dp past the end edge, and wider cells push
    // it 70dp.
    val offsetX = if (maxWidth < 326.dp) 56.dp else 70.dp

    // The image takes no height in the cell and overflows its bottom end corner
    val bannerModifier = Modifier
        .align(Alignment.BottomEnd)
        .offset(x = offsetX, y = 8.dp)
        .height(0.dp)
        .size(200.dp)
        .requiredHeight(150.dp)
        .clipToBounds()

    // The URL follows the system theme, so a theme change on recomposition loads the other image.
    val imageUrl = if (isSystemInDarkTheme()) banner.darkThemeImageUrl else banner.lightThemeImageUrl
    // Until the bitmap arrives (or if loading fails after the retries), the value is null and a
    // transparent painter is drawn in its place.
    val bannerBitmap = rememberImageBitmap(imageUrl, retryCount = 4).value

    Image(
        painter = bannerBitmap?.let { BitmapPainter(it) } ?: ColorPainter(Color.Transparent),
        contentDescription = null,
        modifier = bannerModifier
    )
}

/**
 * Shows at most one mini button. The offer's button wins, and the banner's button is used only
 * when there is no offer. If neither an offer nor a banner button text exists, nothing is drawn,
 * not even the 12dp spacer.
 */
@Composable
fun miniButton(
    model: ProductCellModel,
    isGhostBanner: Boolean,
    onHotButtonClick: () -> Unit,
    isBannerTransparent: Boolean
) {
    // The let block ends with MiniButton, which returns Unit, not null. So when an offer exists,
    // the elvis branch never runs, even if the banner also has button text.
    model.offer?.let { offer ->
        Spacer(modifier = Modifier.height(12.dp))
        val modifier = Modifier.testTag("product_mini_button_tag")
        MiniButton(
            text = localizedString(offer.miniButtonTextRes),
            onClick = onHotButtonClick,
            modifier = modifier,
            style = miniButtonStyle(
                ButtonDefaults.buttonColors(
                    containerColor = if (offer.isMiniButtonTransparent) ColorTokens.buttonMiniTransparent() else ColorTokens.buttonMiniBackground()
                )
            )
        )
    } ?: model.banner?.buttonText?.let { buttonText ->
        Spacer(modifier = Modifier.height(12.dp))
        // The banner button is capped at 100dp wide, and its test tag distinguishes the ghost
        // banner case.
        val buttonModifier = Modifier
            .widthIn(max = 100.dp)
            .testTag(if (isGhostBanner) "ghost_banner_mini_button_tag" else "product_mini_button_tag")
        // A transparent banner gets the transparent button background with primary text. Any other
        // banner gets the banner button background with ghost content text.
        val containerColor = if (isBannerTransparent) ColorTokens.transparentBannerButtonBackground() else ColorTokens.bannerButtonBackground()
        val contentColor = if (isBannerTransparent) ColorTokens.textPrimary() else ColorTokens.ghostContent
        MiniButton(
            text = buttonText,
            onClick = onHotButtonClick,
            modifier = buttonModifier,
            style = miniButtonStyle(
                ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor),
                containerColor
            )
        )
    }
}

/**
 * Assembles the cell. startContainer and endIconContainer wrap the leading icon and the end icon,
 * and by default they just invoke them. bottomContent, when given, is placed after the mini button
 * inside the text column.
 */
@Composable
fun productCell(
    model: ProductCellModel,
    isBalanceHidden: Boolean,
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(vertical = 12.dp),
    onClick: () -> Unit = {},
    onBadgeClick: (Int) -> Unit = {},
    onHotButtonClick: () -> Unit = {},
    onCloseBannerClick: () -> Unit = {},
    startContainer: @Composable (@Composable () -> Unit) -> Unit = { content -> content() },
    endIconContainer: @Composable (@Composable () -> Unit) -> Unit = { content -> content() },
    isEditMode: Boolean = false,
    editModeIconRes: Int? = ViennaR.drawable.vienna_icon_drag,
    editModeIconTint: Color = ColorTokens.editModeIconColor(),
    bottomContent: (@Composable () -> Unit)? = null
) {
    val hasBanner = (model.banner != null)
    // This flag only decides whether miniButton is called. A banner without button text still
    // draws nothing there.
    val hasButton = model.offer != null || model.banner != null
    // With no banner, this is false. Otherwise it is true only when the banner's background color
    // resolves to transparent.
    val isBannerTransparent = model.banner?.let { it.backgroundColor() == Color.Transparent } ?: false
    // With no offer, the left side is null, which is never equal to Color.Transparent, so the flag
    // is false.
    val isOfferTransparent = model.offer?.backgroundColor == Color.Transparent

    Column(modifier = modifier.fillMaxWidth()) {
        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            // Called first inside the box, so the banner image is laid out beneath the content
            // row.
            bannerImage(model)
            // clickable comes before padding, so the whole padded area, including the padding,
            // reacts to the click.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onClick)
                    .padding(padding)
            ) {
                startContainer {
                    // The leading icon uses ghost coloring only for a banner that isn't
                    // transparent.
                    productIconLeft(model, Modifier, hasBanner && !isBannerTransparent)
                }
                Spacer(modifier = Modifier.width(12.dp))
                // The text column takes all the width left after the icon and spacer. The trailing
                // overlay doesn't reserve space here; it is drawn over the row's end.
                Column(modifier = Modifier.weight(1f)) {
                    balance(isBalanceHidden, model, hasBanner, isBannerTransparent, isOfferTransparent)
                    subTitle(isBalanceHidden, model, hasBanner, isBannerTransparent)
                    if (hasButton) {
                        miniButton(model, hasBanner, onHotButtonClick, isBannerTransparent)
                    }
                    bottomContent?.invoke()
                }
            }
            // A sibling of the row in the same box, so it overlays the row. It gets the same
            // padding, so its top end lines up with the row's padded content.
            editModeAnimation(
                isEditMode = isEditMode,
                padding = padding,
                hasBanner = hasBanner,
                onEndIconClick = onCloseBannerClick,
                model = model,
                isBalanceHidden = isBalanceHidden,
                onBadgeClick = onBadgeClick,
                endIconContainer = endIconContainer,
                editModeIconRes = editModeIconRes,
                editModeIconTint = editModeIconTint
            )
        }
        // Sits below the box, outside the clickable row.
        accountStatusBanner(model)
    }
}

/**
 * Shows a single line of info text about the account, or nothing.
 */
@Composable
fun accountStatusBanner(model: ProductCellModel) {
    // Hidden when operations are enabled and there are no restrictions.
    if (model.isAccountOperationsEnabled && !model.isAccountHasRestrictions) {
        return
    }
    // Disabled operations take priority over restrictions. For example, enabled=false with
    // blocked=true gives the blocked text. enabled=true with restrictions=true gives the
    // restrictions text.
    val bannerText = if (!model.isAccountOperationsEnabled) {
        if (model.isAccountOperationsBlocked) {
            localizedString(R.string.ui_v2_account_disabled_operations_blocked)
        } else {
            localizedString(R.string.ui_v2_account_disabled_operations)
        }
    } else {
        localizedString(R.string.ui_v2_account_restrictions)
    }
    Row(modifier = Modifier.fillMaxWidth()) {
        ImageBlock(
            painter = painterResource(ViennaR.drawable.vienna_icon_info_filled),
            colorFilter = null,
            hugType = HugType(null),
            modifier = Modifier
                .padding(top = 2.dp)
                .size(20.dp),
            tint = colorRes(ViennaR.color.vienna_status_bg_inform)
        )
        Spacer(modifier = Modifier.width(12.dp))
        Column(
            modifier = Modifier
                .padding(top = 4.dp)
                .weight(1f)
        ) {
            ViennaText(
                text = bannerText,
                modifier = Modifier.fillMaxWidth(),
                color = colorRes(ViennaR.color.vienna_status_bg_inform),
                textAlign = TextAlign.Start,
                maxLines = 1,
                style = LocalViennaTypography.current.b2Regular
            )
        }
    }
}

/**
 * Swaps the trailing content between the badge row and the drag icon. Both branches are anchored
 * at the top end.
 */
@Composable
fun editModeAnimation(
    isEditMode: Boolean,
    padding: PaddingValues,
    hasBanner: Boolean,
    onEndIconClick: () -> Unit,
    model: ProductCellModel,
    isBalanceHidden: Boolean,
    onBadgeClick: (Int) -> Unit,
    endIconContainer: @Composable (@Composable () -> Unit) -> Unit,
    editModeIconRes: Int?,
    editModeIconTint: Color
) {
    // The 32dp slide distance is converted to pixels for the slide offsets.
    val shiftPx = with(LocalDensity.current) { 32.dp.roundToPx() }
    // Remembered outside AnimatedContent, so the last measured badge row width survives the switch
    // into edit mode. It starts at zero, so entering edit mode before the badge row has ever been
    // measured gives the icon box zero width.
    val trailingWidth = remember { mutableIntStateOf(0) }
    AnimatedContent(
        targetState = isEditMode,
        modifier = Modifier
            .fillMaxWidth()
            .padding(padding),
        transitionSpec = {
            slideInHorizontally(editModeAnimationSpec) { shiftPx } togetherWith
                slideOutHorizontally(editModeAnimationSpec) { shiftPx }
        },
        label = "Edit Mode Animation"
    ) { editMode ->
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopEnd
        ) {
            if (editMode) {
                // Keeps the width of the trailing content while the drag icon is shown
                Box(
                    modifier = Modifier.width(with(LocalDensity.current) { trailingWidth.intValue.toDp() }),
                    contentAlignment = Alignment.TopEnd
                ) {
                    editModeIcon(editModeIconRes, editModeIconTint)
                }
            } else {
                // isEditMode is the branch's own editMode value, which is false here.
                // onWidthChanged keeps trailingWidth updated with the row's measured pixel width.
                badgeRow(
                    model = model,
                    isBalanceHidden = isBalanceHidden,
                    onBadgeClick = onBadgeClick,
                    endIconContainer = endIconContainer,
                    hasBanner = hasBanner,
                    isEditMode = editMode,
                    onEndIconClick = onEndIconClick,
                    onWidthChanged = { trailingWidth.intValue = it }
                )
            }
        }
    }
}

/**
 * Draws the 24dp drag icon.
 */
@Composable
fun editModeIcon(iconRes: Int?, iconTint: Color) {
    // A null resource draws nothing, so callers can hide the drag icon by passing null.
    iconRes ?: return

    Box {
        ImageBlock(
            painter = painterResource(iconRes),
            colorFilter = null,
            hugType = HugType(null),
            modifier = Modifier
                .padding(top = 2.dp)
                .size(24.dp)
                .semantics { drawableResId = iconRes }
                .testTag("product_icon_edit_mode_tag"),
            tint = iconTint
        )
    }
}

/**
 * Lays out the trailing content: a right-aligned column of badges, then the end icon. Each size
 * change of the whole row is passed to onWidthChanged.
 */
@Composable
fun badgeRow(
    model: ProductCellModel,
    isBalanceHidden: Boolean,
    onBadgeClick: (Int) -> Unit,
    endIconContainer: @Composable (@Composable () -> Unit) -> Unit,
    hasBanner: Boolean,
    isEditMode: Boolean,
    onEndIconClick: () -> Unit,
    modifier: Modifier = Modifier,
    onWidthChanged: (Int) -> Unit
) {
    Row(modifier = modifier.onSizeChanged { onWidthChanged(it.width) }) {
        // With no badge list, neither the badges nor their 8dp spacer are drawn.
        model.badgeEndList?.let { badges ->
            Spacer(modifier = Modifier.width(8.dp))
            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.End
            ) {
                // Each badge click reports that badge's position in the list, for example 0 for
                // the first badge.
                badges.forEachIndexed { index, badgeItem ->
                    Badge(
                        badgeItem,
                        isBalanceHidden,
                        modifier = Modifier.testTag(if (!isEditMode) "product_badge_right_tag" else ""),
                        size = BadgeSize(TypographyStyle.B3_REGULAR, PaddingValues(8.dp, 4.dp, 8.dp, 4.dp)),
                        onClick = { onBadgeClick(index) }
                    )
                }
            }
        }
        // Only an end icon that is an IconModel is drawn. Any other EndIconModel still adds the
        // spacer and calls the container with empty content.
        model.endIcon?.let { endIconModel: EndIconModel ->
            Spacer(modifier = Modifier.width(8.dp))
            endIconContainer {
                if (endIconModel is IconModel) {
                    endIcon(hasBanner, endIconModel, isEditMode, onEndIconClick)
                }
            }
        }
    }
}

/**
 * Draws the subtitle with at most two lines, or nothing when subtitleText is null.
 */
@Composable
fun subTitle(
    isBalanceHidden: Boolean,
    model: ProductCellModel,
    hasBanner: Boolean,
    isBannerTransparent: Boolean
) {
    model.subtitleText?.let { subtitle ->
        val textToDisplay = if (isBalanceHidden) model.subtitleHiddenText ?: subtitle else subtitle
        ViennaText(
            text = textToDisplay,
            modifier = Modifier.fillMaxWidth().testTag(if (hasBanner) "ghost_banner_subtitle_tag" else "product_subtitle_tag"),
            color = when {
                // Ghost subtitle color applies only to a banner that isn't transparent.
                hasBanner && !isBannerTransparent -> ColorTokens.ghostSubtitle
                else -> ColorTokens.textSecondary()
            },
            textAlign = TextAlign.Start,
            maxLines = 2,
            style = LocalViennaTypography.current.b2Regular
        )
    }
}

/**
 * Draws the title as an h1 line, or a placeholder of three asterisks.
 */
@Composable
fun balance(
    isBalanceHidden: Boolean,
    model: ProductCellModel,
    hasBanner: Boolean,
    isBannerTransparent: Boolean,
    isOfferTransparent: Boolean
) {
    val density = LocalDensity.current
    // 24sp is converted to dp, so the asterisk row and a single-line title share one fixed height.
    val lineHeight = with(density) { 24.sp.toDp() }
    val title = model.titleText
    // Asterisks appear when the balance is hidden and the model marks the title as hideable, or
    // whenever the title is null.
    if ((isBalanceHidden && model.isTitleHidden) || title == null) {
        Row(
            modifier = Modifier
                .height(lineHeight)
                .testTag("product_balance_hidden_tag"),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            repeat(3) {
                Icon(
                    painter = painterResource(ViennaR.drawable.vienna_icon_asterisk_16),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
            }
        }
    } else {
        ViennaText(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .thenIf(model.titleMaxLines == 1) { Modifier.height(lineHeight) }
                .testTag(if (hasBanner) "ghost_banner_title_tag" else "product_title_tag"),
            color = resolveTitleTextColor(hasBanner && !isBannerTransparent && !isOfferTransparent),
            textAlign = TextAlign.Start,
            maxLines = model.titleMaxLines,
            style = LocalViennaTypography.current.h1
        )
    }
}

/**
 * Returns the ghost content color for ghost content and the primary text color otherwise. The
 * leading icon's tint and the title's color both come from here.
 */
@Composable
fun resolveTitleTextColor(isGhost: Boolean): Color {
    return when {
        isGhost -> ColorTokens.ghostContent
        else -> ColorTokens.textPrimary()
    }
}
