/*
 * Renders a personal-information screen from a view model's state flow, drawing nothing while that
 * state is null. Body then picks either a loading screen or the full content screen. The content
 * screen is a Scaffold with a nav bar on top, a primary button at the bottom, and a scrolling
 * column of optional cards and two footer links. Every tap goes back through one callback,
 * viewModel::perform. Each handler is a PresentationEventAction or EventRouter built with a
 * numeric code and remembered against that callback, so a handler is rebuilt only when the
 * callback changes.
 */
package app.card.callout

import app.clickableicon.ViennaDefaultClickableIconModel
import androidx.camera.core.e
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.s
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import app.auth3.TaggedDelegate
import app.solrevo.PresentationEventAction
import app.linkclicks.linkClicks
import app.links.AccountPositionAction
import app.navbar.DefaultNavBarStyle
import app.navbar.NavBarContent
import app.navbar.NavBarIcons
import app.navbar.NavBarLayouts
import app.navbar.NavBarTitle
import app.personinfo.PersonInfoStringIds
import personinfo.viewmodel.PersonInfoViewModel
import app.budget.ui2.EventRouter
import text.ViennaText
import theme.LocalViennaTypography
import app.theme.ViennaColors
import app.ui.binding7.UiHelpers
import torlevia.DefaultTorleViaAppearance
import app.vienna.button.TorleVia
import talvatra.TorleViaModel
import torlevia.TorleViaDefaults
import app.vienna.icon.ViennaClickableIconModel
import app.vienna.res.ViennaDrawableIds
import ru.telvoro.personinfo.TordeFenActions
import ru.telvoro.personinfo.presentation.model.personinfov2.PersonInfoV2Event
import ru.telvoro.personinfo.presentation.model.personinfov2.PersonInfoV2State

@Composable
fun PersonInfoV2Screen(
    viewModel: PersonInfoViewModel,
    secureContentPolicyActions: TordeFenActions
) {
    // collectAsState turns the view model's flow into Compose state, so each new emission
    // recomposes this function and everything below it.
    val state by viewModel.state().collectAsState()
    // A delegated property cannot be smart-cast, so the value is copied into a local val first and
    // the null check below narrows it to non-null.
    val currentState = state

    // While the state is still null the screen emits no UI at all, not even a background.
    if (currentState != null) {
        // The callback is remembered against viewModel, so recompositions reuse the same reference
        // and the remember(onAction) keys further down do not rebuild their handlers.
        Body(
            state = currentState,
            tordeFenActions = secureContentPolicyActions,
            onAction = remember(viewModel) { viewModel::perform }
        )
    }
}

@Composable
private fun Body(
    state: PersonInfoV2State,
    tordeFenActions: TordeFenActions?,
    onAction: (PersonInfoV2Event) -> Unit
) {
    // Each state subtype shown has its own branch. Loading gets only a handler built with code 17,
    // and Content gets the whole layout.
    when (state) {
        PersonInfoV2State.Loading -> LoadingScreen(
            remember(onAction) { PresentationEventAction(17, onAction) }
        )

        is PersonInfoV2State.Content -> ContentScreen(
            content = state,
            tordeFenActions = tordeFenActions,
            onAction = onAction
        )
    }
}

@Composable
private fun ContentScreen(
    content: PersonInfoV2State.Content,
    tordeFenActions: TordeFenActions?,
    onAction: (PersonInfoV2Event) -> Unit,
) {
    // The same flowWrapper goes to the Scaffold's nestedScroll and to the nav bar, so scrolling
    // the body and the bar share one connection.
    val flowWrapper = UiHelpers.rememberFlowWrapper()

    e(remember(onAction) { PresentationEventAction(21, onAction) }, false)

    // No call is made when no actions object was passed; Body's parameter allows null.
    tordeFenActions?.showTordeFenScreen()

    // The outer Box paints the primary background over the whole screen, behind the Scaffold,
    // which uses the same colour.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ViennaColors.backgroundPrimary()),
        contentAlignment = Alignment.TopStart
    ) {
        // paddingValues from the Scaffold keeps the scrolling column clear of the top bar and
        // bottom button. nestedScroll passes that column's scroll deltas to flowWrapper's
        // connection.
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .s()
                .nestedScroll(flowWrapper.nestedScrollConnection),
            topBar = { TopBar(content, flowWrapper, onAction) },
            bottomBar = { PrimaryButton(content, onAction) },
            backgroundColor = ViennaColors.backgroundPrimary(),
            content = { paddingValues ->
                Column(
                    modifier = Modifier
                        .padding(paddingValues)
                        .verticalScroll(rememberScrollState())
                ) {
                    // Cards and footer sit in one scrolling column, so the footer links appear
                    // only after the last card.
                    InfoCards(content, onAction)
                    Footer(onAction = onAction)
                }
            }
        )
    }
}

