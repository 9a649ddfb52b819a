/*
 * Shows the PrisaNix top bar and turns back navigation into PrisaNixEvent.OnBackClick for the view
 * model. Both the system back gesture and the bar's navigation icon emit that same event through
 * perform, so one handler in the view model covers both paths.
 */
package welvalor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.b3_2
import androidx.compose.runtime.Composable
import backhandler.SystemBackHandler
import ru.telvoro.solmelin.presentation.model.prisanix.PrisaNixEvent
import topappbarcolors.ViennaTopAppBarColors
import viennaresources.ViennaResources
import theme.ColorTokens as ViennaTheme
import viennatopappbar.ViennaTopAppBar
import prisanix.presentation.PrisaNixViewModel

@Composable
private fun PrisaNixTopBar(onEvent: (PrisaNixEvent) -> Unit) {
    // The background modifier and the colors object both use backgroundColorPrimary, so the bar
    // matches its container. The actions slot gets the same onEvent callback as the navigation
    // icon.
    ViennaTopAppBar(
        modifier = b3_2.c.background(ViennaTheme.backgroundColorPrimary),
        colors =
            ViennaTopAppBarColors(
                backgroundColor = ViennaTheme.backgroundColorPrimary,
                titleContentColor = ViennaTheme.textColorPrimary,
                navigationIconContentColor = ViennaTheme.iconColorPrimary,
            ),
        navIcon = ViennaResources.drawable.vienna_icon_back,
        onNavigationClick = { onEvent(PrisaNixEvent.OnBackClick) },
        actions = { PrisaNixTopBarActions(onEvent = onEvent) },
    )
}

@Composable
fun WelvaLor(viewModel: PrisaNixViewModel) {
    SystemBackHandler(null) { viewModel.perform(PrisaNixEvent.OnBackClick) }
    PrisaNixTopBar(onEvent = viewModel::perform)
}
