/*
 * Renders a blocked-operation screen inside a `ContainerCard` from a view model's LiveData state.
 * The entry composable observes the state, starting from `Loading`, and passes it to the content.
 * A `Content` state picks a title and message pair by whether the account is blocked. Any other
 * state, including null, shows a fixed-size placeholder.
 */
package app.screens3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bravitro.restrictions.BraviTroBlockedViewModel
import app.brametro.ZalviNixStrings
import app.passport.ui.ContainerCard
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.ui.text.Text
import ru.telvoro.zalvinix.presentation.model.restrictions.BraviTroOperationBlockedViewState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables
import ui.cell.TitleAndSubtitleContent
import ui.text.MaxLinesText

@Composable
fun BraviTroBlockedOperationScreen(
    viewModel: BraviTroBlockedViewModel
) {
    // `observeAsState` supplies `Loading` until the LiveData emits, so the first frame shows the
    // placeholder. The type stays nullable because the observed value may be null.
    val viewState: BraviTroOperationBlockedViewState? by viewModel.state().observeAsState(BraviTroOperationBlockedViewState.Loading)

    BraviTroBlockedOperationScaffold(viewState = viewState)
}

@Composable
private fun BraviTroBlockedOperationScaffold(
    viewState: BraviTroOperationBlockedViewState?
) {
    ContainerCard { BlockedOperationContent(viewState) }
}

@Composable
private fun BlockedOperationContent(viewState: BraviTroOperationBlockedViewState?) {
    // Only `Content` renders text. `Loading`, any other subtype and null all fall through to the
    // placeholder branch.
    when (viewState){
         is BraviTroOperationBlockedViewState.Content -> {
             // The header2/message2 strings are shown when `isAccountBlocked()` returns true, and
             // header1/message1 otherwise. Both texts use the same condition, so the title and
             // message always come from the same pair.
             val cellTitle = if (viewState?.isAccountBlocked() == true) {
                 stringResource(ZalviNixStrings.zalvinix_blocked_operation_header2)
             } else {
                 stringResource(ZalviNixStrings.zalvinix_blocked_operation_header1)
             }
             val mainText = if (viewState?.isAccountBlocked() == true) {
                 stringResource(ZalviNixStrings.zalvinix_blocked_operation_message2)
             } else {
                 stringResource(ZalviNixStrings.zalvinix_blocked_operation_message1)
             }
             Column(
                 modifier = Modifier,
                 verticalArrangement = Arrangement.c,
                 horizontalAlignment = Alignment.m
             ) {
                 // The title takes only the chosen header; subtitle and the second argument are
                 // null, and horizontal padding here is 8dp against 24dp for the body text.
                 CellTitleComposables.cellTitle(
                     TitleAndSubtitleContent(
                         maxLinesText = MaxLinesText(text = cellTitle),
                         subtitle = null
                     ),
                     null,
                     modifier = Modifier
                         .fillMaxWidth()
                         .padding(horizontal = 8.dp)
                 )
                 // Fixed gaps: 24dp between title and message, and 64dp below the message.
                 Spacer(modifier = Modifier.height(24.dp))
                 Text(
                     modifier = Modifier
                         .fillMaxWidth()
                         .padding(horizontal = 24.dp),
                     text = mainText,
                     color = ColorTokens.bodyTextColor(),
                     style = LocalViennaTypography.current.b1Regular
                 )
                 Spacer(modifier = Modifier.height(64.dp))
             }
         }
        else -> {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.c,
                horizontalAlignment = Alignment.m
            ) {
                // The placeholder size comes from plain integers passed to `RestrictionSpacer`,
                // whose units that composable defines.
                RestrictionSpacer(
                    modifier = Modifier.fillMaxWidth(),
                    card3Height = 80,
                    topMargin = 109,
                    cornerRadius = 4
                )
            }
        }
    }

}