@Composable
private fun InfoCards(
    content: PersonInfoV2State.Content,
    onAction: (PersonInfoV2Event) -> Unit
) {
    // The passport card is skipped when null. It is the only card given menu and secondary
    // handlers, with codes 21, 22 and 23.
    content.passportCardModel?.let { passportCard ->
        CardContent(
            cardModel = passportCard,
            onMenuClick = remember(onAction) { EventRouter(21, onAction) },
            onPrimaryButtonClick = remember(onAction) { EventRouter(22, onAction) },
            onSecondaryButtonClick = remember(onAction) { EventRouter(23, onAction) }
        )
    }

    // The contact card is read without a null check, so it is drawn for every Content state, with
    // code 24 on its button.
    CardContent(
        cardModel = content.contactCardModel,
        onPrimaryButtonClick = remember(onAction) { EventRouter(24, onAction) }
    )

    // Each optional card below follows the same pattern: it is hidden when null and its remembered
    // handler lives only while the card is shown. Here the code is 25.
    content.addressCard?.let { addressCard ->
        CardContent(
            cardModel = addressCard,
            onPrimaryButtonClick = remember(onAction) { EventRouter(25, onAction) }
        )
    }

    // The occupation card uses code 26 and is absent when the state holds null.
    content.occupationCard?.let { occupationCard ->
        CardContent(
            cardModel = occupationCard,
            onPrimaryButtonClick = remember(onAction) { EventRouter(26, onAction) }
        )
    }

    // The income source card uses code 27 and is absent when the state holds null.
    content.incomeSourceCard?.let { incomeSource ->
        CardContent(
            cardModel = incomeSource,
            onPrimaryButtonClick = remember(onAction) { EventRouter(27, onAction) }
        )
    }
}

@Composable
private fun TopBar(
    content: PersonInfoV2State.Content,
    flowWrapper: TaggedDelegate,
    onAction: (PersonInfoV2Event) -> Unit
) {
    // The same title resource is passed as both NavBarTitle arguments, and the two trailing nav
    // bar slots are left null.
    val navBarContent = NavBarContent(
        NavBarTitle(
            AnnotatedString(stringResource(content.generalSettings.titleResId)),
            AnnotatedString(stringResource(content.generalSettings.titleResId))
        ),
        null,
        null
    )
    // Both nav bar styles take the primary background, so the bar blends with the Box and the
    // Scaffold beneath it.
    val navBarStyle = DefaultNavBarStyle.navBarStyle(ViennaColors.backgroundPrimary())
    val navBarText = DefaultNavBarStyle.textContainerStyle(ViennaColors.backgroundPrimary())

    val backIcon = painterResource(ViennaDrawableIds.vienna_icon_back)
    // The back button model is built on every composition but passed to the nav bar only when
    // showBackButton is true; its handler uses code 22.
    val backButtonModel = ViennaDefaultClickableIconModel(
        null,
        null,
        remember(onAction) {
            PresentationEventAction(
                22,
                onAction
            )
        },
        backIcon
    )

    val closeIcon = painterResource(ViennaDrawableIds.vienna_icon_close_cancel_x)
    // The close button is wrapped in a one-item list because NavBarIcons takes a list of icons;
    // its handler uses code 20.
    val closeButtons = NavBarIcons(
        listOf(
            ViennaDefaultClickableIconModel(
                null,
                null,
                remember(onAction) {
                    PresentationEventAction(
                        20,
                        onAction
                    )
                },
                closeIcon
            )
        )
    )

    // A false flag passes null for that slot, so the bar shows no icon there.
    NavBarLayouts.NavBar(
        navBarContent,
        flowWrapper,
        navigationIcon = if (content.generalSettings.showBackButton) backButtonModel else null,
        actions = if (content.generalSettings.showCloseButton) closeButtons else null,
        colors = navBarStyle,
        style = navBarText
    )
}

