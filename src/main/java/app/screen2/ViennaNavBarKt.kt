/*
 * Three composables wrap a Material Scaffold, each putting a different collapsing top app bar
 * (photo, large illustration or text) into the topBar slot and forwarding almost every parameter
 * straight to it. Each ties the bar to scrolling through a ViennaNavBarScrollBehavior: its nested
 * scroll connection goes on the Scaffold's modifier, and the same instance is handed to the bar,
 * so both work from one scroll state. By default that behavior is remembered per call. The
 * caller's content receives the Scaffold's inner padding, which accounts for the top and bottom
 * bars.
 */
package app.screen2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import app.navbar.IllustrationTextContainer
import app.navbar.IllustrationTopAppBar
import app.navbar.PhotoTopAppBar
import app.navbar.TextTopAppBar
import app.navbar.ViennaDefaults
import app.ui.compose9.modifierIfLazy
import theme.ColorTokens
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaIllustrationStyle
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarActions
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarScrollBehavior
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarTextContainerType
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaPhotoStyle
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaTextContainerStyle
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaTopAppBarStyle
import ru.telvoro.alrazo.compose.widget.utils.clickableIcon.ViennaClickableIconModel
import scroll.rememberNavBarScrollBehavior

/**
 * Scaffold with a photo top bar; the bar collapses through [scrollBehavior]'s nested scroll connection.
 */
@Composable
fun NavBarContent(
    modifier: Modifier = Modifier,
    snackbarHost: @Composable (SnackbarHostState) -> Unit = { SnackbarHost(it) },
    photo: Painter,
    textContainer: ViennaNavBarTextContainerType,
    insets: WindowInsets = WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top),
    navigationIcon: ViennaClickableIconModel? = null,
    actions: ViennaNavBarActions? = null,
    photoStyle: ViennaPhotoStyle = ViennaDefaults.photoStyle(),
    topAppBarStyle: ViennaTopAppBarStyle?,
    textContainerStyle: ViennaTextContainerStyle = ViennaDefaults.textContainerStyle(
        contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp)
    ),
    scrollBehavior: ViennaNavBarScrollBehavior = rememberNavBarScrollBehavior(),
    backgroundColor: Color = ColorTokens.background,
    showText: Boolean = false,
    price: String? = null,
    content: @Composable (PaddingValues) -> Unit
) {
    // A null dispatcher means this node only routes descendant scroll events through the
    // connection and emits none of its own. Scrolling inside content therefore reaches the
    // connection before and after the child consumes it, which lets PhotoTopAppBar collapse. The
    // bar arguments are positional, so their order must match PhotoTopAppBar's parameter list
    // exactly; adding or reordering a parameter there silently misroutes values of the same type.
    // This variant offers a snackbar host but no bottom bar.
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection, null),
        topBar = {
            PhotoTopAppBar(
                price,
                photo,
                textContainer,
                scrollBehavior,
                insets,
                navigationIcon,
                actions,
                showText,
                photoStyle,
                topAppBarStyle,
                textContainerStyle
            )
        },
        snackbarHost = snackbarHost,
        backgroundColor = backgroundColor,
        content = { innerPadding -> content(innerPadding) }
    )
}

/**
 * Scaffold with a large illustration top bar.
 */
@Composable
fun LargeIllustrationNavBarContent(
    largeIllustration: Painter,
    textContainer: IllustrationTextContainer,
    modifier: Modifier = Modifier,
    insets: WindowInsets = WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top),
    navigationIcon: ViennaClickableIconModel? = null,
    actions: ViennaNavBarActions? = null,
    showText: Boolean = false,
    illustrationStyle: ViennaIllustrationStyle = ViennaDefaults.illustrationStyle(),
    topAppBarStyle: ViennaTopAppBarStyle = ViennaDefaults.illustrationTopAppBarStyle(
        iconColor = ColorTokens.onIllustration,
        actionsColor = ColorTokens.onIllustration
    ),
    textContainerStyle: ViennaTextContainerStyle = ViennaDefaults.textContainerStyle(),
    scrollBehavior: ViennaNavBarScrollBehavior = rememberNavBarScrollBehavior(),
    backgroundColor: Color = ColorTokens.background,
    price: String? = null,
    bottomBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit
) {
    // This follows the same pattern as NavBarContent, but it exposes a bottomBar and no
    // snackbarHost, so the Scaffold keeps its own default host. Its default bar style colours the
    // icon and actions with onIllustration so they stay legible over the image. The arguments
    // again go positionally into IllustrationTopAppBar in the same order as for the photo bar.
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection, null),
        topBar = {
            IllustrationTopAppBar(
                price,
                largeIllustration,
                textContainer,
                scrollBehavior,
                insets,
                navigationIcon,
                actions,
                showText,
                illustrationStyle,
                topAppBarStyle,
                textContainerStyle
            )
        },
        bottomBar = bottomBar,
        backgroundColor = backgroundColor,
        content = { innerPadding -> content(innerPadding) }
    )
}

/**
 * Scaffold with a text top bar; nested scrolling is only attached when a scroll behavior is present.
 */
@Composable
fun TextNavBarContent(
    modifier: Modifier = Modifier,
    snackbarHost: @Composable (SnackbarHostState) -> Unit = { SnackbarHost(it) },
    textContainer: ViennaNavBarTextContainerType?,
    contentPadding: PaddingValues = PaddingValues(),
    photo: Painter? = null,
    navigationIcon: ViennaClickableIconModel?,
    actions: ViennaNavBarActions? = null,
    showText: Boolean = false,
    topAppBarStyle: ViennaTopAppBarStyle = ViennaDefaults.textTopAppBarStyle(),
    textContainerStyle: ViennaTextContainerStyle = ViennaDefaults.textContainerStyle(
        contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp)
    ),
    scrollBehavior: ViennaNavBarScrollBehavior? = rememberNavBarScrollBehavior(),
    backgroundColor: Color = ColorTokens.background,
    price: String? = null,
    bottomBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit
) {
    // Here textContainer, photo and scrollBehavior may all be null and are passed on unchanged.
    // Unlike the other two bars, TextTopAppBar takes textContainer before price, so keep this
    // order when editing. When scrollBehavior is null the bar gets no scroll state and stays
    // fixed.
    Scaffold(
        modifier = modifier.modifierIfLazy(scrollBehavior != null) {
            // The null check reaches modifierIfLazy only as a Boolean, so no smart cast applies
            // inside this lambda. The ?.let with the empty-Modifier fallback gives a valid
            // modifier either way: for a non-null behavior it attaches its connection, and for
            // null it adds nothing.
            scrollBehavior?.let { Modifier.nestedScroll(it.nestedScrollConnection) } ?: Modifier
        },
        topBar = {
            TextTopAppBar(
                textContainer,
                price,
                scrollBehavior,
                contentPadding,
                photo,
                navigationIcon,
                actions,
                showText,
                topAppBarStyle,
                textContainerStyle
            )
        },
        bottomBar = bottomBar,
        snackbarHost = snackbarHost,
        backgroundColor = backgroundColor,
        content = { innerPadding -> content(innerPadding) }
    )
}
