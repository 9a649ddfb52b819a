/*
 * Supplies two composables for bottom sheets: a small rounded bar that serves as a drag handle,
 * and a wrapper around the Material 3 ModalBottomSheet that is composed only while its visible
 * flag is true. The sheet state is remembered before the visibility check, so it stays in
 * composition while the sheet is hidden. The wrapper's content lambda fills the sheet's
 * drag-handle slot rather than its body.
 */
@file:JvmName("BottomSheetComponents")

package app.passport.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.b
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.AppColors

/**
 * Empty composable used as the default drag-handle slot, so no handle is drawn unless the caller
 * passes one.
 */
private val DefaultContent: @Composable () -> Unit = { }

/**
 * The default color is the theme handle color at 25% alpha. The caller's modifier comes first and
 * is widened to a full-width row 32dp high before the bar itself is sized.
 */
@Composable
@JvmName("DragHandle")
public fun DragHandle(
    modifier: Modifier = Modifier,
    color: Color = AppColors.handleColor().copy(alpha = 0.25f),
) {
    // Order matters here: padding before size places the 34x5dp bar 12dp below the top of the 32dp
    // row. Clip before background makes the fill take the circle-shape pill outline.
    Box(
        modifier = b3_2.v(
            modifier
                .fillMaxWidth()
                .height(32.dp),
            b.b,
            2,
        )
            .padding(top = 12.dp)
            .size(width = 34.dp, height = 5.dp)
            .clip(CircleShape)
            .background(color),
    )
}

/**
 * shown maps to skipPartiallyExpanded, so the default true opens the sheet straight to full
 * height, and false allows a half-open stop.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("BottomSheetDialog")
public fun BottomSheetDialog(
        visible: Boolean,
        bottomSheetContent: @Composable (
            ColumnScope.() -> Unit
        ),
        onDismissDialog: () -> Unit,
        modifier: Modifier = Modifier,
        shown: Boolean = true,
        color: Color = AppColors.sheetBackgroundColor(),
        content: @Composable (() -> Unit) = DefaultContent
    ) {
        val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = shown)
        if (visible) {
            val sheetModifier = j2_2.s(modifier)
            // Dismissal only calls onDismissDialog. The sheet leaves composition only once the
            // caller recomposes with visible = false.
            ModalBottomSheet(
                onDismissRequest = { onDismissDialog() },
                modifier = sheetModifier,
                sheetState = bottomSheetState,
                containerColor = color,
                dragHandle = content,
                content = { bottomSheetContent() },
            )
        }
    }
