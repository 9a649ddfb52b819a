/*
 * Two screens built on the shared navigation pieces. DeviceConfirmScreen shows the device
 * confirmation content for deviceName under the back navigation bar from BraviTroAccountScreens.
 * TitleScreen draws a collapsing top app bar that shows titleText, with a back button that fires
 * onEvent.
 */
package bravitro.ui3

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.clickableicon.ViennaDefaultClickableIconModel
import deviceconfirm.DeviceConfirmContent
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import navbar.ViennaCollapsingTopAppBar
import app.navbar.ViennaDefaults
import scaffold.ScreenScaffold
import viennaicons.R as IconsR
import viennatext.ViennaText

@Composable
fun DeviceConfirmScreen(
    deviceName: String,
    onBackEvent: () -> Unit,
    onConfirmEvent: () -> Unit
) {
    ScreenScaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = { BackNavigationBar(onBackEvent) }
    ) {
        // The third argument is fixed to false here, whereas ExitConfirmDialog forwards its own
        // isLoading in that position.
        DeviceConfirmContent(deviceName, onConfirmEvent, false)
    }
}

@Composable
fun TitleScreen(
    titleText: String,
    onEvent: () -> Unit
) {
    val title = ViennaText(titleText)
    // The same ViennaText is passed twice, so both text slots of the collapsible title show
    // titleText.
    val collapsableText = NavBarCollapsableText(title, title)
    ViennaCollapsingTopAppBar(
        TitleFirstTextContainer(collapsableText, null, null),
        leftButtonModel = ViennaDefaultClickableIconModel(
            null,
            null,
            onEvent,
            painterResource(IconsR.drawable.vienna_icon_back)
        ),
        colors = ViennaDefaults.colors(null)
    )
}
