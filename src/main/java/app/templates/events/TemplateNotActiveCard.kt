/*
 * Draws a bottom-sheet card saying that a template is not active. A drag handle and an
 * illustration sit on a tinted background, followed by a rounded inner panel with a fixed title,
 * the caller's message and one remove button. The caller supplies the message and the button
 * action, and the card keeps no state of its own.
 */
package app.templates.events

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.templateres.TemplatesColorIds
import app.templateres.TemplatesDrawableIds
import app.templateres.TemplatesStringIds
import app.ui.button.PrimaryButton
import torlevia.TorleViaDefaults
import app.ui.shape.BottomSheetShape
import app.ui.sheet.DragHandle
import app.ui.text.ViennaText
import app.ui.theme.ColorTokens
import theme.LocalTypography

@Composable
internal fun TemplateNotActiveCard(
    message: String,
    onClick: () -> Unit,
) {

    // The background comes after navigationBarsPadding, so it paints only the inset content area
    // inside the clipped sheet shape.
    Column(
        modifier = Modifier
            .clip(BottomSheetShape)
            .navigationBarsPadding()
            .background(colorResource(TemplatesColorIds.templates_v2_not_active_background)),
    ) {
        // The handle uses the secondary text colour at 40% alpha.
        DragHandle(color = ColorTokens.textSecondary.copy(alpha = 0.4f))
        Image(
            painter = painterResource(TemplatesDrawableIds.templates_v2_not_active),
            contentDescription = null,
        )
        // This column is clipped with the same sheet shape, so its rounded top corners show over
        // the tinted area above. The padding comes after the background, so the 24dp inset stays
        // inside the coloured panel.
        Column(
            modifier = Modifier
                .clip(BottomSheetShape)
                .background(ColorTokens.backgroundPrimary)
                .padding(24.dp),
        ) {
            ViennaText(
                text = stringResource(TemplatesStringIds.templates_v2_automatic_status_reject_message_title),
                style = LocalTypography.current.title,
            )
            // The 12dp above and 24dp below space the message between the title and the button.
            ViennaText(
                text = message,
                modifier = Modifier.padding(top = 12.dp, bottom = 24.dp),
                color = ColorTokens.textSecondary,
                style = LocalTypography.current.body,
            )
            // onClick is passed straight through, so the card itself never removes anything.
            PrimaryButton(
                text = stringResource(TemplatesStringIds.templates_v2_remove),
                onClick = onClick,
                modifier = Modifier.fillMaxWidth().background(ColorTokens.backgroundPrimary),
                colors = TorleViaDefaults.colors(),
            )
        }
    }
}
