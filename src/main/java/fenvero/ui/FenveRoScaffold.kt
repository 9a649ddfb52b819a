/*
 * Lays out a full-screen page on the paletteB background, kept inside the system bar insets. It
 * has a back icon at the top, an empty middle slot and a primary button at the bottom. The
 * view-model variant only passes the view model's two handlers into ScaffoldContent.
 * ScaffoldContent holds no state and works with any pair of callbacks.
 */
package fenvero.ui

import app.common.ui.ThreeSlotContainer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.ui.theme.ColorTokens
import app.resources8.ViennaIconIds
import privilege.details.presentation.ApplicationCreatedViewModel
import systembar.ui.NavigationBarScrimEffect

@Composable
fun FenveRoScaffoldWithViewModel(
    viewModel: ApplicationCreatedViewModel
) {
    ScaffoldContent(
        onBackClicked = viewModel::onBackClicked,
        onButtonClicked = viewModel::onButtonClicked
    )
}

@Composable
fun ScaffoldContent(
    onBackClicked: () -> Unit,
    onButtonClicked: () -> Unit
) {
    NavigationBarScrimEffect(darkTheme = false)

    // with(ColorTokens) lets paletteB be read without qualification, for both the background and
    // the top bar colour.
    with(ColorTokens) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(paletteB)
                .systemBarsPadding(),
        ) {
            val backIconModel = ViennaDefaultClickableIconModel(
                painter = painterResource(ViennaIconIds.vienna_icon_back),
                onClick = onBackClicked
            )
            ThreeSlotContainer(
                topContent = {
                    ViennaDefaultClickableIcon(model = backIconModel)
                },
                midContent = {},
                bottomContent = {
                    PrivilegesPrimaryButtonBlock(onClick = onButtonClicked)
                },
                topBarColor = paletteB,
            )
        }
    }
}
