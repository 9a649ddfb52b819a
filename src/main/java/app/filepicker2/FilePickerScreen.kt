/*
 * Draws a bottom-sheet file picker: a full-width surface with a drag handle, an optional title and
 * subtitle, and one tappable cell per configured button. FilePicker is the public entry and passes
 * straight through to the private layout. Each cell's tap sends its button type to onButtonClick,
 * so the caller decides what every choice does. The config's button list sets the number and order
 * of cells. An empty list leaves only the handle, any title and the spacing.
 */
package app.filepicker2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.telvoro.businessmodel.filepicker.FilePickerButtonType
import ru.telvoro.businessmodel.filepicker.FilePickerConfig
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitle
import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleAndSubtitleContent
import ui.celldefaults.squircleCellDimensions
import theme.ColorTokens
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import ui.modifier.safeClickable
import ui.shapes.SheetShape
import app.ui.colors.SquircleCell
import app.ui.colors.SquircleIconModel
import ui.text.MaxLinesText
import app.squircle.compose.DefaultViennaSquircleColors
import util.hasText

@Composable
fun FilePicker(
    model: FilePickerConfig,
    onButtonClick: (FilePickerButtonType) -> Unit
) { FilePickerLayout(model, onButtonClick) }

@Composable
private fun FilePickerLayout(
    config: FilePickerConfig,
    onButtonClick: (FilePickerButtonType) -> Unit,
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = SheetShape,
        color = ColorTokens.surfaceColor(),
    ) {
        Column(
            modifier = j2_2.k(
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Drag handle at the top of the sheet
            Box(
                modifier = Modifier
                    .size(32.dp, 4.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(ColorTokens.accentColor())
                    .padding(vertical = 8.dp)
            )

            // A positive resource id takes priority over the plain title, while a zero or negative
            // id falls back to config.title. For example, titleResId 0 with title "Attach" shows
            // "Attach". Because stringResource returns a non-null String, the elvis operator only
            // acts on the else branch.
            val titleText = (if (config.titleResId > 0) {
                stringResource(id = config.titleResId)
            } else {
                null
            }) ?: config.title

            // The spacer and the title cell are emitted only when hasText holds, so without a
            // title the 20 dp spacer follows the drag handle directly.
            if (titleText.hasText()) {
                Spacer(modifier = Modifier.height(16.dp))

                CellTitle(
                    title = TitleAndSubtitleContent(
                        MaxLinesText(titleText),
                        config.subtitle.takeIf { it.hasText() }?.let {
                            // The subtitle appears only when it passes hasText, and it is given an
                            // unlimited line count, while the title keeps MaxLinesText's default
                            // limit.
                            MaxLinesText(it, Int.MAX_VALUE)
                        },
                    ),
                    sizes = CellTitleSizeDefaults.sizes(
                        PaddingValues(horizontal = 24.dp),
                    ),
                )
            }

            Spacer(modifier = Modifier.height(20.dp))

            // The test tag embeds the button type's name, so a type named GALLERY is tagged
            // file_picker_button_GALLERY. A type listed twice yields two cells with the same tag.
            config.buttons.forEach { buttonType ->
                val buttonModifier = Modifier
                    .safeClickable { onButtonClick(buttonType) }
                    .testTag("file_picker_button_${buttonType.name}")

                val cellDimensions = squircleCellDimensions()

                // The icon uses the button's own drawable, tinted with the accent color and three
                // icon background tones from the theme.
                val iconModel =
                    SquircleIconModel(
                        painterResource(buttonType.iconResId),
                        DefaultViennaSquircleColors(
                            ColorTokens.accentColor(),
                            ColorTokens.iconBackgroundColor(),
                            ColorTokens.iconBackgroundSecondaryColor(),
                            ColorTokens.iconBackgroundTertiaryColor(),
                        ),
                        null,
                    )

                // The cell title is read from the button's string resource, and the cell margin
                // comes from the squircle dimensions computed for each button.
                SquircleCell(
                    iconModel,
                    TitleFirstContent(
                        TextValue(stringResource(id = buttonType.titleResId)),
                        null,
                    ),
                    null,
                    buttonModifier,
                    cellMargin = cellDimensions,
                )
            }
        }
    }
}
