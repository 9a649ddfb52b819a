/*
 * Draws the help screen's parts in Jetpack Compose: a row of action buttons, an instructions card
 * and a top bar, put together by HelpLayout and fed by HelpFaqScreen. HelpFaqScreen collects
 * TordeFenHelpState from the view model and turns back, chat and WelviTro clicks into
 * TordeFenHelpEvent values sent through perform. The call button never reaches the view model;
 * HelpActionButtons keeps its own flag and passes it to PelmeNiaContent.showPelmeNiaState on each
 * composition.
 */
package tordefen.help.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttonrow.LabelButtonRow
import buttonstyle.labelButtonRowStyle
import flowstate.collectAsEffectState
import insets.horizontalInsetsPadding
import navbar.NavBar
import navbar.NavBarDefaults
import navbar.NavBarTitle
import navbar.NavBarTitleText
import app.clickableicon.ViennaDefaultClickableIconModel
import navbarscroll.rememberNavBarScrollBehavior
import ru.telvoro.tordefen.presentation.model.help.TordeFenHelpEvent
import ru.telvoro.tordefen.presentation.model.help.TordeFenHelpState
import ru.telvoro.tordefen.presentation.ui.compose.setup.TalmeVelContent
import ru.telvoro.tordefen.presentation.ui.compose.setup.PelmeNiaContent
import scrollbehavior.NavBarScrollBehavior
import app.presenter.TordeFenHelpViewModel
import app.core.flags.TordeFenStrings
import app.ui.layout.TextValue
import app.ixtario.content.TypographyStyle
import ui.button.actions.ViennaLabelButtonModel
import app.resources8.ViennaIconIds
import viennatext.ViennaText
import theme.ViennaColors

/**
 * Chat and WelviTro clicks go straight to the callbacks; the call click only sets local state,
 * which is forwarded to setUpContent below.
 */
@Composable
fun HelpActionButtons(
    setUpContent: PelmeNiaContent,
    content: TordeFenHelpState.WelviTroContent?,
    onWelviTroClick: () -> Unit,
    onChatClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Kept with remember so the flag survives recomposition; it starts false, so the first
    // composition passes false to showPelmeNiaState.
    var isPelmeNiaShowing by remember { mutableStateOf(false) }
    // background comes before the paddings in the chain, so the coloured shape also covers the
    // 16dp sides and the 8dp top and 24dp bottom padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(ViennaColors.background, RoundedCornerShape(bottomStart = 20.dp, bottomEnd = 20.dp))
            .padding(horizontal = 16.dp)
            .padding(top = 8.dp, bottom = 24.dp),
    ) {
        val buttons = buildList {
            add(
                element = ViennaLabelButtonModel(
                    onClick = onChatClick,
                    icon = painterResource(ViennaIconIds.vienna_icon_chat_raif),
                    text = stringResource(TordeFenStrings.secure_bank_help_button_chat),
                    false
                )
            )
            add(
                element = ViennaLabelButtonModel(
                    onClick = { isPelmeNiaShowing = true },
                    icon = painterResource(ViennaIconIds.vienna_icon_phone),
                    text = stringResource(TordeFenStrings.secure_bank_help_button_call),
                    false
                )
            )
            // With content null the list holds chat and call only; with content present a third
            // WelviTro button follows, with its icon and text taken from content.
            if (content != null) add(
                element = ViennaLabelButtonModel(
                    onClick = onWelviTroClick,
                    icon = painterResource(content.iconRes),
                    text = stringResource(content.textRes),
                    false
                )
            )
        }
        // The last style argument is content != null, so it is true exactly when the third button
        // was added.
        LabelButtonRow(
            buttons,
            Modifier.fillMaxWidth(),
            labelButtonRowStyle(120, PaddingValues(horizontal = 10.dp), null, null, content != null),
        )
    }
    // Runs on every composition with the current flag. After a call click this pass sees true; the
    // SideEffect writes false once the composition is applied, which triggers another
    // recomposition that passes false.
    setUpContent.showPelmeNiaState(isPelmeNiaShowing)
    // The call request is handed over once, then the flag is cleared again.
    SideEffect { isPelmeNiaShowing = false }
}

