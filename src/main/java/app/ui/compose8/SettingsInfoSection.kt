/*
 * Draws a scrollable info sheet in one column. At the top is a full-width header image with
 * rounded top corners. Below it, a text card with a title and description overlaps the bottom of
 * the image. When a label is given, a centred action button follows. The click callback goes
 * straight into the button model.
 */
package app.ui.compose8

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import button.ActionButton
import button.ButtonModel
import buttonstyle.buttonStyle
import celltitle.TitleModel
import celltitle.cellTitleStyle
import decor.HeaderDivider
import description.DescriptionModel
import description.DescriptionText
import descriptioncell.DescriptionCell
import descriptioncell.descriptionCellStyle
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitle
import spacing.combinePadding
import text.TitleText
import theme.ThemeColors

/**
 * iconRes is a drawable resource id for the header painter. A null btnLabel hides the button
 * together with its spacer, but onActionButtonClick must still be passed.
 */
@Composable
fun SettingsInfoSection(
    iconRes: Int,
    title: String,
    description: String,
    btnLabel: String?,
    onActionButtonClick: () -> Unit,
) {
    Box {
        // The sheet scrolls when the image plus the text exceed the available height. Its surface
        // background uses the same 28dp top corners as the image clip, so the two edges line up.
        Column(
            modifier = Modifier
                .background(ThemeColors.surface, RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp))
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            // negative spacing lets the text card overlap the header image
            verticalArrangement = Arrangement.spacedBy((-32).dp),
        ) {
            Box {
                // FillWidth scales the image to the column width and lets its height follow the
                // aspect ratio, so the header height depends on the resource.
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp)),
                    contentScale = ContentScale.FillWidth,
                )
                // The divider sits in the same Box as the image, so it is stacked over the image
                // rather than taking its own row.
                HeaderDivider(color = ThemeColors.divider)
            }
            // Because of the parent's -32dp spacing, this card starts 32dp above the image's
            // bottom edge. Its 20dp corners are smaller than the sheet's 28dp ones.
            Column(
                modifier = j2_2.k(
                    Modifier
                        .background(ThemeColors.surface, RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                        .fillMaxWidth(),
                ).padding(top = 24.dp, bottom = 8.dp),
            ) {
                CellTitle(
                    TitleModel(TitleText(title)),
                    style = cellTitleStyle(PaddingValues(horizontal = 24.dp)),
                )
                DescriptionCell(
                    DescriptionModel(DescriptionText(description), null),
                    style = descriptionCellStyle(
                        PaddingValues(start = 24.dp, top = 12.dp, end = 24.dp, bottom = 12.dp),
                    ),
                )
            }
            if (btnLabel != null) {
                Spacer(b3_2.e(Modifier, 84f))
                // The bottom padding adds the navigation bar inset to the fixed 16dp, keeping the
                // button above the system bar when the sheet reaches the bottom of the screen.
                ActionButton(
                    ButtonModel(btnLabel, onActionButtonClick),
                    Modifier.align(Alignment.CenterHorizontally),
                    style = buttonStyle(
                        combinePadding(
                            PaddingValues(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 16.dp),
                            WindowInsets.navigationBars.only(WindowInsetsSides.Bottom).asPaddingValues(),
                        ),
                        backgroundColor = ThemeColors.surface,
                    ),
                )
            }
        }
    }
}
