/*
 * Shows the details of one restriction inside a container card. RestrictionDetailsRoute turns the
 * view model's state stream into a state value, RestrictionDetailsScaffold wraps it in
 * ContainerCard, and RestrictionDetailsContent picks the layout. The Content state gets a header
 * and labelled rows, and any other state gets one rounded skeleton block.
 */
package app.screens3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.common.util.rememberLiveDataStateOf
import app.bravitro.restrictions.BraviTroRestrictionViewModel
import app.brametro.ZalviNixStrings
import app.passport.ui.ContainerCard
import ui.cell.TitleAndSubtitleContent
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.TextValue
import ru.telvoro.zalvinix.presentation.model.restrictions.BraviTroRestrictionViewState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.cellTitle
import ui.text.MaxLinesText
import vienna.skeleton.rememberSkeletonTransition
import garrovo.CellWithError

@Composable
fun RestrictionDetailsContent(state: BraviTroRestrictionViewState) {
  // Only Content carries data, so every other state falls to the skeleton branch, including the
  // Loading start value set by the route.
  if (state is BraviTroRestrictionViewState.Content) {
    Column {
      cellTitle(
        TitleAndSubtitleContent(MaxLinesText(stringResource(ZalviNixStrings.zalvinix_restriction_list_header)), null),
        null,
        Modifier.fillMaxWidth().padding(horizontal = 8.dp),
      )
      Spacer(Modifier.height(24.dp))
      // The type row always appears, even when the type text is blank, and its value is built
      // without the Int.MAX_VALUE argument that the optional rows pass.
      val typeValue = TextValue(state.content.type)
      CellWithError(DescriptionFirstContent(TextValue(stringResource(ZalviNixStrings.zalvinix_restriction_type)), typeValue))
      Spacer(Modifier.height(8.dp))
      // Name, document number and document type each appear only when not null and not empty, so a
      // restriction with just a type shows a single row.
      if (!state.content.name.isNullOrEmpty()) {
        // requireNotNull only narrows the type here; the check above has already ruled out null,
        // so it cannot throw.
        val nameValue = TextValue(requireNotNull(state.content.name), Int.MAX_VALUE)
        CellWithError(DescriptionFirstContent(TextValue(stringResource(ZalviNixStrings.zalvinix_restriction_name)), nameValue))
        Spacer(Modifier.height(8.dp))
      }
      if (!state.content.documentNumber.isNullOrEmpty()) {
        val documentNumberValue = TextValue(requireNotNull(state.content.documentNumber), Int.MAX_VALUE)
        CellWithError(DescriptionFirstContent(TextValue(stringResource(ZalviNixStrings.zalvinix_restriction_document_number)), documentNumberValue))
        Spacer(Modifier.height(8.dp))
      }
      if (!state.content.documentType.isNullOrEmpty()) {
        val documentTypeValue = TextValue(requireNotNull(state.content.documentType), Int.MAX_VALUE)
        CellWithError(DescriptionFirstContent(TextValue(stringResource(ZalviNixStrings.zalvinix_restriction_document_type)), documentTypeValue))
        Spacer(Modifier.height(8.dp))
      }
    }
  } else {
    Column {
      // The arguments run height, width, radius, which gives an 80 dp high, 109 dp wide block with
      // 4 dp corners.
      RestrictionSpacer(80.dp, 109.dp, 4.dp, Modifier.fillMaxWidth())
    }
  }
}

@Composable
fun RestrictionDetailsScaffold(state: BraviTroRestrictionViewState) {
  ContainerCard(body = { RestrictionDetailsContent(state) })
}

@Composable
fun RestrictionDetailsRoute(viewModel: BraviTroRestrictionViewModel) {
  // Loading is passed as the start value, and RestrictionDetailsContent renders it as the
  // skeleton.
  val state = rememberLiveDataStateOf(viewModel.state(), BraviTroRestrictionViewState.Loading)
  RestrictionDetailsScaffold(state.value)
}

// Skeleton placeholder shown while the restriction is loading
@Composable
fun RestrictionSpacer(height: Dp, width: Dp, radius: Dp, modifier: Modifier) {
  val skeletonColor = rememberSkeletonTransition().value
  // The background fills the rounded shape with the skeleton color.
  Spacer(modifier.size(width, height).background(skeletonColor, RoundedCornerShape(radius)))
}
