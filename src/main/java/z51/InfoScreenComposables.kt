/*
 * Full-screen informational state: a back-only TopBar at the top, an info-ring status item with
 * title and subtitle centred, and a bottom container holding a primary button plus an optional
 * secondary one.
 */
package z51

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import buttons.PrimaryButton
import buttons.SecondaryButton
import colors.IconColors
import icons.R
import screen.BottomContainer
import statusitem.StatusItemIcon
import brideren.StatusItemSquircle
import theme.AppColors

@Composable
fun InfoScreen(
    title: String,
    subtitle: String,
    buttonText: String,
    onButtonClick: () -> Unit,
    onBackClick: () -> Unit,
    additionalText: String? = null,
    onSecondaryClick: () -> Unit = {}
) {
    // The Box layers the three parts, so the top bar, centred content and bottom buttons are
    // placed independently.
    Box(modifier = Modifier.fillMaxSize().background(AppColors.background)) {
        TopBar(onBackClick = onBackClick)

        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            StatusItemSquircle(
                slotLeftIcon = StatusItemIcon(
                    icon = painterResource(R.drawable.vienna_icon_info_ring),
                    colorTheme = IconColors(
                        content = AppColors.iconContent,
                        secondaryContent = AppColors.iconSecondaryContent,
                        container = AppColors.iconContainer,
                        secondaryContainer = AppColors.iconSecondaryContainer
                    )
                ),
                title = title,
                subtitle = subtitle
            )
        }

        BottomContainer(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(horizontal = 24.dp)
        ) {
            PrimaryButton(text = buttonText, onClick = onButtonClick)
            // The secondary button appears only when additionalText is non-null and uses it as its
            // label; its click falls back to onSecondaryClick, which does nothing by default.
            if (additionalText != null) {
                SecondaryButton(text = additionalText, onClick = onSecondaryClick)
            }
        }
    }
}
