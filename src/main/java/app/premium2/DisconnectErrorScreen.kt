/*
 * Renders a full-screen disconnect error state. A top bar shows only a back icon. Below it, a
 * centred status block shows a broken-heart icon, a title and a retry button. The callbacks go
 * straight through: onClickBack goes to the navigation icon and onClickRetry to the status button.
 */
package app.premium2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import buttons.StatusButtonColors
import components.statusAppearance
import iconstyle.statusIconColors
import iconstyle.statusIconStyle
import icons.R.drawable as ViennaIconIds
import app.clickableicon.ViennaDefaultClickableIconModel
import palette.ViennaPalette
import premiumcommon.R.string as PremiumCommonStrings
import privilege.R.string as StringResources
import status.StatusItem
import topbar.TopAppBarWithStrings
import app.navbar.ViennaDefaults

@Composable
fun errorContent(
    onClickBack: () -> Unit,
    onClickRetry: () -> Unit,
) {
    // The background is applied before statusBarsPadding, so the colour extends under the status
    // bar while the content starts below it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ViennaPalette.upperA)
            .statusBarsPadding(),
    ) {
        // The title is empty, so the bar shows only the back icon, on a container colour that
        // matches the screen background.
        TopAppBarWithStrings(
            title = "",
            navigationIcon = ViennaDefaultClickableIconModel(null, null, onClickBack, painterResource(ViennaIconIds.vienna_icon_back)),
            colors = ViennaDefaults.topAppBarStyle(
                containerColor = ViennaPalette.upperA,
                navigationIconColor = ViennaPalette.contentPrimary,
            ),
        )

        // weight(1f) gives the Box all the height left under the top bar. navigationBarsPadding
        // keeps the centred block clear of the navigation bar.
        Box(
            modifier = Modifier
                .weight(1f)
                .navigationBarsPadding(),
            contentAlignment = Alignment.Center,
        ) {
            val title = stringResource(StringResources.privilege_disconnect_error_title)
            val icon = painterResource(ViennaIconIds.vienna_icon_heart_broken)
            val iconColors = statusIconColors(ViennaPalette.surfaceMuted, ViennaPalette.contentPrimary)
            // The title colour and icon style are bundled into one appearance object for
            // StatusItem.
            val appearance = statusAppearance(
                titleColor = ViennaPalette.contentSecondary,
                iconStyle = statusIconStyle(iconColors),
            )
            // The four palette colours follow the palette's own naming: enabled button and its
            // content, then disabled button and its content.
            val buttonColors = StatusButtonColors(
                ViennaPalette.buttonPrimary,
                ViennaPalette.onButtonPrimary,
                ViennaPalette.buttonDisabled,
                ViennaPalette.onButtonDisabled,
            )
            // The button label is a shared retry string, and tapping the button calls
            // onClickRetry.
            StatusItem(
                appearance = appearance,
                icon = icon,
                buttonColors = buttonColors,
                title = title,
                buttonText = stringResource(PremiumCommonStrings.premiumcommon_retry_again),
                onClick = onClickRetry,
            )
        }
    }
}
