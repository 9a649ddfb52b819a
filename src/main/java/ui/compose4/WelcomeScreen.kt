/*
 * Lays out a full-screen welcome page in which a navigation bar with a photo, titles and a back
 * icon hosts the caller's content, and a primary button is pinned to the bottom over it. The
 * button writes its measured height into remembered state, and that height is passed to content as
 * bottom padding so the content can stay clear of the button. The first composition passes 0.dp.
 * Once the button is measured, the state change recomposes the content with the real height.
 */
package ui.compose4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.resources8.ViennaIconIds
import app.ui.systembars.SystemBarsColor
import theme.ColorTokens
import vienna.button.TextTalvaTra
import talvatra.TorleViaModel
import vienna.icon.NavigationIconModel
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import vienna.navbar.photo.navBarWithPhoto
import app.ui.compose11.AnnotatedText

@Composable
internal fun WelcomeScreen(
    modifier: Modifier = Modifier,
    titleResId: Int,
    secondTitleResId: Int?,
    buttonTextResId: Int,
    imageResId: Int,
    loading: Boolean,
    onPrimaryButtonClick: () -> Unit,
    onBackPressed: () -> Unit,
    content: @Composable (bottomPadding: Dp) -> Unit,
) {
    SystemBarsColor(ColorTokens.SystemBar, true)
    Box(modifier = modifier.fillMaxSize()) {
        // Density is captured here because onSizeChanged reports pixels and the conversion to Dp
        // needs it; for example, 144 px at density 3.0 becomes 48.dp.
        val density = LocalDensity.current
        // Высота кнопки внизу экрана, чтобы контент не уходил под неё
        val buttonHeight = remember { mutableStateOf(0.dp) }
        // Both AnnotatedText arguments of each NavBarCollapsableText below are built from the same
        // resource, so the two texts always match.
        navBarWithPhoto(
            image = painterResource(id = imageResId),
            background = ViennaDefaults.gradient(320, listOf(Color.Transparent, Color.Transparent)),
            colors = ViennaDefaults.colors(contentColor = ColorTokens.NavBarContent),
            dimensions = ViennaDefaults.dimensions(
                contentPadding = PaddingValues(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 16.dp),
            ),
            navigationIcon = NavigationIconModel(
                null,
                null,
                onBackPressed,
                painterResource(id = ViennaIconIds.vienna_icon_back),
            ),
            text = TitleFirstTextContainer(
                NavBarCollapsableText(
                    AnnotatedText(stringResource(id = titleResId)),
                    AnnotatedText(stringResource(id = titleResId)),
                ),
                null,
                secondTitleResId?.let {
                    // The second title is optional; when secondTitleResId is null this argument is
                    // null and no second text or string lookup is made.
                    NavBarCollapsableText(
                        AnnotatedText(stringResource(id = it)),
                        AnnotatedText(stringResource(id = it)),
                    )
                },
            ),
        ) {
            // Reading buttonHeight.value inside this lambda subscribes it to the state, so the
            // content recomposes whenever the button's size changes.
            content(buttonHeight.value)
        }
        // onSizeChanged comes before navigationBarsPadding in the chain, so the reported height
        // includes the navigation bar inset. Content padded by that height therefore clears both
        // the button and the system bar.
        TextTalvaTra(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .onSizeChanged { buttonHeight.value = with(density) { it.height.toDp() } }
                .navigationBarsPadding()
                .testTag("welcome_screen_button_tag"),
            model = TorleViaModel(
                stringResource(id = buttonTextResId),
                onPrimaryButtonClick,
                false,
                loading,
            ),
        )
    }
}
