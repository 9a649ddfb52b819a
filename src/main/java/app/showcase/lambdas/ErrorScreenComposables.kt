/*
 * Provides a full-screen error state and a simple text card. The error state centers a status
 * squircle over a filled background. ErrorButton resolves its default icon, texts and button
 * appearance during composition, so callers can supply only onButtonClick.
 */
package app.showcase.lambdas

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import buttonappearance.defaultButtonAppearance
import app.passport.ui.ContainerCard
import app.squircle.compose.DefaultViennaSquircleColors
import resources.localizedString
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaAppearance
import zenlator.R
import statusbutton.StatusButton
import statusitem.StatusIcon
import statusitem.StatusItemSquircle
import statusstyle.statusItemStyle
import viennaicons.R as IconsR
import viennatheme.ViennaColors

/**
 * Full-screen error state with an icon, a description and an action button.
 */
@Composable
fun ErrorButton(
    iconRes: Int = IconsR.drawable.vienna_icon_more_hor,
    description: String = localizedString(R.string.zenlator_error_description),
    buttonText: String = localizedString(R.string.zenlator_error_button),
    appearance: TorleViaAppearance = defaultButtonAppearance(),
    backgroundColor: Color = ViennaColors.background,
    onButtonClick: () -> Unit
) {
    // The box fills the screen and paints the background, giving the status item a full-size area
    // to center in.
    Box(modifier = Modifier.fillMaxSize().background(backgroundColor)) {
        // The test tag lets UI tests locate the error content, and the button forwards clicks
        // straight to onButtonClick.
        StatusItemSquircle(
            modifier = Modifier
                .align(Alignment.Center)
                .testTag("error_content_tag"),
            icon = StatusIcon(
                painterResource(iconRes),
                DefaultViennaSquircleColors(
                    ViennaColors.primary,
                    ViennaColors.accent,
                    ViennaColors.surface,
                    ViennaColors.outline
                )
            ),
            description = description,
            button = StatusButton(
                text = buttonText,
                onClick = onButtonClick
            ),
            style = statusItemStyle(buttonAppearance = appearance)
        )
    }
}

/**
 * Shows the given text inside a ContainerCard with default text styling.
 */
@Composable
fun showInfo(info: String) {
    ContainerCard {
        Text(text = info)
    }
}
