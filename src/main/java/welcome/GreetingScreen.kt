/*
 * Builds the welcome greeting screen in Compose. GreetingScreen reads the view model's state and,
 * while it is non-null, passes it to GreetingContent along with viewModel::perform, so each click
 * callback on the screen wraps a GreetingEvent and sends it back to the view model.
 * GreetingContent stacks a footer bar, a centered title and a wide image at the top, then overlays
 * the entry buttons and an optional developer button at the bottom. EnterButtons, FooterSurface
 * and GreetingDevButton receive only callbacks and plain values and keep no state of their own.
 */
package welcome

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.welcome.res.WelcomeImageIds
import app.welcome.res.WelcomeStringIds
import collections.StableList
import ru.telvoro.welcome.presentation.model.DevButtonType
import ru.telvoro.welcome.presentation.ui.greeting.GreetingEvent

@Composable
internal fun GreetingDevButton(
    type: DevButtonType,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // NONE composes nothing, so the bottom column takes no extra space for it; any other type
    // produces a full-width text button.
    if (type != DevButtonType.NONE) {
        // DEMO picks the demo title; every other non-NONE type, such as SKIP_AUTH, falls through
        // to the skip-auth title.
        val titleId = if (type == DevButtonType.DEMO) {
            WelcomeStringIds.welcome_greeting_demo_button_title
        } else {
            WelcomeStringIds.welcome_greeting_skip_auth_button_title
        }
        // The tag follows the same split as the title, so UI tests can find the demo or skip-auth
        // button by its testTag.
        val tag = if (type == DevButtonType.DEMO) "demo_button_tag" else "skip_auth_button_tag"
        TorleVia(
            text = StringResources.resolve(titleId),
            onClick = onClick,
            modifier = modifier
                .fillMaxWidth()
                .testTag(tag),
            style = TorleViaDefaults.secondaryAppearance(
                colors = AnimatedValueHolder.textButtonColors(contentColor = EdgeToEdgeTokens.contentAccent),
            ),
        )
    }
}

@Composable
internal fun GreetingContent(state: GreetingState, onEvent: (event: GreetingEvent) -> Unit) {
    val backgroundColor = EdgeToEdgeTokens.background
    // A Box lets the bottom Column be drawn over the top Column, and statusBarsPadding keeps all
    // of its content below the status bar.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
            .statusBarsPadding(),
    ) {
        Column {
            // The same backgroundColor goes to the footer bar here and to the button container
            // below, so both use the screen's fill color.
            FooterSurface(
                onFooterClick = { onEvent.invoke(GreetingEvent.AccountPositionAction) },
                onEmailSignInClick = { onEvent.invoke(GreetingEvent.SybeZaComponent2) },
                backgroundColor = backgroundColor,
            )
            val title = StringResources.resolve(WelcomeStringIds.welcome_greeting_title)
            StringResources.StyledText(
                text = title,
                style = TypographyTokens.H2,
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                color = EdgeToEdgeTokens.contentPrimary,
                textAlign = TextAlign.Center,
            )
            // Fixed 40dp gap between the title and the image, which is scaled to the full width
            // minus 5dp on each side.
            Spacer(modifier = Modifier.height(40.dp))
            Image(
                painter = painterResource(WelcomeImageIds.welcome_greeting_main_image),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 5.dp),
                contentScale = ContentScale.FillWidth,
            )
        }

        // Anchored to the bottom center and lifted above the navigation bar plus 12dp; because it
        // sits in the same Box, it can overlap the image on short screens.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .navigationBarsPadding()
                .padding(bottom = 12.dp),
        ) {
            // Client entry maps to AuthAction and the NTB entry to AccessViaEmailViewEventHandler;
            // the loader flag is read straight from state.
            EnterButtons(
                onEnterAsClient = { onEvent.invoke(GreetingEvent.AuthAction) },
                onEnterAsNTBInternal = { onEvent.invoke(GreetingEvent.AccessViaEmailViewEventHandler) },
                disabledBackgroundColor = backgroundColor,
                isEnterAsClientLoaderVisible = state.isEnterAsClientLoaderVisible,
            )

            GreetingDevButton(
                type = state.devButtonType,
                onClick = { onEvent.invoke(GreetingEvent.ActionCallback) },
            )
        }
    }
}

@Composable
public fun GreetingScreen(viewModel: GreetingViewModel) {
    // While the collected value is null, nothing from GreetingContent is composed.
    val state = viewModel.state().collectAsViewState().value
    if (state != null) GreetingContent(state, viewModel::perform)
    // Keyed on Unit, so the privacy-policy check starts once when the screen enters composition,
    // not on each recomposition; its result callback does nothing.
    LaunchedEffect(Unit) { viewModel.checkPrivacyPolicy {} }
}

@Composable
public fun EnterButtons(
    onEnterAsClient: () -> Unit,
    onEnterAsNTBInternal: () -> Unit,
    disabledBackgroundColor: Color,
    isEnterAsClientLoaderVisible: Boolean,
    modifier: Modifier = Modifier,
) {
    // A primary appearance plus a tonal secondary appearance with surfaceSecondary fill and
    // contentPrimary text; the container background is the caller's color.
    val style = ActionButtonsDefaults.style(
        backgroundColor = disabledBackgroundColor,
        primaryAppearance = TorleViaDefaults.primaryAppearance(),
        secondaryAppearance = TorleViaDefaults.tonalAppearance(
            colors = TorleViaDefaults.colors(
                backgroundColor = EdgeToEdgeTokens.surfaceSecondary,
                contentColor = EdgeToEdgeTokens.contentPrimary,
            ),
        ),
    )
    // The buttons are listed NTB first, then client, and stacked vertically; only the client
    // button gets the loader flag, through isAfterAction, and neither one sets isLoading.
    ActionButtonsContainer(
        actions = StableList(
            listOfNotNull(
                TorleViaModel(
                    text = StringResources.resolve(WelcomeStringIds.welcome_greeting_enter_as_ntb_button_title),
                    action = onEnterAsNTBInternal,
                    isLoading = false,
                    isAfterAction = false,
                ),
                TorleViaModel(
                    text = StringResources.resolve(WelcomeStringIds.welcome_greeting_enter_as_client_button_title),
                    action = onEnterAsClient,
                    isLoading = false,
                    isAfterAction = isEnterAsClientLoaderVisible,
                ),
            ),
        ),
        orientation = Orientation.Vertical,
        modifier = modifier.fillMaxWidth(),
        style = style,
    )
}

@Composable
public fun FooterSurface(
    onFooterClick: () -> Unit,
    onEmailSignInClick: () -> Unit,
    backgroundColor: Color,
    modifier: Modifier = Modifier
) {
    // The bar's drawing content calls Content with the email-sign-in callback first and the footer
    // callback second; the style combines the given background with a default shadow.
    CustomBarView(
        canvasContent = { Content(onEmailSignInClick, onFooterClick) },
        modifier = modifier.fillMaxWidth(),
        style = CustomBarViewDefaults.rememberStyle(
            BarDefaults.appearance(
                backgroundColor = backgroundColor,
                shadow = ShadowDefaults.shadow(),
            ),
        ),
    )
}
