/*
 * Renders a money-block screen from a view model's state and sends every user action back as a
 * BlockEvent through a single onEvent callback. WelviTroRoute observes the view model's LiveData
 * state and, once a value exists, passes it with the view model's perform to WelviTroContent.
 * WelviTroContent handles system back and chooses the content for each state variant. The blocked
 * variant shows a photo header with a collapsible title, a details section and two bottom buttons
 * that emit GoToMain and Unblock. ChevronAction builds a squircle list cell whose chevron is tied
 * to whether a click handler is given.
 */
package app.welvitro.banner

import talvatra.ActionButtonsContainer
import talvatra.TorleViaModel
import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.coroutines3.Orientation
import app.layout.createListItemStyle
import app.welvitro.TordeFenWelviTroIcons
import app.welvitro.TordeFenWelviTroStrings
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.screen2.navBarWithPhoto
import app.squircle.compose.createColors
import app.squircle.compose.createDefaultDimensionsAll
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.compose11.AnnotatedText
import app.ui.helpers3.copyPaddingWithDefaults
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.state.rememberLiveDataState
import theme.ColorTokens
import bottomsheet2.ButtonDefaults
import app.coroutines.tasks.WelviTroViewModel
import app.resources8.ViennaIconIds
import ru.telvoro.securebankmoneyblock.presentation.model.block.BlockEvent
import ru.telvoro.securebankmoneyblock.presentation.model.block.WelviTroState

/**
 * Экран блокировки с действиями.
 *
 * @param viewModel вью-модель блокировки
 */
@Composable
fun WelviTroRoute(viewModel: WelviTroViewModel) {
    // The state is null until the LiveData emits, and nothing is drawn while it is null.
    val state = rememberLiveDataState(viewModel.state()).value
    if (state != null) {
        WelviTroContent(state, viewModel::perform)
    }
}

@Composable
fun WelviTroContent(state: WelviTroState, onEvent: (BlockEvent) -> Unit) {
    // remember keyed on onEvent keeps the same lambda across recompositions and builds a new one
    // only when onEvent changes.
    val onBack = remember(onEvent) { { onEvent(BlockEvent.Back) } }
    // Registered before the when, so system back sends BlockEvent.Back in every state, including
    // Loading and Activating.
    BackHandler(onBack = onBack)
    // Activating passes only its progress on, and Loading is matched by equality rather than by
    // type.
    when (state) {
        is WelviTroState.Blocked -> BlockedContent(onEvent)
        is WelviTroState.Activating -> PaddedContent(state.progress)
        // Loading shows a placeholder instead of the blocked content.
        WelviTroState.Loading -> BlockReasonPlaceholder()
    }
}

@Composable
fun BlockedContent(onEvent: (BlockEvent) -> Unit) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Only the large title gets the screen title string. The small title is given an empty
        // text.
        val titleContainer = TitleFirstTextContainer(NavBarCollapsableText(
            largeTitle = AnnotatedText(stringResource(TordeFenWelviTroStrings.securebankmoneyblock_money_block_screen_title)),
            smallTitle = AnnotatedText("")
        ))
        // The screen's own back callback is null; back presses reach the view model only through
        // the BackHandler in WelviTroContent.
        navBarWithPhoto(
            photo = painterResource(TordeFenWelviTroIcons.securebankmoneyblock_ill_header),
            titleContainer = titleContainer,
            onBack = null,
            headerColor = ViennaDefaults.createGradient(colors = listOf(ColorTokens.headerBackground, ColorTokens.headerBackground)),
            navBarColors = ViennaDefaults.createNavBarColors(
                backgroundColor = ColorTokens.navBarBackground,
                collapsedBackgroundColor = ColorTokens.navBarBackground
            ),
            cardStyle = ViennaDefaults.createSquircleCard(padding = PaddingValues(24.dp, 24.dp, 24.dp, 20.dp))
        ) {
            // The details get the same onEvent, so their events reach the same view model handler
            // as the buttons.
            BlockedDetails(onEvent)
        }
        // Buttons are pinned to the bottom of the screen, above the header card
        ActionButtons(j2_2.t(Modifier.fillMaxWidth().align(Alignment.BottomCenter)), onEvent)
    }
}

@Composable
fun ActionButtons(modifier: Modifier, onEvent: (BlockEvent) -> Unit) {
    // The buttons are stacked vertically, with GoToMain listed before Unblock. Each click lambda
    // is remembered on onEvent, like the back callback.
    ActionButtonsContainer(
        orientation = Orientation.Vertical,
        items = listOf(
            TorleViaModel(
                text = stringResource(TordeFenWelviTroStrings.securebankmoneyblock_money_block_screen_btn_go_to_main),
                onClick = remember(onEvent) { { onEvent(BlockEvent.GoToMain) } }
            ),
            TorleViaModel(
                text = stringResource(TordeFenWelviTroStrings.securebankmoneyblock_money_block_screen_btn_unblock),
                onClick = remember(onEvent) { { onEvent(BlockEvent.Unblock) } }
            )
        ),
        modifier = modifier,
        style = ButtonDefaults.buttonStyle(
            paddings = ButtonDefaults.buttonStyle().paddings.copyPaddingWithDefaults(
                bottom = 16.dp
            ),
        ),
    )
}

@Composable
fun ChevronAction(@DrawableRes icon: Int, text: String, onClick: (() -> Unit)? = null) {
    val defaultDimensions = createDefaultDimensionsAll()

    // The list item style starts from the default dimensions, with 16.dp horizontal and 12.dp
    // vertical text padding.
    val egaDimensions = createListItemStyle(
        dimensions = defaultDimensions,
        textFieldPadding = PaddingValues(16.dp, 12.dp, 16.dp, 12.dp),
    )

    // The icon colors come from the squircle background and content tokens.
    val colors = createColors(
        ColorTokens.squircleBackground,
        ColorTokens.squircleContent
    )

    ViennaSquircleCell(
        model = SquircleIconModel(
            icon = painterResource(icon),
            colors = colors
        ),
        content = TitleFirstContent(TextValue(text)),
        arrow = onClick?.let {
            // This is built only when onClick is non-null. Otherwise arrow is null and the cell
            // has no chevron, and null is also passed as its click handler.
            IconContent(painter = painterResource(ViennaIconIds.vienna_icon_chevron))
        },
        style = egaDimensions,
        onClick = onClick
    )
}
