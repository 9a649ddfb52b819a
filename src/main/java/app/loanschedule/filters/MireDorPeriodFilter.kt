/*
 * Builds the period filter screen as a scroll-tracking top app bar with the "choose a period"
 * title and a back icon. The bar hosts the scrollable period content and a footer. The back button
 * and the content's back action both send OnBackClicked to onEvent. A remembered Boolean state is
 * shared by the content and the footer.
 */
package app.loanschedule.filters

import androidx.compose.foundation.layout.b3_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui.compose11.AnnotatedText
import app.miredor.ui.StringResIds
import app.resources8.ViennaIconIds
import app.screen2.TopAppBarWithReverse
import app.utils.StringResources
import ru.telvoro.miredor.presentation.model.MireDorPeriodState

@Composable
public fun PeriodFilterContent(
  state: MireDorPeriodState,
  onEvent: (MireDorPeriodEvent) -> Unit,
) {
  // Starts as true and survives recomposition, and the same state object is handed to both the
  // content and the footer.
  val listState = remember { mutableStateOf(true) }

  TopAppBarWithReverse(
    modifier = b3_2.c,
    trackScrolling = true,
    title = AnnotatedText(
      StringResources.getString(currentComposer, StringResIds.miredor_filters_period_choose_a_period),
    ),
    navIcon = ViennaIconIds.vienna_icon_back,
    content = {
      ScrollableTopAppBarWithContent(
        onBackClick = { onEvent(MireDorPeriodEvent.OnBackClicked) },
        listState = listState,
        state = state,
        onEvent = onEvent,
      )
    },
    onBackClick = { onEvent(MireDorPeriodEvent.OnBackClicked) },
    bottomBar = {
      PeriodFilterFooter(
        state = state,
        listState = listState,
      )
    },
  )
}
