/*
 * Holds the screen chrome shared by the limits states. This is the error layout with back and
 * retry actions, and the nav bar that LoadingScreen and ContentScreen place in their scaffolds.
 */
package app.prinolin

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.clickableicon.ViennaDefaultClickableIconModel
import app.navbar.NavBarCollapsableText
import app.navbar.NavBarLayouts
import app.navbar.TitleFirstTextContainer
import app.resources8.ViennaIconIds
import app.ui.compose11.AnnotatedText
import app.ui.errorstate.BackButton
import app.ui.errorstate.ErrorStateLayout
import app.ui.errorstate.TryAgainButton
import app.ui.insets.windowInsetsWithPadding
import app.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import mirelix.MireLixStringIds
import ru.telvoro.mirelix.presentation.model.mirelix.NavBarState
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarScrollBehavior

@Composable
fun ErrorScreen(
    onBackClick: () -> Unit,
    onTryAgainClick: () -> Unit
) {
    // This layout sits outside any scaffold, so systemBarsPadding keeps its content clear of the
    // status and navigation bars.
    ErrorStateLayout(
        modifier = Modifier.fillMaxSize().systemBarsPadding(),
        navBar = { BackButton(onClick = onBackClick) },
        action = { TryAgainButton(onClick = onTryAgainClick) }
    )
}

@Composable
fun NavBar(
    state: NavBarState,
    onBackClick: () -> Unit,
    behavior: ViennaNavBarScrollBehavior? = null
) {
    // Only the click handler and the back icon are set; the first two arguments are left null.
    val navigationButton = ViennaDefaultClickableIconModel(
        null,
        null,
        onBackClick,
        painterResource(ViennaIconIds.vienna_icon_back)
    )
    // The state's title fills both texts of the first collapsable text. The fixed screen subtitle
    // is the third argument, with its second text null.
    val content = TitleFirstTextContainer(
        NavBarCollapsableText(AnnotatedText(state.title), AnnotatedText(state.title)),
        null,
        NavBarCollapsableText(
            AnnotatedText(stringResource(MireLixStringIds.card_limits_limits_screen_subtitle)),
            null
        )
    )
    // A null behaviour, as LoadingScreen passes, gives no scroll behaviour. ContentScreen passes
    // its wrapper's behaviour so the bar reacts to scrolling. The insets are the system bars plus
    // 16dp.
    NavBarLayouts.NavBar(
        title = content,
        scrollBehavior = behavior,
        windowInsets = windowInsetsWithPadding(WindowInsets.systemBars, 16.dp),
        navigationIcon = navigationButton,
    )
}
