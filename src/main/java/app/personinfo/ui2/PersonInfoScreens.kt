/*
 * Shows the add-email screen for the state held by AddEmailFromIxberixViewModel, inside a nav bar
 * with a photo header. PersonInfoScreen observes the view model's LiveData state and draws nothing
 * until a value exists. ContentScreen then passes that state into ScreenContent and ButtonsSection
 * and turns back clicks into an OnBackClick event sent to the view model. ScreenScaffold builds
 * the nav bar, title, back icon and photo. PaddingContent lays out the body so the content fills
 * the space left above the buttons section.
 */
package app.personinfo.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.brokerage.CompositionLocals
import app.bundle.BundleFactory
import app.ui.state.rememberLiveDataState
import app.clickableicon.ViennaDefaultClickableIconModel
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.personinfo.PersonInfoDrawableIds
import app.personinfo.PersonInfoStringIds
import app.personinfo.state.AddEmailFromIxberixState
import personinfo.viewmodel.AddEmailFromIxberixViewModel
import app.resources8.ViennaIconIds
import app.screen2.navBarWithPhoto
import app.ui.compose11.AnnotatedText
import theme.ColorTokens
import app.utils.StringResources
import ru.telvoro.uiext.setImmersiveMode

@Composable
internal fun PersonInfoScreen(
    viewModel: AddEmailFromIxberixViewModel
) {
    CompositionLocals.LocalView.current.setImmersiveMode()
    // The state is read from the view model's LiveData through rememberLiveDataState. While its
    // value is null, the whole screen, including the nav bar, is skipped and nothing is drawn.
    val addEmailFromIxberixState =
        viewModel.state().rememberLiveDataState().value
    if (addEmailFromIxberixState != null) {
        ContentScreen(
            addEmailFromIxberixState = addEmailFromIxberixState,
            onEvent = { viewModel.onEvent(it) },
        )
    }
}

@Composable
private fun ContentScreen(
    addEmailFromIxberixState: AddEmailFromIxberixState,
    onEvent: (AddEmailFromIxberixEvent) -> Unit,
) {
    // The same state object feeds both the content and the buttons, but only the buttons section
    // receives onEvent. The back arrow in the nav bar is routed separately as an OnBackClick
    // event.
    ScreenScaffold(
        content = {
            ScreenContent(
                addEmailFromIxberixState = addEmailFromIxberixState,
            )
        },
        buttonsSection = {
            ButtonsSection(
                addEmailFromIxberixState = addEmailFromIxberixState,
                onEvent = onEvent,
            )
        },
        onBackClick = { onEvent(AddEmailFromIxberixEvent.OnBackClick) },
    )
}

@Composable
internal fun ScreenScaffold(
    content: @Composable () -> Unit,
    buttonsSection: @Composable () -> Unit,
    onBackClick: () -> Unit,
) {
    // This color is computed once here and passed to PaddingContent. The body behind the content
    // and buttons uses this dynamic color, while the nav bar and photo area use paletteUpperB0.
    val backgroundColor = ColorTokens.dynamicColorLowerG()
    // The same title is shown both collapsed and expanded
    val title = AnnotatedText(
        StringResources.string(PersonInfoStringIds.personinfo_add_email_from_digital_profile_title)
    )
    navBarWithPhoto(
        modifier = b3_2.c,
        title = TitleFirstTextContainer(NavBarCollapsableText(title, title), null, null),
        navActions = ViennaDefaultClickableIconModel(
            null,
            null,
            onBackClick,
            BundleFactory.painter(ViennaIconIds.vienna_icon_back),
        ),
        photo = BundleFactory.painter(PersonInfoDrawableIds.personinfo_img_email_add),
        photoStyle = ViennaDefaults.photoStyle(
            320,
            listOf(ColorTokens.paletteUpperB0, ColorTokens.paletteUpperB0),
        ),
        navBarStyle = ViennaDefaults.navBarStyle(
            backgroundColor = ColorTokens.paletteUpperB0,
            textColor = ColorTokens.dynamicColorUpperM0(),
            shadowColor = ColorTokens.paletteUpperE0,
            iconColor = ColorTokens.dynamicColorUpperM0(),
        ),
        textContainerStyle = ViennaDefaults.textContainerStyle(
            padding = p2_2(24.dp, 16.dp, 24.dp, 12.dp),
        ),
        content = { PaddingContent(it, backgroundColor, content, buttonsSection) },
    )
}

@Composable
private fun PaddingContent(
    paddings: PaddingValues,
    backgroundColor: Color,
    content: @Composable () -> Unit,
    buttonsSection: @Composable () -> Unit,
) {
    // Background is applied before padding, so it covers the whole area, including the inset given
    // by the nav bar's paddings. Children are placed inside that inset.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
            .padding(paddings),
    ) {
        // Weight 1 with fill makes this box take all the height left after the buttons section is
        // measured, which keeps the buttons at the bottom of the column.
        Box(
            modifier = Modifier.weight(weight = 1.0f, fill = true),
        ) {
            content()
        }
        buttonsSection()
    }
}
