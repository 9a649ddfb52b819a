/*
 * Draws a sheet body: a full-width image on the secondary background, then a panel on the primary
 * background with rounded top corners that holds a title, the caller's content and one button. The
 * button always reports the fixed event InvitationsDetailsEvent.ButtonClick through onButtonClick,
 * so the caller learns only that it was pressed. The isPrimaryButton flag picks between primary
 * and secondary button colors.
 */
package app.dispatch7

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import button.ButtonModel
import button.ViennaButton
import buttoncolors.primaryButtonColors
import buttoncolors.secondaryButtonColors
import buttonstyle.buttonStyle
import ru.telvoro.mimemex.presentation.model.event.InvitationsDetailsEvent
import theme.LocalViennaTypography
import theme.ViennaColors

/**
 * Image, title and button text arrive as resource ids and are resolved here during composition, so
 * each id must name an existing drawable or string.
 */
@Composable
fun BottomSheetContent(
    imageRes: Int,
    titleRes: Int,
    content: @Composable ColumnScope.() -> Unit,
    buttonTextRes: Int,
    onButtonClick: (InvitationsDetailsEvent) -> Unit,
    isPrimaryButton: Boolean,
) {
    Column(
        Modifier
            .wrapContentHeight()
            .background(ViennaColors.backgroundSecondary()),
    ) {
        // The null content description marks the image as decorative. FillWidth scales it to the
        // column width, so its height follows the drawable's aspect ratio.
        Image(
            painterResource(imageRes),
            null,
            Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        // Panel with rounded top corners laid over the image
        Column(
            Modifier.background(
                ViennaColors.backgroundPrimary(),
                RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
            ),
        ) {
            Text(
                stringResource(titleRes),
                Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 8.dp),
                style = LocalViennaTypography.current.title,
            )
            // The content lambda runs in the inner Column's scope, so its children stack between
            // the title and the button.
            content()
            Spacer(Modifier.height(8.dp))
            // The navigationBarsPadding modifier keeps the full-width button above the system
            // navigation bar at the sheet's bottom edge.
            ViennaButton(
                ButtonModel(
                    stringResource(buttonTextRes),
                    { onButtonClick(InvitationsDetailsEvent.ButtonClick) },
                ),
                Modifier.fillMaxWidth().navigationBarsPadding(),
                style = buttonStyle(
                    colors = if (isPrimaryButton) primaryButtonColors() else secondaryButtonColors(),
                ),
            )
        }
    }
}
