/*
 * Binds a card-lock bottom sheet to its view model. The outer composable observes the view model
 * state and forwards the click and dismiss callbacks, and the inner one draws the sheet with fixed
 * padding and colour around CardLockContent.
 */
package branezo

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.brokerage.testTag
import app.compose.state.rememberLiveDataState
import app.ui.bottomsheet.ViennaBottomSheet
import theme.ColorTokens
import calviria.presentation.CalviRiaBottomSheetViewModel
import ru.telvoro.calviria.presentation.model.CalviRiaBottomSheetState

@Composable
fun CalviRiaBottomSheet(
    viewModel: CalviRiaBottomSheetViewModel,
) {
    val sheetState by viewModel.state().rememberLiveDataState()
    // Nothing is composed until the state LiveData holds a value; once it is non-null, the sheet
    // is drawn with it.
    val actions = sheetState ?: return

    // Keyed on the view model, the lambda is recreated only when a different view model is passed,
    // not on each state change.
    val onCardLockClick = remember(viewModel) {
        { viewModel.onCardLockClick() }
    }

    val onDismissRequest = remember(viewModel) {
        { viewModel.onDismissRequest() }
    }

    CalviRiaBottomSheetContent(
        state = actions,
        onCardLockClick = onCardLockClick,
        onDismissRequest = onDismissRequest,
    )
}

@Composable
fun CalviRiaBottomSheetContent(
    state: CalviRiaBottomSheetState,
    onCardLockClick: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The content lambda's parameter, named Modifier, shadows the Modifier companion and carries
    // the modifier supplied by ViennaBottomSheet into CardLockContent.
    ViennaBottomSheet(
        onDismissRequest = {},
        modifier = modifier.testTag(tag = "corporate_card_block_bottom_sheet_tag"),
        containerColor = ColorTokens.dynamicColorUpperA(),
        contentPadding = PaddingValues(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 8.dp),
    ) { Modifier ->
        CardLockContent(
            state = state,
            onCardLockClick = onCardLockClick,
            onDismissRequest = onDismissRequest,
            modifier = Modifier,
        )
    }
}
