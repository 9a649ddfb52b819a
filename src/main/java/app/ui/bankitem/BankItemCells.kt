/*
 * Builds a full-width, clickable bank list cell with a squircle on the left, a one-line title, an
 * optional one-line subtitle and an optional right-side label. BankItemCellWithIcon chooses the
 * squircle: the loaded icon bitmap when there is one, otherwise the first letter of the title. It
 * then turns a blank subtitle into null and hands everything to BankItemCell, which renders the
 * cell and tags it for UI tests.
 */
package app.ui.bankitem

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.layout.TextValue
import cellcontent.TitleFirstContent
import cellstyle.ViennaListItemStyle
import gestures.clickable
import imageloader.loadImageBitmap
import listitem.ViennaListItemColors
import painter.ImageBitmapPainter
import app.resources7.StringIds
import app.ui.compose11.AnnotatedText
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoRightSideContent
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellContents.ViennaSquircleModel
import semantics.testTag
import app.squircle.compose.DefaultViennaSquircleColors
import squircle.defaultSquircleImageColors
import app.ui.colors.SquircleImageModel
import app.ui.colors.SquircleTextModel
import app.ui.colors.ViennaSquircleCell
import textkit.resolveString
import theme.ColorTokens

@Composable
fun BankItemCell(
    squircleModel: ViennaSquircleModel,
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    enabled: Boolean = false,
    onClick: () -> Unit,
) {
    // The tag is fixed, so every cell rendered here carries the same test tag.
    val uiTestTag = "bank_item"

    ViennaSquircleCell(
        model = squircleModel,
        content = TitleFirstContent(
            TextValue(title, maxLines = 1),
            subtitle?.let { TextValue(it, maxLines = 1) },
        ),
        rightSideContent = if (enabled) {
            // Only an enabled cell shows the right-side label; the click handler below is attached
            // whether enabled is true or false.
            GarroVoRightSideContent(AnnotatedText(StringIds.valnodex_v2_main.resolveString()))
        } else {
            null
        },
        colors = ViennaListItemColors.defaultPrimaryColors(),
        style = ViennaListItemStyle.medium(subtitleColor = ColorTokens.cellSubtitle()),

        modifier = modifier
            .fillMaxWidth()
            .clickable(
                onClick = { onClick() }
            )
            .testTag(uiTestTag),
    )
}

@Composable
fun BankItemCellWithIcon(
    title: String,
    subtitle: String,
    enabled: Boolean,
    iconUrl: String?,
    onClick: () -> Unit
) {
    // This is read on each composition, and while it is null the letter fallback below is used.
    val bitmap = iconUrl.loadImageBitmap().value
    // All three checks must pass for the image, so an empty URL string falls back to the letter
    // even if a bitmap came back.
    val squircleModel: ViennaSquircleModel = if (iconUrl != null && iconUrl.isNotEmpty() && bitmap != null) {
        SquircleImageModel(
            image = ImageBitmapPainter(bitmap), // Преобразуем ImageBitmap в Painter
            colors = defaultSquircleImageColors(),
            false,
        )
    } else {
        // An empty title gives an empty string rather than failing, while a title such as "North"
        // gives "N".
        val firstLetter = title.firstOrNull()?.toString().orEmpty()
        SquircleTextModel(
            text = firstLetter,
            colors = DefaultViennaSquircleColors(
                ColorTokens.squircleBackground(),
                ColorTokens.squircleIcon(),
                ColorTokens.squircleText(),
                ColorTokens.squircleGlass()
            ),
            null,
        )
    }

    // A blank subtitle such as "  " becomes null, so the cell gets no subtitle line instead of an
    // empty one.
    val subtitleActual = if (subtitle.isNotBlank()) {
        subtitle
    } else {
        null
    }

    BankItemCell(
        title = title,
        subtitle = subtitleActual,
        onClick = { onClick() },
        squircleModel = squircleModel,
        enabled = enabled
    )
}
