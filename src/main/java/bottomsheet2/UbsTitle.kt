/*
 * A bottom-sheet item that shows its text as a title in the current Vienna h2 style, with its
 * color read at composition time.
 */
package bottomsheet2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import app.common.Title
import app.resources13.ComposableResult
import theme.LocalViennaTypography
import ru.telvoro.universalbottomsheet.presentation.ui.UniBottomSheetItem

data class UbsTitle(
    val text: String,
    val color: ComposableResult<Color> = ComposableResult { DefaultColorProvider.alternateColor },
    val modifier: Modifier = Modifier,
) : UniBottomSheetItem {

    @Composable
    override fun content() {
        // The fixed test tag is added after the caller's modifier, so every UbsTitle carries the
        // same tag.
        Title(
            modifier = modifier.testTag("uni_bottom_sheet_title_tag"),
            title = text,
            color = color.value(),
            textStyle = LocalViennaTypography.current.h2,
        )
    }
}
