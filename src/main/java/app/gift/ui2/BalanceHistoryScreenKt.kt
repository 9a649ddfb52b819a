/*
 * Shows a balance history screen driven by a view model's state flow, choosing a content, error or
 * loading layout for each state and turning user actions into BalanceHistoryEvent values passed
 * back to the view model. In the content layout, one nav-bar scroll behavior links the Scaffold's
 * nested scrolling to the top bar, and its collapsed flag sets the background tone of the outer
 * box, the scaffold and the bar. The body is a lazy list holding a single section: a clickable
 * balance card with a progress bar above a centered empty-history placeholder.
 */
package app.gift.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.privilege.gifts.BalanceHistoryViewModel
import icons.R as IconsR
import j3.s_2
import app.clickableicon.ViennaDefaultClickableIconModel
import navbar.NavBar
import navbar.NavBarDefaults
import navbar.NavBarHeader
import navbar.NavBarTitle
import paddingutil.plus
import app.ui.theme2.ColorTokens
import theme.LocalAppTypography
import placeholder.Placeholder
import placeholderstyle.PlaceholderDefaults
import premiumcommon.R as PremiumCommonR
import qualelix.R
import progressbar.ProgressBar
import app.progressbar.ProgressBarDefaults
import ru.telvoro.qualelix.presentation.model.BalanceHistoryEvent
import ru.telvoro.qualelix.presentation.model.BalanceHistoryState
import ru.telvoro.qualelix.presentation.model.BalanceHistoryState.ContentState
import ru.telvoro.qualelix.presentation.model.HistoryBalanceInfoModel
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarScrollBehavior
import scrollstate.rememberNavBarScrollBehavior
import statecolors.StateColors
import systembar.ui.SystemBarsEffect
import app.ui.text.Text

/**
 * Shared surface color of the rounded history list, of each section, and of the top bar and screen
 * once the bar has collapsed, so a collapsed bar blends into the list.
 */
val backgroundColor = ColorTokens.paletteD

@Composable
fun BalanceInfoCard(
  model: HistoryBalanceInfoModel,
  onClickDelivery: () -> Unit,
  modifier: Modifier = Modifier
) {
  // Remembered so the same interaction source survives recomposition; because indication is null,
  // a tap on the card shows no press feedback.
  val source = remember { MutableInteractionSource() }
  Column(
      modifier
        .clickable(interactionSource = source, indication = null, role = Role.Button, onClick = onClickDelivery)
        .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 16.dp)
  ) {
    Row {
      // weight(1f) lets the text column take all width left over after the chevron, which keeps
      // the chevron at the row's end.
      Column(modifier = Modifier
        .weight(1f)
      ) {
        // alignByBaseline lines up the heading-styled total and the body-styled tariff text on one
        // baseline even though their font sizes differ.
        Row {
          Text(
            text = model.title.balanceTotalText,
            modifier = Modifier.alignByBaseline(),
            color = ColorTokens.paletteUpperF0,
            style = LocalAppTypography.current.heading
          )
          Spacer(modifier = Modifier
            .width(8.dp)
          )
          Text(
            text = model.title.balanceTariffText,
            modifier = Modifier.alignByBaseline(),
            color = ColorTokens.paletteUpperF0,
            style = LocalAppTypography.current.body
          )
        }
        Spacer(modifier = Modifier
          .height(4.dp)
        )
        Text(
          text = model.description,
          color = ColorTokens.paletteUpperI0,
          style = LocalAppTypography.current.body
        )
      }
      // The top padding moves the 24dp chevron down to sit level with the heading line rather than
      // the row's top edge.
      Icon(
        painter = painterResource(IconsR.drawable.vienna_icon_chevron),
        contentDescription = null,
        modifier = Modifier
        .padding(top = 6.dp)
        .size(24.dp),
        tint = ColorTokens.paletteUpperI0
      )
    }
    Spacer(modifier = Modifier
      .height(8.dp)
    )
    ProgressBar(
      progress = model.progress,
      colors = ProgressBarDefaults.colors(ColorTokens.paletteUpperE, ColorTokens.paletteUpperO0),
      dimensions = ProgressBarDefaults.dimensions()
    )
  }
}

@Composable
fun BalanceHistorySection(
  model: HistoryBalanceInfoModel,
  onClickDelivery: () -> Unit,
  modifier: Modifier
) {
  // clip comes before background so the fill is drawn inside the 20dp rounded corners; in the
  // opposite order the corners would stay square.
  Column(
      modifier.clip(RoundedCornerShape(20.dp)).background(backgroundColor)
  ) {
    BalanceInfoCard(
      model = model,
      onClickDelivery = onClickDelivery
    )
    // This box fills the height the card leaves free, so the empty-history placeholder is centered
    // in the rest of the section.
    Box(
      modifier = j2_2.k(b3_2.d(Modifier.weight(1f), 1f)),
      contentAlignment = Alignment.Center
    ) {
      val text = stringResource(R.string.qualelix_history_empty_text)
      val icon = painterResource(IconsR.drawable.vienna_icon_list)
      val appearance = PlaceholderDefaults.appearance(textColor = ColorTokens.paletteUpperI0)
      val iconColors = StateColors(
        ColorTokens.paletteUpperE,
        ColorTokens.themedPaletteH(),
        ColorTokens.paletteUpperO0,
        ColorTokens.themedPaletteUpperI0()
      )
      Placeholder(
        appearance = appearance,
        icon = icon,
        iconColors = iconColors,
        text = text
      )
    }
  }
}

