/*
 * Draws a bottom-sheet style error panel for fast payment: a full-width picture with a drag handle
 * over it, then a title, a subtitle and two stacked buttons wired to the cancel and continue
 * callbacks. The screen keeps no state of its own, and the caller owns both actions and decides
 * what they do. The outer column's negative spacing pulls the text panel up so that it overlaps
 * the bottom of the picture.
 */
package app.fastpay.ui

import talvatra.ActionButtonsContainer
import talvatra.TorleViaModel
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.passport.ui.BottomSheetComponents
import app.resources7.LogoIds
import app.resources7.StringIds
import app.ixtario.content.TypographyStyle
import app.coroutines3.Orientation
import theme.ColorTokens
import app.utils.StringResources
import bottomsheet2.ButtonDefaults

@Composable
internal fun FastPayErrorScreen(
    onCancel: () -> Unit,
    onContinue: () -> Unit,
) {
    // Only the top corners are rounded, so the sheet reads as attached to the bottom edge; the
    // same shape clips the image and backs both columns so their corners line up.
    val containerShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)

    Column(
        modifier = Modifier
            .background(
                color = ColorTokens.dynamicColorLowerA(),
                shape = containerShape
            )
            .fillMaxWidth(fraction = 1f),
        verticalArrangement = Arrangement.spacedBy((-32).dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The drag handle comes after the image inside the Box, so it is drawn on top of the
        // picture.
        Box {
            // The picture is decorative, so it has no content description; FillWidth scales it to
            // the sheet width and keeps its aspect ratio.
            Image(
                modifier = Modifier
                    .fillMaxWidth(fraction = 1f)
                    .clip(containerShape),
                painter = painterResource(LogoIds.valnodex_v2_fastpay_error),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
            )

            BottomSheetComponents.DragHandle()
        }

        // This panel needs its own background because it overlaps the picture; without one, the
        // image would show through the text.
        Column(
            modifier = Modifier
                .background(
                    color = ColorTokens.dynamicColorLowerA(),
                    shape = containerShape
                )
                .fillMaxWidth(fraction = 1f)
                .let { j2_2.k(it) }
                .padding(top = 24.dp, bottom = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            StringResources.Text(
                modifier = Modifier
                    .fillMaxWidth(fraction = 1f)
                    .padding(horizontal = 24.dp),
                text = StringResources.stringRes(StringIds.valnodex_v2_fastpay_error_title),
                style = TypographyStyle.H2,
                color = ColorTokens.dynamicColorUpperM0(),
                maxLines = 3,
            )

            StringResources.Text(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(fraction = 1f)
                    .padding(horizontal = 24.dp),
                text = StringResources.stringRes(StringIds.valnodex_v2_fastpay_error_subtitle),
                style = TypographyStyle.B2_REGULAR,
                color = ColorTokens.dynamicColorUpperN0(),
                maxLines = 3,
            )

            Spacer(Modifier.height(20.dp))

            // The order of this list sets the order on screen: cancel comes first, then continue.
            val buttons = listOf(
                TorleViaModel(
                    text =
                        StringResources.stringRes(StringIds.valnodex_v2_fastpay_error_action_cancel),
                    onClick = onCancel,
                ),
                TorleViaModel(
                    text =
                        StringResources.stringRes(StringIds.valnodex_v2_fastpay_error_action_continue),
                    onClick = onContinue,
                ),
            )
            ActionButtonsContainer(
                orientation = Orientation.Vertical,
                buttons = buttons,
                style = ButtonDefaults.actionButtonsContainerStyle(
                    padding = PaddingValues(
                        horizontal = 24.dp,
                        vertical = 16.dp
                    )
                )
            )
        }
    }
}
