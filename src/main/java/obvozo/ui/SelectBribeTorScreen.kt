/*
 * Lays out a Box holding a LazyColumn driven by the caller's lazyListState, with a bottom-centred
 * element labelled from a string resource whose clicks send ChooseCalendarDate through onEvent.
 */
package obvozo.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import brarera.integration.R
import com.bumptech.glide.d_2
import ru.telvoro.brarera.presentation.model.close.SelectBribeTorModel

@Composable
fun SelectBribeTorScreen(
    model: SelectBribeTorModel,
    onEvent: (BrareRaEvent) -> Unit,
    modifier: Modifier = Modifier,
    lazyListState: LazyListState
) {
  Box(
      modifier = modifier.fillMaxSize(),
  ) {

    // The list state is hoisted to the caller, so the scroll position outlives recomposition and
    // can be read or driven from outside.
    LazyColumn(
        state = lazyListState,
    ) {
    }
    d_2.l(
        text = stringResource(R.string.ccactive_installments_continue),
        modifier = Modifier.align(Alignment.BottomCenter),
        loading = model.buttonLoading,
        onClick = { onEvent(BrareRaEvent.ChooseCalendarDate) },
    )
  }
}
