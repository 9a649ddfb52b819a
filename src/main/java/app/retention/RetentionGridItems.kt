/*
 * Composables for the retention grid screen: two tile kinds plus a grid that lays out items built
 * by retentionGridItems from one RetentionGridModel. bigItem and smallItem each draw one item
 * model as a fixed-height rounded tile with the model's background color, a title and an optional
 * subtitle. Taps anywhere on a tile go to onClick, and the tile is announced as a button. bigItem
 * pushes an image to the bottom center, while smallItem overlays an icon at the bottom-left
 * corner. grid hosts the items in a ViennaVerticalGrid whose height never exceeds 1000.dp.
 */
package app.retention

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.unit.dp
import app.bridge6.EqualSplitCells
import app.ui.compose18.ViennaVerticalGrid
import app.ui.squircle.squircleIconSize
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.utils.ViennaText
import com.bumptech.glide.c_2
import ru.telvoro.sydetia.presentation.model.retention.gridscreen.RetentionGridModel

/**
 * Draws a 268.dp-tall tile with the title and optional subtitle at the top start and the model's
 * image pushed to the bottom center.
 */
@Composable
fun bigItem(
    modifier: Modifier = Modifier,
    model: RetentionGridModel.BigItemModel,
    onClick: () -> Unit = {}
) {
    // Modifier order matters: clip comes before clickable and background, so the ripple and fill
    // stay inside the 20.dp rounded shape. Padding comes last, so both cover the whole tile while
    // the content is inset by 16.dp. Both remember calls keep the same interaction source and
    // ripple across recompositions.
    Column(
        modifier = modifier
            .height(268.dp)
            .clip(RoundedCornerShape(20.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = remember { ripple(color = ColorTokens.ripple) },
                role = Role.Button,
                onClick = onClick
            )
            .background(model.backgroundColor)
            .padding(16.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // align(Alignment.Start) overrides the column's centered alignment, so only the image
        // stays horizontally centered.
        ViennaText(
            text = model.title,
            modifier = Modifier.align(Alignment.Start),
            style = LocalViennaTypography.current.title
        )

        // When subtitle is null, neither the text nor its 4.dp top gap is emitted.
        model.subtitle?.let { subtitle ->
            ViennaText(
                text = subtitle,
                modifier = Modifier.align(Alignment.Start)
                    .padding(
                        top = 4.dp
                    ),
                color = ColorTokens.textSecondary,
                style = LocalViennaTypography.current.body
            )
        }

        // Отступ перед иконкой
        Spacer(
            modifier = Modifier.height(16.dp)
        )
        
        // Нижний спейсер для выравнивания иконки
        Spacer(
            modifier = Modifier.weight(1f)
        )
        
        // Иконка
        Image(
            painter = painterResource(model.imageResId),
            contentDescription = null,
            alignment = Alignment.BottomCenter
        )
    }
}

/**
 * Компонент маленького элемента с иконкой
 */
@Composable
fun smallItem(
    modifier: Modifier = Modifier,
    model: RetentionGridModel.SmallItemModel,
    onClick: () -> Unit = {}
) {
    // Uses the same clip, click, background and padding order as bigItem at 172.dp. The text
    // column and the icon box are overlaid in the same padded bounds rather than stacked one after
    // another.
    Box(
        modifier = modifier
            .height(172.dp)
            .clip(RoundedCornerShape(20.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = remember { ripple(color = ColorTokens.ripple) },
                role = Role.Button,
                onClick = onClick
            )
            .background(model.backgroundColor)
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Текст в левом верхнем углу
        Column(
            modifier = Modifier.align(Alignment.TopStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Copies the theme title style with only hyphenation changed to Auto, so long words
            // can break with a hyphen inside the narrow tile.
            ViennaText(
                text = model.title,
                color = ColorTokens.textPrimary,
                style = LocalViennaTypography.current.title.copy(hyphens = Hyphens.Auto)
            )
            
            // When subtitle is null, nothing is added, including its 6.dp gap.
            model.subtitle?.let { subtitle ->
                ViennaText(
                    text = subtitle,
                    modifier = Modifier
                        .padding(top = 6.dp),
                    color = ColorTokens.textTertiary(),
                    style = LocalViennaTypography.current.body
                )
            }
        }

        // Иконка в левом нижнем углу
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomStart
        ) {
            // The enclosing Box fills the padded tile, so this content is pinned to its
            // bottom-start corner.
            c_2.r(
                painterResource(model.iconResId),
                squircleIconSize(),
                squircleColors = model.squircleColors
            )
        }
    }
}

/**
 * Lays out the model's items with EqualSplitCells, 8.dp content padding and 8.dp between rows.
 */
@Composable
fun grid(modifier: Modifier, model: RetentionGridModel) {
    // heightIn caps the grid at 1000.dp and sets no minimum, so a shorter grid keeps its own
    // height.
    ViennaVerticalGrid(
        cells = EqualSplitCells(),
        modifier = modifier
            .heightIn(
                max = 1000.dp
            ),
        contentPadding = 8.dp,
        verticalArrangement = Arrangement.spacedBy(
            8.dp
        )
    ) {
        retentionGridItems(model)
    }
}
