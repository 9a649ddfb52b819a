/*
 * Draws a bottom-sheet style dialog with a fixed-height illustration and a drag handle on top.
 * Below the illustration, a card with rounded top corners holds the title, an optional subtitle
 * and a vertical stack of action buttons. Negative spacing in the outer column pulls the card up
 * so it overlaps the bottom of the illustration.
 */
package app.passport.ui

import talvatra.ActionButtonsContainer
import talvatra.ActionButtonsContainerProperties
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.shapes.DialogShapes
import app.ui.text.Text
import theme.ColorTokens
import app.ui.theme2.typography

internal object DialogLayout {
    /**
     * Used as dp in Arrangement.spacedBy. The negative gap moves the second child up by 32 dp, so
     * the card starts at 261 − 32 = 229 dp from the top of the dialog.
     */
    const val negativeOffset = -32f

    @Composable
    fun ShowDialogLayout(@DrawableRes iconRes: Int, title: String, subtitle: String?, listOfButtons: List<ActionButtonsContainerProperties>,
        color: Color = ColorTokens.dynamicColorLowerE().copy(alpha = 0.25f)) {
        Column(
            modifier = Modifier
                .background(ColorTokens.dynamicColorLowerA(), shape = DialogShapes.container)
                .fillMaxWidth()
                .navigationBarsPadding(),
            // карточка с текстом частично наезжает на изображение
            verticalArrangement = Arrangement.spacedBy(negativeOffset.dp),
        ) {
            // The header height is fixed at 261 dp whatever the image's size. The image is scaled
            // to full width and clipped to the dialog container shape.
            Box(
                modifier = Modifier
                    .height(261.dp),
            ) {
                Image(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(DialogShapes.container),
                    contentScale = ContentScale.FillWidth,
                )

                // Drawn after the image inside the Box, so the handle sits on top of the
                // illustration.
                DragHandle(color = color)
            }

            // The card is declared after the Box, so in the 32 dp overlap its background covers
            // the bottom of the image.
            Column(
                modifier = Modifier
                    .background(ColorTokens.dynamicColorLowerG(), shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                    .fillMaxWidth()
                    .padding(
                        top = 24.dp,
                        bottom = 8.dp,
                    ),
            ) {
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(
                            horizontal = 24.dp,
                        ),
                    style = typography.t4,
                )

                // A null or empty subtitle drops both its spacer and its text, so the title is
                // followed only by the 8 dp gap before the buttons.
                if (!subtitle.isNullOrEmpty()) {
                    Spacer(modifier = Modifier.height(8.dp))

                    Text(
                        text = subtitle,
                        modifier = Modifier
                            .padding(
                                horizontal = 24.dp,
                            ),
                        style = typography.t5,
                    )
                }

                Spacer(modifier = Modifier.height(8.dp))

                ActionButtonsContainer(direction = Orientation.Vertical, buttons = listOfButtons)
            }
        }
    }
}
