/*
 * Renders the goal card screen from a GoalCardState. GoalCardWithViewModel observes the view
 * model's LiveData and either shows the error content or passes the state and viewModel::perform
 * to GoalCardContent. GoalCardContent builds every nav bar input from the state, falling back to a
 * skeleton image, an empty title and no edit button whenever the state is not Content, and hands
 * the body to GoalCardBody. All user actions travel back as GoalCardEvent values through the
 * single onEvent callback.
 */
package app.goal.card

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import app.clickableicon.ClickableIconModel
import app.goal.settings.GoalCardViewModel
import app.navbar.NavBarCollapsableText
import app.navbar.NavBarIcons
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.screen2.navBarWithPhoto
import theme.ColorTokens
import lifecycle.observer.LifecycleComposable
import ru.telvoro.pririnix.R
import ru.telvoro.pririnix.presentation.model.card.GoalCardEvent
import ru.telvoro.pririnix.presentation.model.card.GoalCardState
import ru.telvoro.pririnix.presentation.ui.compose.card.GoalCardMeldaLiaContent
import ru.telvoro.pririnix.presentation.ui.compose.card.GoalCardBannerContent
import ru.telvoro.alrazo.R as ViennaR

@Composable
private fun GoalCardContent(
    state: GoalCardState,
    meldaLiaContent: GoalCardMeldaLiaContent,
    bannerContent: GoalCardBannerContent,
    onEvent: (GoalCardEvent) -> Unit,
) {
    // Sends OnViewOpen to the event handler whenever the ON_RESUME lifecycle event is observed.
    LifecycleComposable.observe(Lifecycle.Event.ON_RESUME, null) {
        onEvent(GoalCardEvent.OnViewOpen)
    }
    val modifier = Modifier.fillMaxSize().testTag("goal_card_navbar_tag")
    // Null for Loading and any other non-Content state, which selects the skeleton drawable below.
    val illustration = (state as? GoalCardState.Content)?.illustration
    // Пока иллюстрация не загружена, показывается скелетон
    val icon = illustration?.let { painterResource(it.illustrationId) }
        ?: painterResource(R.drawable.pririnix_navbar_skeleton)
    // Outside Content the title is an empty AnnotatedString rather than being left out.
    val title = TitleFirstTextContainer(
        NavBarCollapsableText(AnnotatedString((state as? GoalCardState.Content)?.title ?: ""), null),
        null,
        null,
    )
    val textStyle = ViennaDefaults.createTextStyle(
        backgroundColor = ColorTokens.paletteColor,
        contentColor = ColorTokens.dynamicColor(),
        collapsedBackgroundColor = ColorTokens.paletteColor,
        collapsedContentColor = ColorTokens.dynamicColor(),
    )
    val settingsIcon = painterResource(ViennaR.drawable.vienna_icon_edit)
    // Built unconditionally and cleared below; for example, Content with settings.canEdit false,
    // or Loading with no settings, leaves rightIcons as an empty list through listOfNotNull.
    var settingsButton: ClickableIconModel? = ClickableIconModel(
        null,
        null,
        { onEvent(GoalCardEvent.OnEditClicked) },
        settingsIcon,
    )
    val settings = (state as? GoalCardState.Content)?.settings
    if (settings == null || !settings.canEdit) {
        settingsButton = null
    }
    val rightIcons = NavBarIcons(listOfNotNull(settingsButton))
    val backIcon = painterResource(ViennaR.drawable.vienna_icon_back)
    val backButton = ClickableIconModel(
        null,
        null,
        { onEvent(GoalCardEvent.OnBackClicked) },
        backIcon,
    )
    // isLoading is true only for Loading, while GoalCardBody is still composed for every state
    // that reaches here.
    navBarWithPhoto(
        modifier = modifier,
        painter = icon,
        title = title,
        backIcon = backButton,
        rightIcons = rightIcons,
        textStyle = textStyle,
        imageStyle = ViennaDefaults.createSquircleCard(
            contentPadding = PaddingValues(24.dp, 16.dp, 24.dp, 16.dp),
        ),
        isLoading = state is GoalCardState.Loading,
    ) {
        GoalCardBody(state, meldaLiaContent, bannerContent, onEvent)
    }
}

@Composable
fun GoalCardWithViewModel(
    viewModel: GoalCardViewModel,
    meldaLiaContent: GoalCardMeldaLiaContent,
    bannerContent: GoalCardBannerContent,
) {
    // Loading is the initial value until the LiveData emits, so the first frame shows the loading
    // nav bar.
    val state = viewModel.state().observeAsState(GoalCardState.Loading)
    // Error bypasses the nav bar entirely; the first callback sends OnRetryLoadMeldaLia and the
    // second sends OnDismissMeldaLia.
    if (state.value == GoalCardState.Error) {
        errorContent(
            { viewModel.perform(GoalCardEvent.OnRetryLoadMeldaLia) },
            { viewModel.perform(GoalCardEvent.OnDismissMeldaLia) },
        )
    } else {
        GoalCardContent(state.value, meldaLiaContent, bannerContent, viewModel::perform)
    }
}