@Composable
fun HistoryList(
  state: ContentState,
  onClick: () -> Unit,
  modifier: Modifier
) {
  // The list is clipped and filled like the section, so its rounded surface shows even where the
  // section does not reach.
  LazyColumn(
    modifier = modifier.fillMaxSize().clip(RoundedCornerShape(20.dp)).background(backgroundColor),
    contentPadding = WindowInsets.navigationBars.asPaddingValues() + PaddingValues(bottom = 16.dp)
  ) {
    // The list holds exactly one item; fillParentMaxSize makes the section as large as the
    // viewport, which gives the weighted placeholder box a finite height to fill.
    item {
      BalanceHistorySection(
        model = state.balanceInfo,
        onClickDelivery = onClick,
        modifier = Modifier.fillParentMaxSize()
      )
    }
  }
}

@Composable
fun HistoryItemsContent(
  state: ContentState,
  onClick: () -> Unit,
  onClickDelivery: () -> Unit
) {
  val scrollBehavior = rememberNavBarScrollBehavior()
  // derivedStateOf makes this composable read only the collapsed flag, so it recomposes when the
  // flag flips and not on every scroll offset change.
  val isCollapsed by remember { derivedStateOf { scrollBehavior.isCollapsed } }
  // For example, once the bar collapses the tone becomes backgroundColor, and the outer box, the
  // scaffold and the top bar container all switch to it together.
  val backgroundTone = if (isCollapsed) backgroundColor else ColorTokens.paletteP0
  Box(
      Modifier.background(backgroundTone)
  ) {
    // The same scrollBehavior is attached here as a nested-scroll connection and passed to the top
    // bar, so list scrolling drives the bar's collapse.
    Scaffold(
      modifier = j2_2.s(Modifier).nestedScroll(scrollBehavior.nestedScrollConnection),
      topBar = {
        HistoryTopBar(
          title = state.title,
          containerColor = backgroundTone,
          onBack = onClick,
          scrollBehavior = scrollBehavior
        )
      },
      backgroundColor = backgroundTone
    ) { paddingValues ->
      HistoryList(
        state = state,
        onClick = onClickDelivery,
        modifier = Modifier.padding(paddingValues)
      )
    }
  }
}

@Composable
fun HistoryTopBar(
  title: String,
  containerColor: Color,
  onBack: () -> Unit,
  scrollBehavior: ViennaNavBarScrollBehavior
) {
  val subtitle = AnnotatedString(stringResource(R.string.qualelix_history_subtitle))
  val titleText = AnnotatedString(title)
  // The title string fills both title slots of the header, and the subtitle comes from a string
  // resource.
  val header = NavBarHeader(NavBarTitle(titleText, titleText), null, NavBarTitle(subtitle, null))
  val icon = painterResource(PremiumCommonR.drawable.premiumcommon_ic_premium)
  // The back icon's click calls onBack, which the caller wires to the Back event.
  val navigationAction = ViennaDefaultClickableIconModel(null, null, onBack, painterResource(IconsR.drawable.vienna_icon_back))
  val colors = NavBarDefaults.colors(
    containerColor = containerColor,
    titleColor = ColorTokens.paletteUpperF0,
    iconColor = ColorTokens.paletteUpperF0
  )
  // State colors for the bar's actions, passed through appearance below together with a fixed
  // paletteP0 background, separate from the container color set in colors.
  val actionColors = StateColors(
    ColorTokens.paletteF,
    ColorTokens.themedPaletteH(),
    Color(s_2.h.toULong()),
    ColorTokens.themedPaletteUpperI0()
  )
  NavBar(
    header = header,
    scrollBehavior = scrollBehavior,
    icon = icon,
    navigationAction = navigationAction,
    colors = colors,
    appearance = NavBarDefaults.appearance(
      backgroundColor = ColorTokens.paletteP0,
      titleColor = ColorTokens.paletteUpperF0,
      subtitleColor = ColorTokens.paletteUpperI0,
      actionColors = actionColors
    )
  )
}

@Composable
fun BalanceHistoryContent(
  state: BalanceHistoryState,
  onEvent: (BalanceHistoryEvent) -> Unit
) {
  // Each state maps to one layout. In the content layout, the top bar's back action and a tap on
  // the balance card both send BalanceHistoryEvent.Back.
  when (state) {
    is BalanceHistoryState.ContentState ->
      HistoryItemsContent(
          state,
        onClick = { onEvent(BalanceHistoryEvent.Back) },
        onClickDelivery = { onEvent(BalanceHistoryEvent.Back) }
      )
    // Refresh sends Retry so the view model can load again; back sends Back.
    BalanceHistoryState.ErrorState ->
      ErrorContent(
        onClickRefresh = { onEvent(BalanceHistoryEvent.Retry) },
        onClickBack = { onEvent(BalanceHistoryEvent.Back) }
      )
    // The loading layout gets false as its first argument and offers only a Back action.
    BalanceHistoryState.LoadingState ->
      LoadingContent(false, onBack = { onEvent(BalanceHistoryEvent.Back) })
  }
}

@Composable
fun BalanceHistoryScreen(viewModel: BalanceHistoryViewModel) {
  // Starts from LoadingState, so the loading layout is drawn until the view model's flow emits its
  // first state.
  val state by viewModel.state().collectAsState(BalanceHistoryState.LoadingState)
  SystemBarsEffect(false)
  // A method reference to perform sends every UI event straight to the view model.
  BalanceHistoryContent(state = state, onEvent = viewModel::perform)
}
