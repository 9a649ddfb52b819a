/*
 * Shared building blocks for the replenishment screens: a snackbar host with a fixed error text, a
 * navigation bar, and a centred error state with a retry button. NavBar picks a full ViennaNavBar
 * when a title is given and NavBarSimple otherwise. Both variants use the top status-bar insets
 * and the same test tag. ErrorState extends BoxScope because it aligns itself to the centre of the
 * enclosing box.
 */
package meldalia.replenishment.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.clickableicon.ViennaDefaultClickableIconModel
import app.navbar.NavBarCollapsableText
import app.navbar.NavBarSimple
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.navbar.ViennaNavBar
import app.snackbar2.SnackBarDefaults
import app.snackbar2.SnackBarHostState
import app.squircle.compose.DefaultViennaSquircleColors
import theme.ColorTokens
import app.vienna.TorleViaModel
import meldalia.R
import app.resources8.ViennaIconIds
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarActions
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarScrollBehavior
import text.ViennaText
import brideren.IconSquircle
import brideren.StatusItem
import windowinsets.insetsOnly

/**
 * Renders the generic something-went-wrong string at full width with 16 dp padding. SnackbarHost
 * passes it as the custom content of the snackbars it hosts.
 */
val retryContent: @Composable () -> Unit = {
    ViennaText(
        text = stringResource(R.string.meldalia_details_something_went_wrong),
        modifier = Modifier.fillMaxWidth().padding(16.dp),
    )
}

val plainContent: @Composable () -> Unit = {
    ViennaText(
        text = stringResource(R.string.meldalia_details_something_went_wrong),
        modifier = Modifier.fillMaxWidth().padding(16.dp),
    )
}

@Composable
fun SnackbarHost(snackbarHostState: SnackBarHostState) {
    SnackBarDefaults.Host(hostState = snackbarHostState, customContent = retryContent)
}

/**
 * icon defaults to the back arrow drawable. Passing null leaves navigationIcon null in either
 * branch. onBackClick defaults to a no-op, so a caller that omits it gets an icon whose click does
 * nothing.
 */
@Composable
fun NavBar(
    title: AnnotatedString?,
    subtitle: AnnotatedString? = null,
    collapsable: Boolean = false,
    scrollBehavior: ViennaNavBarScrollBehavior? = null,
    @DrawableRes icon: Int? = ViennaIconIds.vienna_icon_back,
    actions: ViennaNavBarActions? = null,
    onBackClick: () -> Unit = {},
) {
    // Only the top side of the status bar insets is taken into account
    val insets = insetsOnly(WindowInsets.statusBars, WindowInsetsSides.Top)
    if (title != null) {
        // With a title, the same text fills both states of each NavBarCollapsableText, and the
        // middle slot of TitleFirstTextContainer is null. The subtitle is added only when it is
        // non-null, and collapsable is forwarded as isLargeRibbon together with the scroll
        // behaviour.
        ViennaNavBar(
            modifier = Modifier.testTag("replenishments_navbar_tag"),
            title = TitleFirstTextContainer(
                NavBarCollapsableText(title, title),
                null,
                subtitle?.let {
                    NavBarCollapsableText(it, it)
                },
            ),
            navigationIcon = icon?.let {
                ViennaDefaultClickableIconModel(null, null, onBackClick, painterResource(it))
            },
            actions = actions,
            scrollBehavior = scrollBehavior,
            windowInsets = insets,
            isLargeRibbon = collapsable,
            style = ViennaDefaults.navBarStyle(
                colors = ColorTokens.navBarBackground
            ),
        )
    } else {
        // Without a title, the simple bar applies the insets itself through windowInsetsPadding on
        // its modifier, whereas ViennaNavBar receives them through its windowInsets parameter.
        NavBarSimple(
            modifier = Modifier.windowInsetsPadding(insets).testTag("replenishments_navbar_tag"),
            title = title,
            navigationIcon = icon?.let {
                ViennaDefaultClickableIconModel(null, null, onBackClick, painterResource(it))
            },
            actions = actions,
        )
    }
}

@Composable
fun BoxScope.ErrorState(
    modifier: Modifier = Modifier,
    subtitle: String,
    buttonText: String = stringResource(R.string.meldalia_error_button),
    onRetryClick: () -> Unit,
) {
    // The caller's modifier is kept and centre alignment is appended to it. buttonText is resolved
    // from resources during composition unless the caller supplies one, and tapping the button
    // calls onRetryClick.
    StatusItem(
        modifier = modifier.align(Alignment.Center),
        icon = IconSquircle(
            painterResource(ViennaIconIds.vienna_icon_heart_broken),
            DefaultViennaSquircleColors(
                ColorTokens.squircleBackground,
                ColorTokens.squircleIcon,
                ColorTokens.squircleBackgroundSecondary,
                ColorTokens.squircleIconSecondary,
            ),
        ),
        subtitle = subtitle,
        buttonModel = TorleViaModel(
            text = buttonText,
            onClick = onRetryClick,
        ),
    )
}
