/*
 * Presents a clickable cell in the universal bottom sheet with a tinted squircle icon on the left
 * and title content beside it. Icon and colors are resource IDs, resolved during composition, so
 * the item stays plain data until it is drawn.
 */
package bottomsheet2

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.layout.createListItemStyle
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import ru.telvoro.universalbottomsheet.presentation.ui.UniBottomSheetItem

/**
 * Color and icon fields hold resource IDs, not color values. rightSideContent defaults to null,
 * which leaves the right side empty. onClick is a lambda field, so data-class equality compares it
 * by reference.
 */
internal data class UbsSquircleIconCell(
    @DrawableRes val iconRes: Int,
    private val leftSideContent: TitleFirstContent,
    val rightSideContent: TitleFirstContent? = null,
    @ColorRes val backgroundColor: Int,
    @ColorRes val contentColor: Int,
    val onClick: () -> Unit
) : UniBottomSheetItem {

    @Composable
    override fun content() {
        // DefaultViennaSquircleColors takes positional arguments: contentColor first, then
        // backgroundColor, then the pressed-state tokens. Swapping the two resource fields changes
        // the icon's look. Every instance shares the same test tag, so tests that find more than
        // one such cell get several matches.
        ViennaSquircleCell(
            model = SquircleIconModel(
                icon = painterResource(iconRes),
                colors = DefaultViennaSquircleColors(
                    colorResource(contentColor),
                    colorResource(backgroundColor),
                    ColorTokens.pressedBackground(),
                    ColorTokens.pressedIcon(),
                ),
                null
            ),
            content = leftSideContent,
            rightSideContent = rightSideContent,
            dimensions = createListItemStyle(
                contentPadding = PaddingValues(
                    top = 12.dp,
                    bottom = 12.dp,
                    start = 0.dp,
                    end = 0.dp
                )
            ),
            modifier = Modifier.testTag(tag = "uni_bottom_sheet_account_type_squircle_cell_tag"),
            onClick = onClick
        )
    }
}