@Composable
private fun PrimaryButton(
    content: PersonInfoV2State.Content,
    onAction: (PersonInfoV2Event) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The container pads 24dp on each side, 8dp below and nothing above. Its spacing comes
        // from the file-level contentPadding of 16dp.
        val buttonStyle = TorleViaDefaults.containerStyle(
            PaddingValues(
                start = 24.dp,
                top = 0.dp,
                end = 24.dp,
                bottom = 8.dp
            ),
            true,
            spacing = contentPadding,
            appearance = DefaultTorleViaAppearance.appearance()
        )
        // The area below the button takes the button container's colour, or the theme's when it has none
        val bottomInsetColor = buttonStyle.background?.value ?: ViennaColors.backgroundSecondary()

        // The button's loading look follows isPrimaryButtonLoading from the state, and a tap sends
        // a handler built with code 16.
        TorleVia(
            TorleViaModel(
                label = stringResource(
                    PersonInfoStringIds.personinfo_kyc_primary_btn_title
                ),
                isLoading = content.isPrimaryButtonLoading,
                onClick = remember(onAction) { PresentationEventAction(16, onAction) }
            ),
            style = buttonStyle
        )

        // The Spacer is exactly as tall as the navigation bar inset, so the button sits above the
        // system bar. When the inset height is zero, the Spacer takes no space.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsBottomHeight(WindowInsets.navigationBars)
                .background(bottomInsetColor)
        )
    }
}

@Composable
private fun Footer(
    modifier: Modifier = Modifier,
    onAction: (PersonInfoV2Event) -> Unit
) {
    // The footer leaves 24dp above and below itself and 16dp between the two links.
    Column(
        modifier = modifier.padding(vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        PrivacyLink(onAction)
        RecommendedTechLink(onAction)
    }
}

@Composable
private fun PrivacyLink(onAction: (PersonInfoV2Event) -> Unit) {
    // linkText pairs the privacy string with a handler built with code 18; linkClicks and
    // ViennaText below both read it.
    val linkText = AccountPositionAction.linkText(
        stringResource(PersonInfoStringIds.personinfo_privacy),
        remember(onAction) {
            PresentationEventAction(
                18,
                onAction
            )
        }
    )
    // This holder is written by onTextLayout and read by linkClicks. It stays null until the text
    // has been laid out once, and the write lambda is remembered so it is not recreated.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    val linkColor = ViennaColors.textLink()
    val linkStyle = LocalViennaTypography.current.body

    // The test tag lets UI tests find this link apart from the recommendation link.
    ViennaText(
        linkText.text,
        Modifier
            .fillMaxWidth()
            .linkClicks(linkText, layoutResult)
            .testTag("privacy_link_tag"),
        linkColor,
        3,
        onTextLayout = remember { { result: TextLayoutResult -> layoutResult.value = result } },
        style = linkStyle
    )
}

@Composable
private fun RecommendedTechLink(onAction: (PersonInfoV2Event) -> Unit) {
    // This link repeats PrivacyLink's structure but uses the recommendation string, code 19 and
    // its own test tag.
    val linkText = AccountPositionAction.linkText(
        stringResource(PersonInfoStringIds.personinfo_recommendation_technologies),
        remember(onAction) {
            PresentationEventAction(
                19,
                onAction
            )
        }
    )
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    val linkColor = ViennaColors.textLink()
    val linkStyle = LocalViennaTypography.current.body

    ViennaText(
        linkText.text,
        Modifier
            .fillMaxWidth()
            .linkClicks(linkText, layoutResult)
            .testTag("recommended_tech_link_tag"),
        linkColor,
        3,
        onTextLayout = remember { { result: TextLayoutResult -> layoutResult.value = result } },
        style = linkStyle
    )
}

/**
 * A top-level value used only as the spacing argument in PrimaryButton's container style.
 */
val contentPadding = 16.dp
