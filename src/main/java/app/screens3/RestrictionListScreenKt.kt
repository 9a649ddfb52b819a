/*
 * Shows the restriction list in a container card whose height is capped at 60% of the window.
 * RestrictionListRoute turns the view model's state stream into a state value and passes
 * viewModel::perform as the event handler. Loading puts a skeleton block in the card's top bar,
 * and Content fills the lazy list with one clickable row per restriction. Any other state leaves
 * both slots empty.
 */
package app.screens3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.common.util.rememberLiveDataStateOf
import app.bravitro.restrictions.RestrictionListViewModel
import app.passport.ui.ContainerCard
import app.resources8.ViennaIconIds
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroRestriction
import ru.telvoro.zalvinix.presentation.model.restrictions.BraviTroRestrictionListViewEvent
import ru.telvoro.zalvinix.presentation.model.restrictions.BraviTroRestrictionListViewState
import ru.telvoro.uiext.pxToDp
import garrovo.AnswerColors
import garrovo.CellWithError

@Composable
fun RestrictionListScreen(state: BraviTroRestrictionListViewState, onEvent: (BraviTroRestrictionListViewEvent) -> Unit) {
  // The list may take at most 60% of the window height
  val screenHeight = LocalWindowInfo.current.containerSize.height.pxToDp() * 0.6f
  // heightIn sets only a maximum and wrapContentHeight lets the card shrink, so a short list keeps
  // its natural height while a long one stops at the cap.
  val modifier = Modifier.heightIn(max = screenHeight).wrapContentHeight()
  ContainerCard(
    modifier = modifier,
    topBar = {
      if (state is BraviTroRestrictionListViewState.Loading) {
        RestrictionSpacer(80.dp, 109.dp, 4.dp, Modifier.fillMaxWidth())
      }
    },
    listContent = {
      if (state is BraviTroRestrictionListViewState.Content) {
        // Rows come lazily from state.restrictions, and an empty list gives an empty card body.
        items(state.restrictions) { restriction ->
          RestrictionItem(restriction, onEvent)
        }
      }
    },
  )
}

@Composable
fun RestrictionListRoute(viewModel: RestrictionListViewModel) {
  val state = rememberLiveDataStateOf(viewModel.state(), BraviTroRestrictionListViewState.Loading)
  // Each OnRestrictionClick sent from a row reaches viewModel.perform.
  RestrictionListScreen(state.value, viewModel::perform)
}

@Composable
fun RestrictionItem(restriction: BraviTroRestriction, onEvent: (BraviTroRestrictionListViewEvent) -> Unit) {
  // clickable comes before height, so the whole 80 dp row is the touch target, and a tap sends the
  // tapped restriction in OnRestrictionClick.
  val modifier = Modifier
    .clickable { onEvent(BraviTroRestrictionListViewEvent.OnRestrictionClick(restriction)) }
    .height(80.dp)
  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(4.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The cell shows the restriction type as its title and a chevron icon tinted with
    // ColorTokens.iconColor.
    CellWithError(
      TitleFirstContent(TextValue(restriction.type), null),
      IconContent(null, painterResource(ViennaIconIds.vienna_icon_chevron)),
      colors = AnswerColors.colors(iconColor = ColorTokens.iconColor),
    )
  }
}
