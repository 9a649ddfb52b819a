/*
 * Builds the top area of the dispute screens from a TalbeNiaState. Screen chooses one of three
 * headers for each state. TopBar shows a title and subtitle taken from the state, LogoHeader shows
 * a remote illustration above a title, and NavBar is a bare bar with icons only. All three build
 * the same back and close icons and route their clicks to onEvent as ClickBack and ClickClose.
 * Each icon is hidden when the state's showBack or showClose flag is false.
 */
package dispute.ui2

import app.clickableicon.ViennaDefaultClickableIconModel
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import ru.telvoro.alrazo.compose.widget.utils.clickableIcon.ViennaClickableIconModel
import app.talbenia.TalbeNiaDrawables
import app.talbenia.TalbeNiaStrings
import event.dispatch.ClickEventAction
import app.resources8.ViennaIconIds
import images.createPainter
import insets.paddedInsets
import navbar.IllustrationTopBar
import navbar.NavBarActions
import app.navbar.NavBarCollapsableText
import navbar.NavBarDefaults
import navbar.SimpleTopBar
import app.navbar.TitleFirstTextContainer
import navbar.TopBarTitleSubtitle
import paddings.copy
import ru.telvoro.talbenia.domain.entity.IconType
import ru.telvoro.talbenia.domain.entity.LogoPosition
import ru.telvoro.talbenia.presentation.model.TalbeNiaState
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarScrollBehavior
import theme.ViennaColors
import app.ixtario.content.TypographyStyle

@Composable
fun TopBar(state: TalbeNiaState, scrollBehavior: ViennaNavBarScrollBehavior, onEvent: (ClickEventAction) -> Unit) {
    // Content uses the survey question text and TransactionSelection uses a fixed string resource;
    // any other state reaching here, in practice Loading, gets null and ends up with an empty
    // title.
    val titleRaw = when (state) {
        is TalbeNiaState.Content -> state.survey.question.question
        is TalbeNiaState.TransactionSelection -> stringResource(TalbeNiaStrings.talbenia_multiple_title)
        else -> null
    }
    val titleText = AnnotatedString(titleRaw ?: "")
    // Only Content and TransactionSelection carry a subtitle; for other states the let is skipped
    // and the bar gets a null subtitle rather than an empty line.
    val subtitle = when (state) {
        is TalbeNiaState.Content -> state.survey.question.description
        is TalbeNiaState.TransactionSelection -> state.description
        else -> null
    }?.let { AnnotatedString(it) }

    // Status bar insets with 16dp added by paddedInsets, so the bar clears the status bar with
    // extra room.
    val windowInsets = paddedInsets(WindowInsets.statusBars, 16.dp)
    val leftAction = ViennaDefaultClickableIconModel(
        null,
        null,
        { onEvent(ClickEventAction.ClickBack) },
        painterResource(ViennaIconIds.vienna_icon_back),
    )
    // Built on every composition even when hidden; takeIf below decides whether it is shown.
    val rightAction = buildCloseActions { onEvent(ClickEventAction.ClickClose) }
    val subtitleColor = ViennaColors.textColor()

    // The same titleText is passed twice to NavBarCollapsableText, so the title reads the same in
    // whichever form the bar shows.
    TopBarTitleSubtitle(
        titleFirstTextContainer = TitleFirstTextContainer(
            NavBarCollapsableText(titleText, titleText),
            subtitle,
            null,
        ),
        scrollBehavior = scrollBehavior,
        windowInsets = windowInsets,
        leftAction = leftAction.takeIf { state.showBack },
        rightAction = rightAction.takeIf { state.showClose },
        loading = when (state) {
            is TalbeNiaState.Loading -> true
            is TalbeNiaState.TransactionSelection -> state.initialLoading
            else -> false
        },
        style = NavBarDefaults.style(
            contentPadding = NavBarDefaults.style().contentPadding.copy(
                bottom = if (state is TalbeNiaState.TransactionSelection) 12.dp else 24.dp,
            ),
            subtitleTypography = TypographyStyle.B1_REGULAR,
            subtitleColor = subtitleColor,
            subtitleSpacing = 12.dp,
        ),
    )
}

/**
 * Picks the header for the current state, in order. A Content without a status screen, a
 * TransactionSelection or a Loading state gets TopBar. A status screen whose logo is a URL placed
 * at TOP gets LogoHeader. Anything else falls to NavBar, including a status screen with no logo or
 * with a logo of another type or position. For example, a Content with a statusScreen whose logo
 * is a TOP URL skips the first branch and reaches LogoHeader.
 */