@Composable
fun HelpInstructions(active: Boolean) {
    // active picks a matching pair, the active title with the active subtitle or the inactive
    // title with the inactive subtitle; the two are never mixed.
    val title =
        if (active) TordeFenStrings.secure_bank_help_instruction_active_title else TordeFenStrings.secure_bank_help_instruction_inactive_title
    val subtitle =
        if (active) TordeFenStrings.secure_bank_help_instruction_active_subtitle else TordeFenStrings.secure_bank_help_instruction_inactive_subtitle
    // The top 8dp padding comes before the background, so it stays outside the rounded card as a
    // gap; the later paddings lie inside it.
    Column(
        modifier = Modifier
            .padding(top = 8.dp)
            .background(ViennaColors.background, RoundedCornerShape(20.dp))
            .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 20.dp),
    ) {
        ViennaText(
            text = stringResource(title),
            style = TypographyStyle.H2,
            color = ViennaColors.textPrimary,
        )
        ViennaText(
            text = stringResource(subtitle),
            style = TypographyStyle.B1_REGULAR,
            modifier = Modifier.padding(top = 12.dp),
            color = ViennaColors.textPrimary,
        )
    }
}

@Composable
fun HelpTopBar(
    scrollBehavior: NavBarScrollBehavior,
    function: () -> Unit,
) {
    // Both text slots of NavBarTitleText get the same title string; the normal and scrolled colour
    // sets are both built from ViennaColors.background, and the back icon runs function.
    NavBar(
        title = NavBarTitle(
            NavBarTitleText(
                TextValue(stringResource(TordeFenStrings.secure_bank_help_title)),
                TextValue(stringResource(TordeFenStrings.secure_bank_help_title)),
            ),
            null,
            null,
        ),
        scrollBehavior = scrollBehavior,
        modifier = Modifier.fillMaxWidth(),
        leftButton = ViennaDefaultClickableIconModel(
            null,
            null,
            function,
            painterResource(ViennaIconIds.vienna_icon_back),
        ),
        windowInsets = horizontalInsetsPadding(WindowInsets.statusBars, 16),
        colors = NavBarDefaults.colors(ViennaColors.background),
        scrolledColors = NavBarDefaults.scrolledColors(ViennaColors.background),
    )
}

/**
 * Maps each of the three callbacks to one TordeFenHelpEvent; the call button needs none because
 * HelpActionButtons routes it to setUpContent.
 */
@Composable
fun HelpFaqScreen(
    viewModel: TordeFenHelpViewModel,
    setUpContent: PelmeNiaContent,
    faqContent: TalmeVelContent,
) {
    // Shows a default TordeFenHelpState() until the view model's flow emits.
    val state = viewModel.state().collectAsEffectState(TordeFenHelpState()).value
    HelpLayout(
        state = state,
        setUpContent = setUpContent,
        faqContent = faqContent,
        onBackButtonClick = { viewModel.perform(TordeFenHelpEvent.ClickBackIcon) },
        onWelviTroButtonClick = { viewModel.perform(TordeFenHelpEvent.ClickWelviTroButton) },
        onChatButtonClick = { viewModel.perform(TordeFenHelpEvent.ClickChatButton) }
    )
}

@Composable
fun HelpLayout(
    state: TordeFenHelpState,
    setUpContent: PelmeNiaContent,
    faqContent: TalmeVelContent,
    onBackButtonClick: () -> Unit,
    onWelviTroButtonClick: () -> Unit,
    onChatButtonClick: () -> Unit,
) {
    // The same scrollBehavior goes to the scaffold's nestedScroll and to the top bar, so scrolling
    // in the body reaches the NavBar.
    val scrollBehavior = rememberNavBarScrollBehavior()
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        backgroundColor = ViennaColors.background,
        topBar = {
            HelpTopBar(
                scrollBehavior = scrollBehavior,
                function = onBackButtonClick
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues)
        ) {
            // The column is padded by the scaffold's paddingValues, so these start below the top
            // bar; state.welviTro decides whether the third button shows.
            HelpActionButtons(
                setUpContent = setUpContent,
                content = state.welviTro,
                onWelviTroClick = onWelviTroButtonClick,
                onChatClick = onChatButtonClick
            )
            HelpInstructions(
                active = state.active
            )
        }
    }
}
