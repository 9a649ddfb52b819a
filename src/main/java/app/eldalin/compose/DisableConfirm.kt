/*
 * Lays out a confirmation bottom sheet as a full-width column on a rectangular background: a drag
 * handle, a title, a description in a secondary color, then two stacked full-width buttons. Each
 * button wraps the same perform callback in a ClickEventCallback carrying its own number, 22 for
 * confirm and 23 for cancel, so the caller can tell the two presses apart by what those callbacks
 * pass on.
 */
package app.eldalin.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import torlevia.TorleViaDefaults
import app.passport.ui.BottomSheetComponents
import app.chart2.ClickEventCallback
import app.utils.StringResources
import app.ui.compose12.UiHelpers
import app.eldalin.EldaLinStringRes
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography

/**
 * Bottom sheet content asking to confirm disabling; both the confirm and the cancel
 * button report through [perform].
 */
@Composable
fun DisableConfirmContent(
    perform: (Any?) -> Unit,
) = Column(
    modifier = j2_2.k(
        Modifier
            .fillMaxWidth()
            .background(color = ColorTokens.dynamicColorLowerA(), shape = RectangleShape),
    ),
    horizontalAlignment = Alignment.Start,
) {
    // The handle comes first so it forms the top edge of the sheet, above the 16dp-padded title.
    BottomSheetComponents.DragHandle()
    StringResources.Text(
        text = StringResources.getString(EldaLinStringRes.eldalin_disable_confirm_title),
        modifier = Modifier.padding(16.dp),
        style = LocalViennaTypography.current.title,
    )
    StringResources.Text(
        text = StringResources.getString(
            EldaLinStringRes.eldalin_disable_confirm_description,
        ),
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp),
        color = ColorTokens.dynamicColorUpperN0(),
        style = LocalViennaTypography.current.body,
    )
    // remember keyed on perform keeps one callback object across recompositions and builds a new
    // one only when the caller passes a different perform.
    UiHelpers.TorleVia(
        text = StringResources.getString(EldaLinStringRes.eldalin_disable_confirm_button_confirm),
        onClick = remember(perform) { ClickEventCallback(22, perform) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
    )
    // Cancel uses the tertiary appearance and 32dp of bottom padding, which closes off the
    // column's spacing at the bottom of the sheet.
    UiHelpers.TorleVia(
        text = StringResources.getString(EldaLinStringRes.eldalin_disable_confirm_button_cancel),
        onClick = remember(perform) { ClickEventCallback(23, perform) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 32.dp),
        appearance = TorleViaDefaults.tertiaryAppearance(),
    )
}