@Composable
fun Screen(state: TalbeNiaState, scrollBehavior: ViennaNavBarScrollBehavior, onEvent: (ClickEventAction) -> Unit) {
    // Content and Status keep their status params under different property names; every other
    // state yields null here and so cannot reach LogoHeader.
    val statusScreenParams = when (state) {
        is TalbeNiaState.Content -> state.statusScreen
        is TalbeNiaState.Status -> state.statusScreenParams
        else -> null
    }
    val logo = statusScreenParams?.logo
    when {
        state is TalbeNiaState.Content && state.statusScreen == null -> TopBar(state, scrollBehavior, onEvent)
        state is TalbeNiaState.TransactionSelection -> TopBar(state, scrollBehavior, onEvent)
        state is TalbeNiaState.Loading -> TopBar(state, scrollBehavior, onEvent)
        statusScreenParams != null && logo != null && logo.type == IconType.URL && logo.position == LogoPosition.TOP ->
            LogoHeader(logo.value, statusScreenParams.title, state, scrollBehavior, onEvent)
        else -> NavBar(state, onEvent)
    }
}

/**
 * Shows the status screen title under an illustration loaded from logoId, with the same back and
 * close icons as TopBar. The bar does not collapse on scroll.
 */
@Composable
fun LogoHeader(logoId: String, title: String, state: TalbeNiaState, scrollBehavior: ViennaNavBarScrollBehavior, onEvent: (ClickEventAction) -> Unit) {
    // The same placeholder drawable is given as both the default and the placeholder image for the
    // 375×375 request.
    val (photoPainter, placeholderPainter) = createPainter(
        url = logoId,
        width = 375f,
        height = 375f,
        defaultDrawableId = TalbeNiaDrawables.talbenia_illustration_placeholder,
        placeholderDrawableId = TalbeNiaDrawables.talbenia_illustration_placeholder,
    )
    val titleText = AnnotatedString(title)
    val leftIconModel = ViennaDefaultClickableIconModel(
        null,
        null,
        { onEvent(ClickEventAction.ClickBack) },
        painterResource(ViennaIconIds.vienna_icon_back),
    )
    val rightActions = buildCloseActions { onEvent(ClickEventAction.ClickClose) }
    IllustrationTopBar(
        illustration = placeholderPainter.painter ?: photoPainter,
        titleFirstTextContainer = TitleFirstTextContainer(
            NavBarCollapsableText(titleText, titleText),
            null,
            null,
        ),
        scrollBehavior = scrollBehavior,
        modifier = Modifier.testTag("dispute_transaction_nav_bar"),
        windowInsets = WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top),
        leftIconModel = leftIconModel.takeIf { state.showBack },
        rightActions = rightActions.takeIf { state.showClose },
        collapsingTopBar = false,
        colors = NavBarDefaults.colors(),
        style = NavBarDefaults.style(
            contentPadding = PaddingValues(24.dp, 20.dp, 24.dp, 12.dp),
        ),
    )
}

/**
 * Fallback bar with no title, showing only the back and close icons. It pads itself below the
 * status bar because no insets are passed to it.
 */
@Composable
fun NavBar(state: TalbeNiaState, onEvent: (ClickEventAction) -> Unit) {
    val leftIconModel = ViennaDefaultClickableIconModel(
        null,
        null,
        { onEvent(ClickEventAction.ClickBack) },
        painterResource(ViennaIconIds.vienna_icon_back),
    )
    val rightActions = buildCloseActions { onEvent(ClickEventAction.ClickClose) }
    SimpleTopBar(
        modifier = Modifier.statusBarsPadding().testTag("dispute_transaction_nav_bar"),
        subtitle = "",
        leftIconModel = leftIconModel.takeIf { state.showBack },
        rightActions = rightActions.takeIf { state.showClose },
    )
}

/**
 * Wraps a single close icon in NavBarActions. It must be composable because painterResource reads
 * resources from the composition.
 */
@Composable
fun buildCloseActions(onClick: () -> Unit): NavBarActions {
    return NavBarActions(
        listOf(
            ViennaDefaultClickableIconModel(
                null,
                null,
                onClick,
                painterResource(ViennaIconIds.vienna_icon_closecancelx),
            ),
        ),
    )
}
